/*
 * Centered dialog that tells the user a course is for VIP members only; both buttons close it, and
 * the confirm button then opens the VIP description page.
 */
package com.w.starrcollege.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.VipNoticeDialogBinding
import com.w.starrcollege.util.routePage

/**
 * Shown for a VIP-only course the user may not learn: confirming opens the VIP page.
 */
class VipNoticeDialog(activity: FragmentActivity? = null) :
    BaseDialog<VipNoticeDialogBinding>(activity, R.layout.vip_notice_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.text = "该课程为VIP会员专享，开通VIP后即可学习"
        // The dialog is the listener for both buttons, so every tap reaches onClick.
        binding.tvOk.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
        // Dismissal comes first for either button; only tv_ok goes on to route.
        if (v.id == R.id.tv_ok) routePage("/starRiver/vip_desc")
    }

    override fun setGravity() = Gravity.CENTER
}
