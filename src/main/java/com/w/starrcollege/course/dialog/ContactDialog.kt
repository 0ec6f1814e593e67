/*
 * Shows a dialog with an image loaded from a fixed URL. A long press on the image saves what the
 * view shows to the photo album as a JPEG and toasts the result, and the close icon dismisses the
 * dialog.
 */
package com.w.starrcollege.course.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ContactDialogBinding
import com.w.starrcollege.util.load
import com.w.starrcollege.util.toast

class ContactDialog(context: FragmentActivity? = null) :
    BaseDialog<ContactDialogBinding>(context, R.layout.contact_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            imgClose.setOnClickListener {
                dismiss()
            }

            showCode.setOnLongClickListener {
                // save2Album returns null when saving fails, so null picks the failure toast. The
                // bitmap comes from the view as currently drawn, so an image that has not loaded
                // yet is saved as it appears.
                if (ImageUtils.save2Album(ImageUtils.view2Bitmap(it), Bitmap.CompressFormat.JPEG) == null)
                    "保存失败".toast()
                else
                    "保存成功".toast()
                // Returning true consumes the long press so it does not also fire a click.
                return@setOnLongClickListener true
            }

            showCode.load("https://cdn.app.example/assets/consult.png")
        }

    }

}
