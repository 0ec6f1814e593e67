/*
 * Registers a new account from phone, verification code, English name, nickname and password,
 * gated on an agreement checkbox. onClick either validates the form or routes to the agreement,
 * privacy and login pages. Code and registration requests go to LoginRegViewModel, whose
 * codeLiveData and regLiveData are observed in startObserve. The code stream drives a countdown on
 * the get-code button, and a successful registration opens the main page and closes this one.
 */
package com.w.starrcollege.login

import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityRegBinding
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/reg")
class RegActivity : PageStateActivity<ActivityRegBinding>(R.layout.activity_reg),
    View.OnClickListener {
    private val viewModel by viewModels<LoginRegViewModel>()

    override fun startObserve() {
        super.startObserve()
        // states: 1 loading, 2 countdown tick, 3 code sent, 4 failed
        viewModel.codeLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                // The literal 2 is a countdown tick carrying the seconds left, shown as for
                // example "37s". At 1 the button is made clickable again, and its original label
                // returns one second later.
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
                    // Undoes the disabling done in onClick before the request, so the user can
                    // retry after a failed send.
                    binding.tvGetCode.isClickable = true
                    toast(it.data?.toString() ?: "获取验证码失败")
                }
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("已发送验证码")
                }
                else -> {

                }
            }
        }
        // states: 1 loading, 3 success, 4 failed
        viewModel.regLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("注册成功")
                    routePage("/starRiver/main")
                    // Finishing after routing removes registration from the back stack, so
                    // pressing back on the main page does not return here.
                    finish()
                }
                UiState.ERROR -> {
                    dismissLoading()
                    toast(it.data?.toString() ?: "注册失败")
                }
                else -> {}
            }
        }
    }

    override fun isNavigationBar(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.click = this
        // Assigning flags replaces every existing paint flag with underline alone, which clears
        // anti-aliasing; that is why the next line turns it back on.
        binding.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        binding.tvAgreement.paint.isAntiAlias = true

        binding.tvPriacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        binding.tvPriacy.paint.isAntiAlias = true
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
                // The button stays unclickable until the countdown reaches 1 or the request fails,
                // which keeps repeated taps from sending overlapping code requests.
                binding.tvGetCode.isClickable = false
                viewModel.getRegCode(phone)
            }
            R.id.tv_agreement -> {
                routePage("/starRiver/useprotocol")
            }
            R.id.tv_priacy -> {
                routePage("/starRiver/privacy")
            }
            R.id.tv_login -> {
                routePage("/starRiver/Login")
            }
            // Fields are checked in form order, and the first empty one stops submission with a
            // toast. The password only has to be non-empty here, with no strength rule and no
            // confirmation field.
            R.id.tv_reg -> {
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
                val english = binding.etEnglishName.text.toString()
                if (english.isEmpty()) {
                    toast("请输入英文名")
                    return
                }
                val nickname = binding.etNickname.text.toString()
                if (nickname.isEmpty()) {
                    toast("请输入昵称")
                    return
                }
                val pwd = binding.etPwd.text.toString()
                if (pwd.isEmpty()) {
                    toast("请输入密码")
                    return
                }
                // The agreement is checked last, so an unchecked box is only reported once every
                // field is filled.
                if (!binding.ckAgreement.isChecked) {
                    toast("请阅读并同意星河使用协议")
                    return
                }
                // Arguments go in the order phone, code, nickname, English name, password, which
                // differs from the order in which the fields were read above.
                viewModel.register(phone, reqCode, nickname, english, pwd)
            }
        }
    }
}
