/*
 * Shows shortcut entries as a grid through ComRecycleVu. afterInit registers ShortCutCompItemVu as
 * the view for ShortCutBean, attaches the list to recyclerView and turns off refresh and
 * load-more. bindData picks a column count from the item count and hands over the list.
 */
package com.w.starrcollege.home.component

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.HomeShortcutCompBinding
import com.w.starrcollege.home.bean.HomeShortCut
import com.w.starrcollege.home.bean.ShortCutBean

class HomeShortCutComp : BaseVu<HomeShortcutCompBinding, HomeShortCut>() {
    private val comRecycleVu by lazy { ComRecycleVu() }
    override fun getLayoutId() = R.layout.home_shortcut_comp
    override fun afterInit() {
        super.afterInit()
        binding.apply {
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.register(ShortCutBean::class.java, BaseViewBinder(ShortCutCompItemVu::class.java))
                }

            })
            comRecycleVu.init(recyclerView)
            comRecycleVu.apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }
            // Nested scrolling is turned off, so the grid does not scroll on its own inside the
            // enclosing page.
            recyclerView.reView.isNestedScrollingEnabled = false
        }
    }

    override fun bindData(data: HomeShortCut) {
        super.bindData(data)
        Log.e(TAG, "bindData: ${data.list.size}")
        binding.apply {
            // The column count equals the item count, up to 5. For example, 3 items give 3 columns
            // in one row, while 7 items give 5 columns over two rows.
            val spanCount = data.list.size
            if (spanCount <= 5) {
                // a grid needs at least one column even for an empty list
                comRecycleVu.updateLayoutManager(GridLayoutManager(mContext, spanCount.coerceAtLeast(1)))
            } else {
                comRecycleVu.updateLayoutManager(GridLayoutManager(mContext, 5))
            }
            comRecycleVu.setRenderList(data.list)
        }
    }

}
