/*
 * Lets a user reset a password through phone verification. The phone field is prefilled from the
 * stored student. The get-code button asks the shared LoginRegViewModel for a verification code,
 * and the confirm button validates the form before asking it to reset the password. Two LiveData
 * streams observed in startObserve drive the loading indicator, the toasts and the code button's
 * countdown text, and a successful reset closes the screen.
 */
package com.w.starrcollege.login

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityMdyPwdBinding
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.util.toast
import java.util.regex.Pattern

@Route(path = "/starRiver/mdyPassword")
class MdyPwdActivity :
    PageStateActivity<ActivityMdyPwdBinding>(R.layout.activity_mdy_pwd), View.OnClickListener {
    /**
     * Obtained through the activity-scoped viewModels delegate, so both observers and both click
     * requests share one instance.
     */
    private val viewModel by viewModels<LoginRegViewModel>()
    override fun startObserve() {
        super.startObserve()
        // states: 1 loading, 3 success, 4 failed
        viewModel.resetLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("修改成功")
                    finish()
                }
                UiState.ERROR -> {
                    dismissLoading()
                    toast(it.data?.toString() ?: "修改失败")
                }
                else -> {

                }
            }
        }
        // states: 1 loading, 2 countdown tick, 3 code sent, 4 failed
        viewModel.codeLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                // The literal 2 marks a countdown tick whose data is the seconds left, shown as
                // for example "37s". When it reaches 1 the button becomes clickable again, and its
                // label is restored one second later.
                2 -> {
                    binding.tvGetCode.text = "${it.data}s"
                    if (it.data == 1) {
                        binding.tvGetCode.isClickable = true
                        binding.tvGetCode.postDelayed({
                            binding.tvGetCode.text = resources.getText(R.string.get_code)
                        }, 1000)
                    }
                }
                UiState.ERROR -> {
                    dismissLoading()
                    // The click handler disabled the button before the request, so it has to be
                    // re-enabled here or a failed send would leave it unusable.
                    binding.tvGetCode.isClickable = true
                    toast(it.data?.toString() ?: "获取验证码失败")
                }
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("已发送验证码")
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.click = this
        // The number is prefilled only when a student is stored; otherwise the field stays empty
        // for manual entry.
        StarApplication.student?.run {
            binding.etPhone.setText(phone)
        }
    }

    /**
     * Accepts 8 to 16 ASCII letters and digits, rejecting strings made only of digits, only
     * lowercase letters or only uppercase letters. For example, "abcdefgh" and "12345678" fail,
     * while "abcd1234" and "ABCDefgh" pass. Any symbol or space makes the whole match fail.
     */
    private fun isStrong(psw: String): Boolean {
        val regex = "^(?![\\d]+\$)(?![a-z]+\$)(?![A-Z]+\$)[\\da-zA-Z]{8,16}\$"
        val p = Pattern.compile(regex)
        val m = p.matcher(psw)
        return m.matches()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            R.id.tv_get_code -> {
                val phone = binding.etPhone.text.toString()
                if (phone.isEmpty()) {
                    toast("请输入手机号码")
                    return
                }
                // Stays unclickable until the countdown reaches 1 or the request fails, so taps
                // during the countdown do not issue more code requests.
                binding.tvGetCode.isClickable = false
                viewModel.getForgetCode(phone)
            }
            // Checks run in field order and stop at the first failure, so at most one toast shows.
            // The strength rule is applied to the first password before the confirmation is
            // compared with it.
            R.id.tv_ok -> {
                val phone = binding.etPhone.text.toString()
                if (phone.isEmpty()) {
                    toast("请输入手机号码")
                    return
                }
                val reqCode = binding.etCode.text.toString()
                if (reqCode.isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                val pwd = binding.etNewPwd.text.toString()
                if (pwd.isEmpty()) {
                    toast("请输入密码")
                    return
                }
                if (!isStrong(pwd)) {
                    toast("请输入8-16位密码，至少包含大/小写字母和数字里的两种。")
                    return
                }
                val newPwd = binding.etNewSecPwd.text.toString()
                if (newPwd.isEmpty()) {
                    toast("请输入确认密码")
                    return
                }
                if (pwd != newPwd) {
                    toast("两次密码不一致")
                    return
                }
                viewModel.resetPwd(phone, reqCode, pwd)
            }
        }
    }
}
