/*
 * Shows the details of one class, taken from a ClassInfo passed through ARouter, and lets the user
 * go back or continue to ClassDetailActivity. jump stores the object under "classInfo", the same
 * name @Autowired uses, so the injector can restore it. initView reads info, so injection must
 * have filled it before initView runs.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityClassDescBinding
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.util.fromHtml
import com.w.starrcollege.util.load
import com.w.starrcollege.util.loadHtmlData
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toYYMMDD

@Route(path = "/starRiver/class_desc")
class ClassDescActivity : PageStateActivity<ActivityClassDescBinding>(R.layout.activity_class_desc),
    View.OnClickListener {

    /**
     * This name has to match the key written by jump and read by the injector.
     */
    @Autowired(name = "classInfo")
    lateinit var info: ClassInfo

    override fun startObserve() {
        super.startObserve()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            click = this@ClassDescActivity
            tvClassName.text = info.title?.fromHtml()
            // When a time is null the safe call yields null, and the template then shows the
            // literal text "null".
            tvStartDate.text = "学习时间:${info.startTime?.toYYMMDD()} 至 ${info.endTime?.toYYMMDD()}"
            tvCompany.text = info.sponsorName
            // With a null description nothing is loaded into the webView.
            info.description?.let { webView.loadHtmlData(it,12) }
            imgClass.load(info.poster)
            Log.e(TAG,"initView: "+info.status)
            // Every status other than "DONE", null included, gets the continue label.
            if (info.status == "DONE"){
                tvSignUp.text = "已完成"
            }else{
                tvSignUp.text = "继续学习"
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.tv_sign_up->{
                ClassDetailActivity.jump(info)
            }
        }
    }

    companion object {
        fun jump(info: ClassInfo) {
            // This path has to match the @Route on this class.
            route("/starRiver/class_desc")
                .withObject("classInfo", info)
                .navigation()
        }
    }
}
