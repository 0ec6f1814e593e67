/*
 * Centred dialog that shows the shortName of inviteBean in the invitation text. Join reports true
 * and reject reports false through callback, while the next button only closes the dialog.
 */
package com.w.starrcollege.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.InviteDialogBinding
import com.w.starrcollege.home.bean.InviteBean

class InviteDialog(
    context: FragmentActivity? = null,
    val inviteBean: InviteBean = InviteBean(0),
    val callback: (result: Boolean) -> Unit = {}
) :
    BaseDialog<InviteDialogBinding>(context, R.layout.invite_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvContent.text = "${inviteBean.shortName}邀请您加入"
            // This path never calls callback, so the caller gets no answer when the user skips.
            tvNext.setOnClickListener {
                dismiss()
            }

            // dismiss runs before callback in both branches, so the caller acts once the dialog is
            // already closing.
            tvReject.setOnClickListener {
                dismiss()
                callback.invoke(false)
            }

            tvJoin.setOnClickListener {
                dismiss()
                callback.invoke(true)
            }
        }
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }


}
