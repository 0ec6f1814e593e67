/*
 * Turns a two-button dialog layout into a one-button notice. The title and message come from the
 * constructor, the cancel button is hidden, and tvOk is the only view wired to onClick.
 */
package com.w.starrcollege.mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.MsgNoticeDialogBinding

/**
 * Shows one message with a single button; the button closes the dialog and runs onConfirm.
 */
class MsgNoticeDialog(
    activity: FragmentActivity? = null,
    private val title: String = "",
    private val msg: String = "",
    private val onConfirm: () -> Unit = {}
) : BaseDialog<MsgNoticeDialogBinding>(activity, R.layout.msg_notice_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvContent.text = msg
        // isVisible false sets GONE, so the hidden button also takes no space.
        binding.tvCancel.isVisible = false
        binding.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // No view id check is needed, because tvOk is the only view with this listener. dismiss
        // runs before onConfirm, so the callback sees the dialog already closing.
        dismiss()
        onConfirm()
    }

    override fun setGravity() = Gravity.CENTER
}
