/*
 * Closes the current account. The phone field is prefilled from StarApplication.student, a code is
 * requested with unregCode, and unregister is then called with only that code. Results arrive on
 * codeLiveData and unRegLiveData. On success the observer calls StarApplication.logout, opens the
 * login route and finishes.
 */
package com.w.starrcollege.login

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityLogOffBinding
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/logOff")
class LogOffActivity : PageStateActivity<ActivityLogOffBinding>(R.layout.activity_log_off),View.OnClickListener {
    private val viewModel: LoginRegViewModel by viewModels()
    override fun initView() {
        super.initView()
        binding.click = this;
        // Prefilled from the cached student's phone. The field can still be edited before a code
        // is requested.
        binding.etPhone.setText(StarApplication.student?.phone)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.img_back->finish()
            R.id.tv_get_code->{
                val phone = binding.etPhone.text.toString()
                if (phone.isEmpty()){
                    toast("请输入手机号码")
                    return
                }
                // Blocks repeated requests until ERROR or a state-2 value of 1 re-enables the
                // button.
                binding.tvGetCode.isClickable = false
                viewModel.unregCode(phone)
            }
            R.id.tv_ok->{
                val code = binding.etCode.text.toString()
                if (code.isEmpty()){
                    toast("请输入验证码")
                    return
                }
                // Only the code is sent. The phone field matters only for the code request.
                viewModel.unregister(code)
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.codeLiveData.observe(this){
            when(it.state){
                UiState.LOADING->{
                    showLoading()
                }
                // Same handling as the login screen: data plus "s" is shown, and data equal to 1
                // re-enables the button and restores its label after 1000 ms.
                2->{
                    binding.tvGetCode.text = "${it.data}s"
                    if (it.data == 1){
                        binding.tvGetCode.isClickable = true
                        binding.tvGetCode.postDelayed({
                            binding.tvGetCode.text = resources.getText(R.string.get_code)
                        },1000)
                    }
                }
                UiState.SUCCESS->{
                    dismissLoading()
                    toast("已发送验证码")
                }
                UiState.ERROR->{
                    dismissLoading()
                    binding.tvGetCode.isClickable = true
                    it.data?.let { it1 -> toast(it1.toString()) }?:let { toast("获取验证码失败") }
                }
            }
        }
        viewModel.unRegLiveData.observe(this){
            when(it.state){
                UiState.LOADING->{
                    showLoading()
                }
                UiState.SUCCESS->{
                    dismissLoading()
                    toast("注销成功")
                    // logout runs before the login route opens, and finish then removes this
                    // screen from the back stack.
                    StarApplication.logout()
                    routePage("/starRiver/Login")
                    finish()
                }
                UiState.ERROR->{
                    dismissLoading()
                    // Unlike the code observer, this branch ignores the error payload and always
                    // shows a fixed message.
                    toast("注销失败")
                }
            }
        }
    }
}
