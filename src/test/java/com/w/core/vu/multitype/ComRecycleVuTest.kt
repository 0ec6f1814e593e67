/*
 * Checks ComRecycleVu's list handling under Robolectric, using a binding built over an inflated
 * com_recycle_vu view. An observer on multiTypeAdapter records insert notifications. setRenderList
 * replaces the whole list, and addData appends items and reports them as one inserted range.
 */
package com.w.core.vu.multitype

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.w.core.R
import com.w.core.databinding.ComRecycleVuBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComRecycleVuTest {

    @Test
    fun setRenderListReplacesAndAddDataAppendsTheItems() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.com_recycle_vu, null)
        val vu = ComRecycleVu()
        vu.init(ComRecycleVuBindingImpl(null, root))
        val inserted = ArrayList<Pair<Int, Int>>()
        vu.multiTypeAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })

        vu.setRenderList(listOf("a", "b"))
        val page: List<*> = listOf("c", "d")
        // Appending c and d after a and b starts at position 2 with 2 items, hence the single pair
        // (2, 2).
        vu.addData(page)
        assertEquals(listOf("a", "b", "c", "d"), vu.renderList)
        assertEquals(listOf(2 to 2), inserted)

        // Replacing with one item leaves itemCount at 1, not 5. The inserted list is not checked
        // after this, so the test pins no notification for a replace.
        vu.setRenderList(listOf("e"))
        assertEquals(listOf("e"), vu.renderList)
        assertEquals(1, vu.multiTypeAdapter.itemCount)
    }
}
