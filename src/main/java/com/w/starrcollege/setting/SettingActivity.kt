/*
 * Settings screen whose click handler dispatches on view id to the log-off dialog, the privacy and
 * password pages, logout, cache clearing and back. initView labels the app version with a suffix
 * for the current environment.
 */
package com.w.starrcollege.setting

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.annotation.EnvironmentState
import com.w.starrcollege.databinding.ActivitySettingBinding
import com.w.starrcollege.login.dialog.LogOffDialog
import com.w.starrcollege.util.getEnvironment
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/setting")
class SettingActivity :
    PageStateActivity<ActivitySettingBinding>(R.layout.activity_setting),
    View.OnClickListener {
    override fun initView() {
        super.initView()
        binding.setClick(this)

        // RELEASE shows the bare version name, while TEST and UAT append a marker. For any state
        // not listed, the layout's text stays as it is.
        when (getEnvironment()) {
            EnvironmentState.RELEASE -> {
                binding.tvVersion.text = "${AppUtils.getAppVersionName()}"
            }
            EnvironmentState.TEST -> {
                binding.tvVersion.text = "${AppUtils.getAppVersionName()} 开发"
            }
            EnvironmentState.UAT -> {
                binding.tvVersion.text = "${AppUtils.getAppVersionName()} UAT"
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_logOff ->  LogOffDialog(this@SettingActivity).show()
            R.id.private_item -> routePage("/starRiver/privacy")
            R.id.mdy_pwd_item -> routePage("/starRiver/mdyPassword")

            R.id.img_back -> finish()
            R.id.exit_item -> {
                // Logout and the jump to the main route only run for a logged-in user; otherwise
                // the tap does nothing.
                if (StarApplication.isLogin()) {
                    StarApplication.logout()
                    routePage("/starRiver/main")
                }
            }
            R.id.clear_item -> {
                // Clears only the default CacheDiskUtils instance, then confirms with a toast.
                CacheDiskUtils.getInstance().clear()
                toast("清除缓存成功")
            }
            else -> {}
        }
    }
}
