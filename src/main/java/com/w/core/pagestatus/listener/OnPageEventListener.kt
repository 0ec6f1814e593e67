package com.w.core.pagestatus.listener

import android.view.View
import com.w.core.pagestatus.IPageStatusController

interface OnPageEventListener {
    /**
     * A registered view of a status page was clicked; object is the view the controller is bound to.
     */
    fun onViewClick(iRPageStatusController: IPageStatusController<*>, pageStatus: Int, `object`: Any, view: View, viewId: Int)
}
