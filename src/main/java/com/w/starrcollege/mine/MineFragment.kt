/*
 * Shows the signed-in student's profile and VIP state on the "mine" page, and routes taps to other
 * pages by route path. Event-bus observers for payment, login, profile-update and VIP events
 * rewrite the header views. initView, onResume and onHiddenChanged also refresh them from the
 * shared StarApplication fields. All header text and the badge come from StarApplication.student,
 * isVip and vipBean, so those must be set before any refresh runs.
 */
package com.w.starrcollege.mine

import android.Manifest
import android.util.Log
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.util.PermissionUtils
import com.w.core.fragment.PageStateFragment
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.annotation.LoginEventMode
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.databinding.MineFragmentBinding
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.mine.event.VipEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.util.load
import com.w.starrcollege.util.routePage

class MineFragment : PageStateFragment<MineFragmentBinding>(R.layout.mine_fragment), View.OnClickListener {

    companion object {
        const val TAG: String = "MineFragment"
    }

    /**
     * Each observer is registered with this fragment as the lifecycle owner, so events are handled
     * only while the fragment's lifecycle is active.
     */
    override fun startObserve() {
        super.startObserve()
        // Only a successful payment triggers a refresh, and it happens inside
        // ConfigManager.isVip's callback, so updateUserData reads the VIP fields after that call
        // has done its work.
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) {
                ConfigManager.isVip {
                    updateUserData()
                }
            }
        }
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            // The when has no else, so login states other than LOGIN_IN and LOGIN_OUT leave the
            // views untouched.
            when (it.state) {
                // logged in
                LoginEventMode.LOGIN_IN -> {
                    // If student is still null when LOGIN_IN arrives, nothing changes, not even
                    // the VIP badge.
                    StarApplication.student?.let { student ->
                        binding.imgUser.load(student.portrait)
                        binding.tvUsername.text = student.realName
                        binding.tvSubTitle.text = "您在星河的第${student.ageInDays}天"
                        binding.imgVip.visibility = if (student.vip) View.VISIBLE else View.GONE
                    }
                }

                // logged out
                LoginEventMode.LOGIN_OUT -> {
                    binding.imgUser.setImageResource(R.drawable.avatar_default)
                    binding.tvUsername.text = resources.getText(R.string.no_login_notice)
                    binding.tvSubTitle.text =
                        resources.getString(R.string.no_login_notice)
                    binding.tvVipSubTitle.text = "开通VIP,500+课程随心学"
                    binding.tvOpenVip.text = "立即开通"
                    binding.imgVip.visibility = View.GONE
                }
            }
        }
        LiveEventBus.get(UpdateUserEvent::class.java).observe(this) {
            updateUserData()
        }
        // Applies the same VIP rules as the second half of updateUserData, but leaves the avatar,
        // name and day count as they are.
        LiveEventBus.get(VipEvent::class.java).observe(this) {
            if (StarApplication.isVip) {
                Log.i(TAG, "updateUserData: ${StarApplication.vipBean?.expire}")
                if (!StarApplication.vipBean?.expire.isNullOrEmpty()) {
                    binding.tvVipSubTitle.text = "有效期至:${StarApplication.vipBean?.expire}"
                } else {
                    binding.tvVipSubTitle.text = ""
                }
                binding.tvOpenVip.text = "立即续费"
            } else {
                binding.tvVipSubTitle.text = "开通VIP,500+课程随心学"
                binding.tvOpenVip.text = "立即开通"
            }
            binding.imgVip.visibility = if (StarApplication.isVip) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        super.initView()
        // Click wiring is bound first, then the header is filled from whatever state
        // StarApplication already holds.
        binding.setClick(this)
        updateUserData()
    }

    /**
     * 更新用户数据
     */
    fun updateUserData() {
        // With no student, the avatar and text keep their previous values, so clearing them after
        // logout depends on the LOGIN_OUT observer.
        StarApplication.student?.let { student ->
            binding.imgUser.load(student.portrait)
            binding.tvUsername.text = student.realName
            binding.tvSubTitle.text = "您在星河的第${student.ageInDays}天"
        }
        if (StarApplication.isVip) {
            Log.i(TAG, "updateUserData: ${StarApplication.vipBean?.expire}")
            // isNullOrEmpty is also true when vipBean itself is null, so a VIP with no bean gets a
            // blank subtitle rather than an expiry line.
            if (!StarApplication.vipBean?.expire.isNullOrEmpty()) {
                binding.tvVipSubTitle.text = "有效期至:${StarApplication.vipBean?.expire}"
            } else {
                binding.tvVipSubTitle.text = ""
            }
            binding.tvOpenVip.text = "立即续费"
        } else {
            binding.tvVipSubTitle.text = "开通VIP,500+课程随心学"
            binding.tvOpenVip.text = "立即开通"
        }
        binding.imgVip.visibility = if (StarApplication.isVip) View.VISIBLE else View.GONE
    }

    /**
     * Only the button label and the badge are refreshed here; the VIP subtitle keeps whatever the
     * last full update wrote.
     */
    override fun onResume() {
        super.onResume()
        binding.tvOpenVip.text = if (StarApplication.isVip) "立即续费" else "立即开通"
        binding.imgVip.visibility = if (StarApplication.isVip) View.VISIBLE else View.GONE
        // The play-info check runs only for a logged-in user, on every resume.
        if(StarApplication.isLogin()){
            ConfigManager.checkPlayInfo()
        }
    }

    /**
     * Fragments shown and hidden by a transaction get this callback and no new onResume, so
     * becoming visible again triggers a VIP check followed by a full refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ConfigManager.isVip {
                updateUserData()
            }
        }
    }

    override fun onClick(v: View) {
        // Ids not listed here, including taps from other views bound to this listener, are
        // ignored.
        when (v.id) {
            R.id.img_user,
            R.id.tv_username,
            R.id.tv_sub_title -> {
                routePage("/starRiver/userInfo")
            }
            R.id.res_item -> {
                routePage("/starRiver/userInfo")
            }
            R.id.setting_item -> {
                routePage("/starRiver/setting")
            }
            R.id.tv_open_vip -> {
                VipDescActivity.jump()
            }

            R.id.order_item -> {
                routePage("/starRiver/order")
            }

            R.id.certificate_item -> {
                routePage("/starRiver/certificate")
            }

            R.id.voucher_item -> {
                routePage("/starRiver/voucher")
            }

            R.id.msg_item -> {
                routePage("/starRiver/msg_list")
            }

            R.id.study_record_item -> {
                routePage("/starRiver/studyRecord")
            }

            R.id.img_scan -> {
                // With camera permission already granted, the scan page opens directly. Otherwise
                // the route is passed as the dialog's callback, so the page opens only when the
                // dialog invokes it.
                if (PermissionUtils.checkPermission(requireContext(), Manifest.permission.CAMERA)) {
                    routePage("/starRiver/scan_coupon")
                } else {
                    PermissionNoticeDialog(
                        requireActivity(),
                        "\"星河学园\"想申请摄像头权限",
                        "便于您扫描二维码获取优惠券或分享，需要允许星河学园使用摄像头权限"
                    ) {
                        routePage("/starRiver/scan_coupon")
                    }.show()
                }
            }
        }

    }
}
