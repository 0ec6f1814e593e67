/*
 * Runs PageStatusController under Robolectric against a TextView inside a FrameLayout. bind wraps
 * the content in a frame that takes its place as the parent's first child. Status codes then swap
 * which status page the frame shows. The second test registers a listener for the retry view on
 * status 103. It checks that a click reaches the listener and that the page is replaced.
 */
package com.w.core.pagestatus

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.w.core.R
import com.w.core.pagestatus.listener.OnPageEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageStatusControllerTest {
    private val context = org.robolectric.RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)
    private val content = TextView(context).also { parent.addView(it) }

    @Test
    fun statusSwitchesBetweenStatusPagesAndContent() {
        val controller = PageStatusController.get()
        val frame = controller.bind(content)
        assertEquals(frame, parent.getChildAt(0))

        // 101 hides the content as INVISIBLE, so it keeps its layout space, and adds the page that
        // holds emptyTextView.
        controller.changePageStatus(101)
        assertEquals(View.INVISIBLE, content.visibility)
        assertNotNull(frame.findViewById<View>(R.id.emptyTextView))

        // Switching to 103 removes the 101 page, so emptyTextView is gone and the retry hint
        // appears.
        controller.changePageStatus(103)
        assertNull(frame.findViewById<View>(R.id.emptyTextView))
        assertNotNull(frame.findViewById<View>(R.id.click_retry_hint))

        // 102 makes the content visible again and removes the retry page.
        controller.changePageStatus(102)
        assertEquals(View.VISIBLE, content.visibility)
        assertNull(frame.findViewById<View>(R.id.click_retry_hint))
    }

    @Test
    fun retryClickShowsLoadingThenReachesTheListener() {
        val clicked = ArrayList<Int>()
        val controller = PageStatusController.get()
        // Registered before bind. The click on click_retry_hint must both call the listener with
        // 103 and swap that page away, as the last assertion checks.
        controller.registerOnRPageEventListener(103, true, R.id.click_retry_hint, object : OnPageEventListener {
            override fun onViewClick(iRPageStatusController: IPageStatusController<*>, pageStatus: Int, `object`: Any, view: View, viewId: Int) {
                clicked.add(pageStatus)
            }
        })
        val frame = controller.bind(content)
        controller.changePageStatus(103)
        frame.findViewById<View>(R.id.click_retry_hint).performClick()
        assertEquals(listOf(103), clicked)
        assertNull(frame.findViewById<View>(R.id.click_retry_hint)) // the loading page took its place
    }
}
