package com.w.core.pagestatus

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.w.core.R
import com.w.core.pagestatus.listener.OnPageEventListener

/**
 * Shows one page status over the bound view: 100 loading, 101 empty, 102 content, 103 network
 * error, 104 error. bind wraps the view in a frame that also holds the status page; 102 shows the
 * view itself. A status page comes from addPageStatusView, else a plain default; on 101, 103 and 104
 * it has a click_retry_hint view, whose click reaches the listener registered for that status.
 */
class PageStatusController private constructor() : IPageStatusController<PageStatusController> {
    companion object {
        const val LOADING = 100
        const val EMPTY = 101
        const val CONTENT = 102

        fun get() = PageStatusController()
    }

    private class EventListener(val showLoading: Boolean, val viewId: Int, val listener: OnPageEventListener)

    private val statusLayouts = HashMap<Int, Int>()
    private val listeners = HashMap<Int, EventListener>()
    private val prompts = HashMap<Int, Pair<Int, CharSequence>>()
    private var frame: FrameLayout? = null
    private var content: View? = null
    private var statusView: View? = null

    private var pageStatus = CONTENT

    fun addPageStatusView(pageStatus: Int, layoutId: Int) = apply { statusLayouts[pageStatus] = layoutId }

    fun registerOnRPageEventListener(pageStatus: Int, viewId: Int, listener: OnPageEventListener) =
        registerOnRPageEventListener(pageStatus, false, viewId, listener)

    /** With showLoading the click first switches to 100, then calls the listener. */
    fun registerOnRPageEventListener(pageStatus: Int, showLoading: Boolean, viewId: Int, listener: OnPageEventListener) =
        apply { listeners[pageStatus] = EventListener(showLoading, viewId, listener) }

    /** Text for the TextView viewId of a status page, set each time that page is shown. */
    fun setPromptInfo(pageStatus: Int, viewId: Int, text: CharSequence) = apply { prompts[pageStatus] = viewId to text }

    fun bind(activity: Activity): View = bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    fun bind(fragment: Fragment, view: View?): View? = view?.let { bind(it) }

    /** The frame takes the view's place, id and layout params in its parent and is returned. */
    fun bind(view: View): View {
        val frame = FrameLayout(view.context)
        (view.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(view)
            parent.removeViewAt(index)
            parent.addView(frame, index, view.layoutParams)
        } ?: view.layoutParams?.let { frame.layoutParams = it }
        frame.id = view.id
        frame.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.frame = frame
        content = view
        changePageStatus(pageStatus)
        return frame
    }

    fun unBind() {
        frame = null
        content = null
        statusView = null
    }

    override fun changePageStatus(pageStatus: Int): PageStatusController {
        this.pageStatus = pageStatus
        val frame = frame ?: return this
        statusView?.let { frame.removeView(it) }
        statusView = null
        content?.visibility = if (pageStatus == CONTENT) View.VISIBLE else View.INVISIBLE
        if (pageStatus == CONTENT) return this
        val view = statusLayouts[pageStatus]?.let { LayoutInflater.from(frame.context).inflate(it, frame, false) }
            ?: defaultStatusView(pageStatus)
        prompts[pageStatus]?.let { (viewId, text) -> view.findViewById<TextView>(viewId)?.text = text }
        listeners[pageStatus]?.let { l ->
            view.findViewById<View>(l.viewId)?.setOnClickListener {
                if (l.showLoading) changePageStatus(LOADING)
                l.listener.onViewClick(this, pageStatus, content ?: frame, it, l.viewId)
            }
        }
        frame.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        statusView = view
        return this
    }

    private fun defaultStatusView(pageStatus: Int): View {
        val context = frame!!.context
        val page = FrameLayout(context)
        val center = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        if (pageStatus == LOADING) {
            page.addView(ProgressBar(context), center)
        } else {
            // On 101 the whole page is the retry view; the text keeps emptyTextView for setPromptInfo.
            val text = TextView(context)
            if (pageStatus == EMPTY) {
                page.id = R.id.click_retry_hint
                text.id = R.id.emptyTextView
                text.text = "暂无数据"
            } else {
                text.id = R.id.click_retry_hint
                text.setText(R.string.click_retry)
            }
            text.setPadding(40, 40, 40, 40)
            page.addView(text, center)
        }
        return page
    }
}
