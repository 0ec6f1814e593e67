/*
 * Displays search results in a list, showing either one kind of result or all kinds, and switches
 * the page between an empty state and a content state. initView sets up a ComRecycleVu: it
 * registers item binders chosen by showType, adds spacing, uses a vertical linear layout, attaches
 * to the layout's recyclerView and turns off refresh and load-more. Callers then pass results to
 * updateData, which renders into the list that initView has set up.
 */
package com.w.starrcollege.search

import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.getDp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SearchPageFragmentBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.home.component.SessionCompItem
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.study.component.ClassesItemVu
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * showType decides which bean classes the adapter can render; a value outside the four TYPE
 * constants registers no binder at all.
 */
class SearchPageFragment(val showType: Int = TYPE_ALL) :
    PageStateFragment<SearchPageFragmentBinding>(R.layout.search_page_fragment) {
    companion object {
        const val TAG = "SearchPageFragment"
        const val TYPE_ALL = 0
        const val TYPE_SESSION = 1
        const val TYPE_CLASS = 2
        const val TYPE_COURSE = 3
    }

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun initView() {
        super.initView()
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.apply {
                    // TYPE_ALL registers all three bean-to-item pairs, so a mixed list can be
                    // shown; the other types register one pair, so beans of any other class in the
                    // list have no binder.
                    when (showType) {
                        TYPE_SESSION -> {
                            register(SessionItemBean::class.java, BaseViewBinder(SessionCompItem::class.java))
                        }
                        TYPE_COURSE -> {
                            register(CourseItemBean::class.java, BaseViewBinder(CourseCompItemVu::class.java))
                        }
                        TYPE_CLASS -> {
                            register(ClassInfo::class.java, BaseViewBinder(ClassesItemVu::class.java))
                        }
                        TYPE_ALL -> {
                            register(SessionItemBean::class.java, BaseViewBinder(SessionCompItem::class.java))
                            register(CourseItemBean::class.java, BaseViewBinder(CourseCompItemVu::class.java))
                            register(ClassInfo::class.java, BaseViewBinder(ClassesItemVu::class.java))
                        }
                    }
                }
            }
        })
        // Spacing between items is 15 dp converted to pixels.
        comRecycleVu.setItemDecoration(SpaceItemDecoration2(15.getDp2px().toInt()))
        comRecycleVu.setLayoutManager(LinearLayoutManager(requireContext()))
        comRecycleVu.init(binding.recyclerView)
        // Paging and pull-to-refresh are off, so the list changes only through updateData.
        comRecycleVu.setEnableLoadMore(false)
        comRecycleVu.setEnableRefresh(false)
    }

    /**
     * An empty list switches to the empty state without calling setRenderList, so the earlier
     * items stay in the adapter behind that state.
     */
    fun updateData(list: List<Any>) {
        if (list.isEmpty()) {
            // empty page state
            pageStatusController.changePageStatus(101)
        } else {
            comRecycleVu.setRenderList(list)
            // content page state
            pageStatusController.changePageStatus(102)
        }
    }
}
