/*
 * Binds the tvTitle, tvContent, tvOk and tvCancel views of VipPayNoticeDialogBinding to
 * constructor values. Both buttons use the dialog itself as their listener, and the window is
 * centred. Each click closes the dialog before anything else runs.
 */
package com.w.starrcollege.mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.VipPayNoticeDialogBinding

/**
 * States the terms of a VIP purchase; confirming runs onConfirm (the payment), cancelling only closes.
 */
class VipPayNoticeDialog(
    activity: FragmentActivity? = null,
    private val title: String = "",
    private val content: String = "",
    private val onConfirm: () -> Unit = {}
) : BaseDialog<VipPayNoticeDialogBinding>(activity, R.layout.vip_pay_notice_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title, which is the default, makes the title view GONE, so only the content and
        // the buttons show.
        binding.tvTitle.isVisible = title.isNotEmpty()
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvOk.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // dismiss runs first, so the dialog is closing before onConfirm starts, even if onConfirm
        // throws.
        dismiss()
        // The id check separates the two buttons, which share this listener.
        if (v.id == R.id.tv_ok) onConfirm()
    }

    override fun setGravity() = Gravity.CENTER
}
