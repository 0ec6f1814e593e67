/*
 * Shows one user-profile value in an editable field and submits the edited text through the view
 * model. Callers open it with jump, which passes the field kind and its current value as route
 * extras; these fill type and content before initView reads content. On success it may update the
 * cached login record's real name, broadcasts an update event and closes; on failure it only shows
 * a toast.
 */
package com.w.starrcollege.mine

import android.view.View
import android.view.View.OnClickListener
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.databinding.ActivitySetUserinfoBinding
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.util.getLoginData
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/setUserInfo")
class SetUserInfoActivity : PageStateActivity<ActivitySetUserinfoBinding>(layoutId = R.layout.activity_set_userinfo),
    OnClickListener {

    private val viewModel: MineViewModel by viewModels()

    companion object {
        // If either extra is absent, the matching lateinit field stays unset and reading it later
        // throws UninitializedPropertyAccessException.
        fun jump(type: String, content: String) {
            route("/starRiver/setUserInfo")
                .withString("type", type)
                .withString("content", content)
                .navigation()
        }
    }

    @Autowired
    lateinit var type :String

    @Autowired
    lateinit var content :String


    override fun startObserve() {
        super.startObserve()

    }

    override fun initView() {
        super.initView()
        binding.run {
            click = this@SetUserInfoActivity
            etContent.setText(content)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }

            R.id.tv_ok->{
                val content = binding.etContent.text.toString()
                // Only an empty string is rejected, so whitespace-only text is still submitted.
                if(content.isEmpty()){
                    toast("请输入修改内容")
                    return
                }
                // The callback's flag selects between the success and failure handling.
                viewModel.saveUserInfo(type,content){
                    if(it){
                        toast("修改成功")
                        if(type == "NAME"){
                            val loginData = getLoginData()
                            // With no login record or no student, the assignment is skipped, and
                            // setLoginState still receives whatever getLoginData returned,
                            // possibly null.
                            loginData?.student?.realName = binding.etContent.text.toString()
                            StarApplication.setLoginState(loginData)
                        }
                        // Observers of UpdateUserEvent are notified before this activity finishes.
                        LiveEventBus.get(UpdateUserEvent::class.java).post(UpdateUserEvent())
                        finish()
                    }else{
                        toast("修改失败")
                    }
                }
            }
        }


    }

}
