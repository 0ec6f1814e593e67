/*
 * Phone-change screen where the user enters the current password, a new phone and a verification
 * code, and LoginRegViewModel handles both the code request and the change. codeLiveData drives
 * the get-code button: it is disabled when a request starts and enabled again on an error or when
 * the pushed seconds value reaches 1. setPhoneLiveData reports the final change, and on success an
 * UpdateUserEvent is posted before the screen finishes.
 */
package com.w.starrcollege.login

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityMdyPhoneBinding
import com.w.starrcollege.login.vm.LoginRegViewModel
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/mdyPhone")
class MdyPhoneActivity : PageStateActivity<ActivityMdyPhoneBinding>(R.layout.activity_mdy_phone),
    View.OnClickListener {
    private val viewModel by viewModels<LoginRegViewModel>()

    override fun startObserve() {
        super.startObserve()
        viewModel.codeLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                // This branch gets a seconds number in data and writes it as the button label with
                // an s suffix. At 1 the button becomes clickable, and one second later the label
                // goes back to the get_code string.
                2 -> {
                    binding.tvGetCode.text = "${it.data}s"
                    if (it.data == 1) {
                        binding.tvGetCode.isClickable = true
                        binding.tvGetCode.postDelayed({
                            binding.tvGetCode.text = resources.getText(R.string.get_code)
                        }, 1000)
                    }
                }
                // Success does not re-enable the button; only the state-2 branch reaching 1, or an
                // ERROR, does.
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("已发送验证码")
                }
                UiState.ERROR -> {
                    dismissLoading()
                    // A failed request re-enables the button at once so the user can ask again.
                    binding.tvGetCode.isClickable = true
                    if (it.data != null) {
                        toast(it.data.toString())
                    } else toast("获取验证码失败")
                }
            }
        }
        viewModel.setPhoneLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> showLoading()
                UiState.SUCCESS -> {
                    dismissLoading()
                    toast("修改手机成功")
                    // The profile screens reload the student, so the new phone shows and is stored.
                    LiveEventBus.get(UpdateUserEvent::class.java).post(UpdateUserEvent())
                    finish()
                }
                UiState.ERROR -> {
                    dismissLoading()
                    // The error data is not shown here, so every failure gives the same text.
                    toast("修改失败")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_get_code -> {
                // The password must be non-empty before a code is requested, even though only the
                // phone is passed to changePhoneCode.
                val pwd = binding.etOldPwd.text.toString()
                if (pwd.isEmpty()) {
                    toast("请输入密码")
                    return
                }
                val phone = binding.etNewPhone.text.toString()
                if (phone.isEmpty()) {
                    toast("请输入手机号码")
                    return
                }
                // Disabling before the call blocks further taps until the countdown reaches 1 or
                // an error arrives.
                binding.tvGetCode.isClickable = false
                viewModel.changePhoneCode(phone)
            }
            R.id.img_back -> {
                finish()
            }
            R.id.tv_ok -> {
                // All three fields are checked again here, in order password, phone, code, and
                // each empty one toasts and returns before setPhone runs.
                val pwd = binding.etOldPwd.text.toString()
                if (pwd.isEmpty()) {
                    toast("请输入密码")
                    return
                }
                val phone = binding.etNewPhone.text.toString()
                if (phone.isEmpty()) {
                    toast("请输入手机号码")
                    return
                }
                val code = binding.etCode.text.toString()
                if (code.isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                viewModel.setPhone(phone, pwd, code)
            }
        }
    }
}
