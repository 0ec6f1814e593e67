/*
 * Shows items of mixed types in a RecyclerView inside a pull-to-refresh layout, through a
 * MultiTypeAdapter over renderList. Callers set the layout manager, item decoration and
 * RegisterBinder before afterInit, because afterInit reads them, attaches the adapter and turns
 * refresh and load more off. After that, setRenderList and addData edit renderList in place and
 * notify the adapter. updateAdapter swaps in a fresh adapter over the same list.
 */
package com.w.core.vu.multitype

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.w.core.R
import com.w.core.databinding.ComRecycleVuBinding
import com.w.core.vu.BaseVu
import com.w.core.vu.decoration.FlexibleDividerDecoration

/**
 * R 文件下的view 是固定名称 com_recycle_vu.xml
 * BaseVu 写入binding 范型对应 view
 * 输入列表范型对应 类型
 * 初始化页面方法 adapter
 */
class ComRecycleVu : BaseVu<ComRecycleVuBinding, Any>() {
    // The setters' JVM names are moved so that the set…() functions below serve Java-style callers too.
    @set:JvmName("assignLayoutManager")
    var layoutManager: LayoutManager? = null
    @set:JvmName("assignItemDecoration")
    var itemDecoration: ItemDecoration? = null

    /**
     * Only afterInit and updateAdapter read this value, so setting it later without calling
     * updateAdapter leaves the old decoration attached.
     */
    fun setItemDecoration(itemDecoration: ItemDecoration?) {
        this.itemDecoration = itemDecoration
    }
    override fun getLayoutId(): Int {
        return R.layout.com_recycle_vu
    }

    /**
     * Only stores the manager, so once afterInit has run, use updateLayoutManager to apply a new
     * one.
     */
    fun setLayoutManager(layoutManager: LayoutManager) {
        this.layoutManager = layoutManager
    }

    /**
     * 更新布局管理
     */
    fun updateLayoutManager(layoutManager: LayoutManager) {
        this.layoutManager = layoutManager
        binding.reView.setLayoutManager(layoutManager)
    }

    /**
     * When no manager was set, falls back to a vertical, non-reversed LinearLayoutManager and
     * stores it, so later reads return the same instance.
     */
    private val processLayoutManager: LayoutManager
        get() {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            }
            return layoutManager!!
        }

    override fun afterInit() {
        multiTypeAdapter.items = renderList
        binding.reView.setLayoutManager(processLayoutManager)
        // Binders are registered only here, before the adapter is attached, so a RegisterBinder
        // set after afterInit is never applied.
        if (registerBinder != null) {
            registerBinder?.registerBinder(multiTypeAdapter)
        }
        if (itemDecoration != null) {
            binding.reView.addItemDecoration(itemDecoration!!)
        }
        binding.reView.setAdapter(multiTypeAdapter)
        // Both gestures start disabled, and callers turn them on with setEnableRefresh and
        // setEnableLoadMore.
        setEnableLoadMore(false)
        setEnableRefresh(false)
    }

    fun notifyDataSetChanged() {
        multiTypeAdapter.notifyDataSetChanged()
    }

    /**
     * A new decoration replaces the old one rather than stacking on it, and a null argument keeps
     * the current decoration.
     */
    fun updateAdapter(newItemDecoration: ItemDecoration? = null) {
        if (newItemDecoration != null) {
            if (itemDecoration != null){
                getReView().removeItemDecoration(itemDecoration!!)
            }
            itemDecoration = newItemDecoration
            itemDecoration?.let { getReView().addItemDecoration(it) }
        }
        // The fresh adapter has no type registrations, and RegisterBinder is not called again
        // here.
        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.items = renderList
        getReView().setAdapter(multiTypeAdapter)
    }

    fun notifyItemChanged(index: Int) {
        // 刷新指定 item
        multiTypeAdapter.notifyItemChanged(index)
    }
    var multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()
    val renderList: MutableList<Any> = ArrayList()

    // 注册 对应 Vu
    @set:JvmName("assignRegisterBinder")
    var registerBinder: RegisterBinder? = null

    fun setRegisterBinder(registerBinder: RegisterBinder?) {
        this.registerBinder = registerBinder
    }

    var visibilityProvider: FlexibleDividerDecoration.VisibilityProvider =
        FlexibleDividerDecoration.VisibilityProvider { _, _ -> true }

    /**
     * Nulls are dropped, so [a, null, b] renders two rows, and the whole list is redrawn.
     */
    fun setRenderList(list: List<Any?>) {
        renderList.clear()
        val tmp: MutableList<Any> = ArrayList()
        for (item in list) {
            if (item != null) {
                tmp.add(item)
            }
        }
        renderList.addAll(tmp)
        multiTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Takes any list (a List<*> too) so that its items are appended, not the list as one row; nulls
     * are dropped as in setRenderList.
     */
    fun addData(list: List<*>) {
        val items = list.filterNotNull()
        if (items.isEmpty()) {
            return
        }
        // The first new index is the old size: with 3 rows plus 2 items, the inserted range starts
        // at 3 with a count of 2.
        val oldLastIndex  = renderList.size
        renderList.addAll(items)
        multiTypeAdapter.notifyItemRangeInserted(oldLastIndex , items.size)
    }

    /**
     * Appends data as one row and redraws the whole list instead of notifying a single insert.
     */
    fun addData(data: Any) {
        renderList.add(data)
        multiTypeAdapter.notifyDataSetChanged()
    }

    fun getReView(): RecyclerView {
        return binding.reView
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        binding.refreshLayout.setOnRefreshListener(listener)
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        binding.refreshLayout.setOnLoadMoreListener(listener)
    }

    fun setEnableRefresh(enabled: Boolean) {
        binding.refreshLayout.setEnableRefresh(enabled)
    }

    fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    fun finishLoadMore() {
        binding.refreshLayout.finishLoadMore()
    }

    fun setEnableLoadMore(enabled: Boolean) {
        binding.refreshLayout.setEnableLoadMore(enabled)
    }
}
