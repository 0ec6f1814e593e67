/*
 * Serializes the hot-word list to JSON in the fragment arguments and parses it back lazily on
 * first use. initView sets up a ComRecycleVu for the list: one item binder, 15dp spacing, a
 * vertical linear layout, no refresh or load-more, and then renders the parsed list once. The list
 * is not updated after that.
 */
package com.w.starrcollege.search

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.dp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.databinding.HotWordSearchFragmentBinding
import com.w.starrcollege.search.bean.HotWordBean
import com.w.starrcollege.search.component.HotWordComp
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * Shows a fixed list of hot words passed in by SearchActivity, kept in the arguments so that a
 * re-created fragment reads it back. Tapping an item is handled by HotWordComp.
 */
class HotWordSearchFragment() :
    PageStateFragment<HotWordSearchFragmentBinding>(com.w.starrcollege.R.layout.hot_word_search_fragment) {
    /**
     * The no-argument constructor is the one the system uses on re-creation, and it relies on the
     * arguments this one stored.
     */
    constructor(list: List<HotWordBean>) : this() {
        arguments = bundleOf(KEY_LIST to GsonUtils.toJson(list))
    }

    val list: List<HotWordBean> by lazy {
        // requireArguments throws if the fragment was built through the no-argument constructor
        // and never given arguments.
        GsonUtils.fromJson(requireArguments().getString(KEY_LIST), GsonUtils.getListType(HotWordBean::class.java))
    }

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            comRecycleVu.registerBinder = object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.apply {
                        // Only HotWordBean items have a view binder; any other item type in the
                        // list has no registered binder.
                        register(HotWordBean::class.java, BaseViewBinder(HotWordComp::class.java))
                    }
                }
            }
            // Converts 15dp to pixels, truncating any fraction.
            comRecycleVu.setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
            comRecycleVu.layoutManager = LinearLayoutManager(requireContext())
            comRecycleVu.init(binding.recyclerView)
            comRecycleVu.setEnableLoadMore(false)
            comRecycleVu.setEnableRefresh(false)
            comRecycleVu.setRenderList(list)
        }

    }


    companion object {
        const val TAG = "HotWordSearchFragment"
        private const val KEY_LIST = "list"
    }
}
