/*
 * Password login screen. onClick checks the phone, password and agreement checkbox, then asks
 * LoginRegViewModel to log in. startObserve turns loginLiveData states into the loader and toasts.
 * Other clicks route to registration, password change, code login or the agreement and privacy
 * pages.
 */
package com.w.starrcollege.login

import android.graphics.Paint
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityLoginBinding
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/Login")
class LoginActivity : PageStateActivity<ActivityLoginBinding>(R.layout.activity_login),
    View.OnClickListener {
    private val viewModel by viewModels<LoginRegViewModel>()

    override fun startObserve() {
        super.startObserve()
        viewModel.loginLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("登录成功")
                    routePage("/starRiver/main")
                    // Finishing after routing removes the login screen, so going back from the
                    // main page does not return here.
                    finish()
                }
                UiState.ERROR -> {
                    dismissLoading()
                    // On ERROR, non-null data is shown through toString as the message, and null
                    // data falls back to the generic login-failed text.
                    if (it.data != null) toast(it.data.toString()) else toast("登录失败")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.click = this
        binding.tvForget.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvForget.paint.isAntiAlias = true//抗锯齿
        binding.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvAgreement.paint.isAntiAlias = true//抗锯齿
        binding.tvPriacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvPriacy.paint.isAntiAlias = true//抗锯齿
        // Checked shows the password as plain text, and unchecked restores the masked password
        // variation combined with the text class.
        binding.ckVisible.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPwd.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                binding.etPwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
    }

    override fun isNavigationBar(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.tv_reg -> {
                routePage("/starRiver/reg")
            }
            R.id.tv_forget -> {
                routePage("/starRiver/mdyPassword")
            }
            R.id.tv_login -> {
                // Checks run in order: phone, password, agreement. The first that fails toasts and
                // returns, so loginByPwd runs only when all pass. Only emptiness is tested, so
                // blank spaces get through.
                val phone = binding.etPhone.text.toString()
                if (phone.isEmpty()) {
                    toast("请输入手机号码")
                    return
                }
                val pwd = binding.etPwd.text.toString()
                if (pwd.isEmpty()) {
                    toast("请输入密码")
                    return
                }
                if (!binding.ckAgreement.isChecked) {
                    toast("请阅读并同意用户协议和隐私协议")
                    return
                }
                viewModel.loginByPwd(phone, pwd)

            }
            R.id.tv_login_code -> {
                // The code-login page replaces this one rather than stacking on top of it.
                routePage("/starRiver/CodeLogin")
                finish()
            }
            R.id.tv_agreement -> {
                routePage("/starRiver/useprotocol")
            }
            R.id.tv_priacy -> {
                routePage("/starRiver/privacy")
            }
        }
    }


}
