/*
 * Base fragment that puts the view from ViewModelFragment under a page status controller and turns
 * that controller's retry clicks into clickRetry calls. onCreateView wires up the controller.
 * onDestroyView releases the data binding and the controller before the fragment's own teardown.
 * It also holds a LoadingDialog that is created on the first showLoading.
 */
package com.w.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.w.core.R
import com.w.core.dialog.LoadingDialog
import com.w.core.pagestatus.IPageStatusController
import com.w.core.pagestatus.PageStatusController
import com.w.core.pagestatus.listener.OnPageEventListener

abstract class PageStateFragment<T:ViewDataBinding>(layoutId: Int): ViewModelFragment<T>(layoutId),
    OnPageEventListener {
    val TAG: String? = javaClass.name
    protected val pageStatusController by lazy { PageStatusController.get() }
    var dialog: LoadingDialog? = null

    /**
     * Final, so every subclass gets the same listener registration and binding order. Subclasses
     * choose the bound area through pageStateContainerId.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var  mRootView= super.onCreateView(inflater, container, savedInstanceState)
        // Both registrations use R.id.click_retry_hint as the click target and this fragment as
        // the listener. The EMPTY registration also passes isShowSwitchLoading().
        pageStatusController.registerOnRPageEventListener(
            103,
            R.id.click_retry_hint,
            this
        )
            .registerOnRPageEventListener(PageStatusController.EMPTY, isShowSwitchLoading(), R.id.click_retry_hint, this)
        // With the default of -1, the controller wraps the whole root, and whatever bind returns
        // becomes the fragment's view. Otherwise only the matching child is bound and the root is
        // returned unchanged. If no child has that id, nothing is bound.
        return if(pageStateContainerId()== -1){
            pageStatusController.bind(this, mRootView)
        }else{
            var containerView = mRootView?.findViewById<View>(pageStateContainerId())
            containerView?.apply {
                pageStatusController.bind(this)
            }
            mRootView
        }
    }

    override fun onDestroyView() {
        binding.unbind()
        pageStatusController.unBind()
        super.onDestroyView()

    }

    override fun onViewClick(
        iRPageStatusController: IPageStatusController<*>,
        pageStatus: Int,
        `object`: Any,
        view: View,
        viewId: Int
    ) {
        // Only the page status is passed on. The view and the view id are dropped.
        clickRetry(pageStatus)
    }

    open fun clickRetry(pageStatus: Int){}

    fun showLoading(){
        // Created on first use. If the fragment has no activity yet, dialog stays null and nothing
        // is shown.
        this.dialog =  dialog ?: activity?.let {LoadingDialog(it)}
            dialog?.show()
    }

    fun dismissLoading(){
        dialog?.dismiss()
    }

    open fun isShowSwitchLoading(): Boolean {
        return true
    }

    open fun pageStateContainerId(): Int{
        return -1
    }
}
