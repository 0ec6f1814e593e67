/*
 * Logs a user in with a phone number and a verification code. Clicks reach onClick, which checks
 * the input fields and then calls getLoginCode or loginByCode on LoginRegViewModel. The results
 * come back on codeLiveData and loginLiveData, which startObserve subscribes to. Those observers
 * show and hide the loading view, enable and relabel the get-code button, and open the main route
 * after a successful login.
 */
package com.w.starrcollege.login

import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityCodeLoginBinding
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

/**
 * Registered under this path so that routePage calls can open the screen by that string.
 */
@Route(path = "/starRiver/CodeLogin")
class CodeLoginActivity : PageStateActivity<ActivityCodeLoginBinding>(R.layout.activity_code_login),View.OnClickListener {
    /**
     * Scoped to this activity by viewModels(); startObserve subscribes to both of its LiveData
     * streams.
     */
    private val viewModel: LoginRegViewModel by viewModels()
    override fun isNavigationBar(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // Gives the layout binding this listener, so every bound click ends up in onClick, which
        // branches on the view id.
        binding.click = this
        binding.tvForget.paint.apply {
            // Assigning flags replaces all existing paint flags with the underline flag alone, so
            // anti-aliasing has to be switched back on in the next line.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.tvPriacy.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.tvAgreement.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back->{
                finish()
            }
            R.id.tv_agreement->{
                routePage("/starRiver/useprotocol")
            }
            R.id.tv_forget->{
                routePage("/starRiver/mdyPassword")
            }
            R.id.tv_get_code->{
                var phone = binding.etPhone.text.toString()
                if (phone.isEmpty()){
                    toast("请输入手机号码")
                    return
                }
                // Disabled before the request so repeated taps cannot send another one; it becomes
                // clickable again on ERROR, or when state 2 delivers data equal to 1.
                binding.tvGetCode.isClickable = false
                viewModel.getLoginCode(phone)
            }
            R.id.tv_login->{
                val phone = binding.etPhone.text.toString()
                if (phone.isEmpty()){
                    toast("请输入手机号码")
                    return
                }
                val code = binding.etCode.text.toString()
                if (code.isEmpty()){
                    toast("请输入验证码")
                    return
                }
                // The agreement checkbox is checked only after both the phone and code fields are
                // non-empty.
                if (!binding.ckAgreement.isChecked){
                    toast("请阅读并同意用户协议和隐私协议")
                    return
                }
                viewModel.loginByCode(phone,code)
            }
            R.id.tv_login_pwd->{
                // Finishing after routing replaces this screen with the password login instead of
                // stacking it.
                routePage("/starRiver/Login")
                finish()
            }
            R.id.tv_priacy->{
                routePage("/starRiver/privacy")
            }
            R.id.tv_reg->{
                routePage("/starRiver/reg")
                finish()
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
                // For state 2, data is shown with an "s" suffix. When data equals 1, the button
                // becomes clickable again and its label is reset to get_code 1000 ms later, so
                // "1s" stays visible for one second first.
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
                    // Shows the error payload's text if there is one, and otherwise a fixed
                    // message.
                    it.data?.let { it1 -> toast(it1.toString()) }?:let { toast("获取验证码失败") }
                }
            }
        }

        viewModel.loginLiveData.observe(this){
            when(it.state){
                UiState.LOADING->{
                    showLoading()
                }
                UiState.SUCCESS->{
                    dismissLoading()
                    toast("成功")
                    // Opens the main route and then finishes, so pressing back does not return to
                    // this login screen.
                    routePage("/starRiver/main")
                    finish()
                }
                UiState.ERROR->{
                    dismissLoading()
                    it.data?.let { it1 -> toast(it1.toString()) }?:let { toast("登录失败") }
                }
            }
        }
    }
}
