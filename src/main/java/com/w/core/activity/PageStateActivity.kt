/*
 * Adds page-status handling and one reusable loading dialog to ViewModelActivity. During initView
 * it registers this activity as the click listener for two page states on the retry view, binds
 * the controller to a container view or to the activity, and then runs the parent's initView. A
 * click on the retry view arrives at onViewClick and is passed to clickRetry with the current page
 * status.
 */
package com.w.core.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.w.core.R
import com.w.core.dialog.LoadingDialog
import com.w.core.pagestatus.IPageStatusController
import com.w.core.pagestatus.PageStatusController
import com.w.core.pagestatus.listener.OnPageEventListener

open class PageStateActivity<T : ViewDataBinding>(layoutId: Int) : ViewModelActivity<T>(layoutId),
    OnPageEventListener {
    val TAG: String = javaClass.simpleName
    var dialog: LoadingDialog? = null

    val pageStatusController by lazy {
        PageStatusController.get()
    }

    override fun initView() {
        pageStatusController.registerOnRPageEventListener(
            103,
            R.id.click_retry_hint,
            this
        )
            .registerOnRPageEventListener(
                PageStatusController.EMPTY,
                isShowSwitchLoading(),
                R.id.click_retry_hint,
                this
            )
        // Returning an id other than -1 from pageStateContainerId binds the controller to that
        // view instead of to the whole activity.
        if (pageStateContainerId() != -1) findViewById<View>(pageStateContainerId())?.run {
            pageStatusController.bind(this)
        } else {
            pageStatusController.bind(this)
        }
        super.initView()
    }

    fun showLoading() {
        // Creates the dialog on first use and reuses it after that.
        if (dialog == null) dialog = LoadingDialog(this)
        dialog?.show()
    }

    fun dismissLoading() {
        dialog?.dismiss()
    }


    override fun onViewClick(
        iRPageStatusController: IPageStatusController<*>,
        pageStatus: Int,
        `object`: Any,
        view: View,
        viewId: Int
    ) {
        clickRetry(pageStatus)
    }

    open fun pageStateContainerId(): Int {
        return -1
    }

    open fun clickRetry(pageStatus: Int) {
    }
}
