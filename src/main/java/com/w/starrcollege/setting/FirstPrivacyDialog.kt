/*
 * Shows a centered consent dialog whose text is a string resource followed by two tappable links,
 * one routing to the usage agreement page and one to the privacy page. The link spans only respond
 * to taps because the text view gets LinkMovementMethod. Agreeing stores consent through
 * setPrivacy(true) and closes the dialog, while the exit button closes it and quits the app.
 */
package com.w.starrcollege.setting

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.FirstPrivacyDialogBinding
import com.w.starrcollege.util.routePage
import com.w.starrcollege.util.setPrivacy

class FirstPrivacyDialog(context: FragmentActivity? = null) :
    BaseDialog<FirstPrivacyDialogBinding>(context, R.layout.first_privacy_dialog) {

    /**
     * Outside taps never close it, so the user must pick either agree or exit.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getText keeps any styling already in the resource, and the builder lets the link strings
        // be appended after it.
        val spanBuilder = SpannableStringBuilder(resources.getText(R.string.privacy_agreement))
        val sp1 = SpannableString("服务协议")
        // The span covers the whole link text, from index 0 to its length, and the exclusive flags
        // keep it from spreading onto text appended next, such as the joining character.
        sp1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                routePage("/starRiver/useprotocol")
            }
        }, 0, sp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp1.setSpan(
            ForegroundColorSpan(Color.parseColor("#cc4e24")),
            0,
            sp1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.append(sp1)
        spanBuilder.append("和")
        val sp2 = SpannableString("隐私政策")
        sp2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                routePage("/starRiver/privacy")
            }
        }, 0, sp2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp2.setSpan(
            ForegroundColorSpan(Color.parseColor("#cc4e24")),
            0,
            sp2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.append(sp2)

        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = spanBuilder
        // A transparent highlight hides the selection color that would otherwise flash over a
        // tapped link.
        binding.tvContent.highlightColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)

        binding.tvAgree.setOnClickListener {
            setPrivacy(true)
            dismiss()
        }
        binding.tvExit.setOnClickListener {
            dismiss()
            AppUtils.exitApp()
        }
    }
}
