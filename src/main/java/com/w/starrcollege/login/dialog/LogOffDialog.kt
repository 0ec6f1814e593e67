/*
 * Centred confirmation dialog on the logoff_dialog layout. Both buttons use the dialog itself as
 * their click listener. onClick dismisses first, and only then, for tv_ok, navigates by route
 * path.
 */
package com.w.starrcollege.login.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.w.core.dialog.BaseDialog
import com.w.starrcollege.R
import com.w.starrcollege.databinding.LogoffDialogBinding
import com.w.starrcollege.util.routePage

/**
 * Asks before deleting the account: confirming opens the account deletion page.
 */
class LogOffDialog(activity: FragmentActivity? = null) :
    BaseDialog<LogoffDialogBinding>(activity, R.layout.logoff_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOk.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
        // Any other view, which here can only be tvCancel, just closes the dialog.
        if (v.id == R.id.tv_ok) routePage("/starRiver/logOff")
    }

    /**
     * Centres the dialog window.
     */
    override fun setGravity() = Gravity.CENTER
}
