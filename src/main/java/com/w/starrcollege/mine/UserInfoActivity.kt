/*
 * Shows the logged-in student's profile, sends taps on each row to an editing screen, and lets the
 * user pick and crop a square image as a new portrait. The views are filled from
 * StarApplication.student in initView, again after the ConfigManager.isVip callback in initData,
 * and whenever an UpdateUserEvent arrives, so edits made on other screens show up here. A picked
 * image path comes back through onActivityResult and is uploaded with AliYunOssHelper. The
 * returned file key is then saved through MineViewModel. On success the cached login data is
 * updated, an UpdateUserEvent is posted and the avatar is reloaded.
 */
package com.w.starrcollege.mine

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.donkingliang.imageselector.utils.ImageSelector
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.zxing.util.PermissionUtils
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.config.AliYunOssHelper
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.databinding.ActivityUserinfoBinding
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.util.getLoginData
import com.w.starrcollege.util.load
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/userInfo")
class UserInfoActivity : PageStateActivity<ActivityUserinfoBinding>(R.layout.activity_userinfo),View.OnClickListener {
    /**
     * Created lazily and scoped to this activity; it is used only to save the new portrait.
     */
    private val viewModel by viewModels<MineViewModel>()

    companion object {
        // Matches the image selector's result in onActivityResult.
        const val REQUEST_CODE = 100
    }

    override fun startObserve() {
        super.startObserve()
        //监听更新
        LiveEventBus.get(UpdateUserEvent::class.java).observe(this) {
            // The observer follows this activity's lifecycle, so the rebind happens only while the
            // screen exists.
            ConfigManager.isVip {
               bindData()
            }
        }
    }
    override fun initData() {
        super.initData()

        ConfigManager.initOssConfig()
        ConfigManager.isVip {
            bindData()
        }
    }

    override fun initView() {
        super.initView()
        binding.click = this

        bindData()
    }

    /**
     * Does nothing when StarApplication.student is null, so the views keep their previous text.
     */
    fun bindData() {
        binding.apply {
            StarApplication.student?.let {
                imgUser.load(it.portrait)
                tvNickname.text = it.realName
                tvPhone.text = it.phone
                tvCompany.text = it.company
                tvEnglishname.text = it.englishName
                tvEmail.text = it.email
                tvJob.text = it.jobTitle

                // For a FORMAL sponsor status, the sponsor name replaces the company value set
                // above.
                if (StarApplication.student?.sponsorStatus == "FORMAL") {
                    tvCompany.text = it.sponsorName
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.company_item -> {
                // The company row cannot be edited for a FORMAL sponsor, because bindData shows
                // the sponsor name there.
                if (StarApplication.student?.sponsorStatus != "FORMAL") {
                    // Passes the field key and the text currently shown, which becomes the
                    // starting value for editing.
                    SetUserInfoActivity.jump("COMPANY", binding.tvCompany.text.toString())
                }
            }
            R.id.email_item -> {
                SetUserInfoActivity.jump("EMAIL", binding.tvEmail.text.toString())
            }
            R.id.english_name_item -> {
                SetUserInfoActivity.jump("ENGLISHNAME", binding.tvEnglishname.text.toString())
            }
            R.id.img_back -> {
                finish()
            }
            R.id.img_user, R.id.tv_setting_avatar -> {
                // With storage permission the selector opens at once. Otherwise a notice dialog is
                // shown first, and its lambda opens the selector with the same single,
                // square-crop, no-camera settings.
                if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ImageSelector.builder()
                        .useCamera(false)
                        .setCrop(true) // 设置是否使用图片剪切功能。
                        .setCropRatio(1f) // 图片剪切的宽高比
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览大图
                        .start(this, REQUEST_CODE);
                } else {
                    PermissionNoticeDialog(this, "\"星河学园\"想申请访问照片", "便于用户上传自己头像"){
                        ImageSelector.builder()
                            .useCamera(false)
                            .setCrop(true) // 设置是否使用图片剪切功能。
                            .setCropRatio(1f) // 图片剪切的宽高比
                            .setSingle(true)  //设置是否单选
                            .canPreview(true) //是否可以预览大图
                            .start(this, REQUEST_CODE);
                    }.show()
                }
            }
            R.id.job_item -> {
                SetUserInfoActivity.jump("JOB_TITLE", binding.tvJob.text.toString())
            }
            R.id.nickname_item -> {
                SetUserInfoActivity.jump("NAME", binding.tvNickname.text.toString())
            }
            // The phone number has its own route instead of SetUserInfoActivity.
            R.id.phone_item -> {
                "/starRiver/mdyPhone".routePage()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any result with data is handled, and only the first
        // path in "select_result" is used.
        if (requestCode == REQUEST_CODE && data != null) {
            data.getStringArrayListExtra("select_result")?.let { list ->
                list.firstOrNull()?.let {
                    // The loading state is cleared on every path: after an empty upload result, or
                    // when the save callback returns.
                    showLoading()
                    Log.e(TAG, "onActivityResult: $it")
                    AliYunOssHelper.upload(it, object : AliYunOssHelper.UploadCallback {
                        override fun onCallback(filePath: String, fileUrl: String?) {
                            Log.e(TAG, "onCallback: $filePath  $fileUrl")
                            if (fileUrl.isNullOrEmpty()) {
                                "上传失败".toast()
                                dismissLoading()
                            } else {
                                // The saved value is the bare file key; a fixed host prefix is
                                // added only for the cached portrait and the image load.
                                viewModel.saveUserInfo("PORTRAIT", fileUrl) {
                                    dismissLoading()
                                    if (it) {
                                        "更新头像成功".toast()
                                        val loginData =  getLoginData()
                                        loginData?.student?.portrait = "https://resource.oss.example/$fileUrl"
                                        // Posting the event after updating the login state lets
                                        // each observer, including this activity, rebind from the
                                        // new portrait.
                                        StarApplication.setLoginState(loginData)
                                        LiveEventBus.get(UpdateUserEvent::class.java).post(UpdateUserEvent())
                                        binding.imgUser.load("https://resource.oss.example/$fileUrl")
                                    } else {
                                        "更新头像失败".toast()
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
