/*
 * Wraps an XPopup loading view for one activity. The popup is built on the first show() and then
 * kept, so later calls show the same view again. dismiss and smartDismiss only act once a popup
 * exists.
 */
package com.w.core.dialog

import android.app.Activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.w.core.R

/**
 * A builder passed in here is reused as the caller gave it, apart from turning the shadow off.
 * Without one, a fresh builder for the activity is made with the navigation bar turned off as
 * well.
 */
class LoadingDialog(activity: Activity, builder: XPopup.Builder? = null) {

    //Activity
    private var mActivity: Activity
    //Xpopup Builder
    private var mBuilder: XPopup.Builder? = null

    //加载框View
    private var xPopup: BasePopupView? = null


    init {
        mActivity = activity
        mBuilder = builder
    }

    fun show(title: String? = null) {
        // The title is only read when the popup is built. Calling show("A") and then show("B")
        // still shows the view made with "A".
        xPopup ?: also {
            xPopup = mBuilder?.let {
                it.hasShadowBg(false)
                    .asLoading(
                        title,
                        R.layout.dialog_loading_layout,
                        LoadingPopupView.Style.ProgressBar
                    )
            } ?: XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .hasNavigationBar(false)
                .asLoading(
                    title,
                    R.layout.dialog_loading_layout,
                    LoadingPopupView.Style.ProgressBar
                )
        }
        xPopup?.show()

    }

    fun dismiss() {
        xPopup?.dismiss()
    }

    fun smartDismiss() {
        xPopup?.smartDismiss()
    }

    fun getPopupView(): BasePopupView? {
        return xPopup
    }

}
