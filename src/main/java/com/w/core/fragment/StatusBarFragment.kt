/*
 * Makes the host activity's status bar transparent and sets its light or dark mode through
 * StatusBarUtil. This runs once each time the fragment is created. Subclasses turn it off with
 * isImmersive or pick the mode with isLightmode.
 */
package com.w.core.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.jaeger.library.StatusBarUtil

open class StatusBarFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStatusbar()
    }

    fun handleStatusbar() {

        // When isImmersive() is false, the status bar is left exactly as the activity set it.
        if (isImmersive()) {
            transparentStatusBar(activity)
            if (isLightmode()) {
                StatusBarUtil.setLightMode(activity)
            } else {
                StatusBarUtil.setDarkMode(activity)
            }

        }

    }

    private fun transparentStatusBar(activity: Activity?) {
        // With no activity attached, this step is skipped, but StatusBarUtil is still called with
        // null.
        activity?.let {
            // Adding the draw flag and clearing the translucent flag makes the window paint the
            // bar itself, so the transparent color can take effect.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.window.statusBarColor = Color.TRANSPARENT
        }
    }

    open fun isImmersive(): Boolean {
        return true
    }

    open fun isLightmode(): Boolean {
        return true
    }

}
