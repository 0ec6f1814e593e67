/*
 * Shows CourseItemBean entries in a RecyclerView with refresh and load-more turned off, and
 * appends courses that arrive on the event bus. initView sets up the recycler helper and registers
 * CourseCompItemVu as the item renderer. It then either renders the constructor list, or switches
 * to page status 101 when that list is null or empty. startObserve keeps the constructor list and
 * the adapter in step as events arrive.
 */
package com.w.starrcollege.study.component

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.common.dp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.StudyCoursePageFragmentBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.study.bean.CourseBeanEvent
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * The list passed in is not copied. Later events add to it in place, so the caller's list object
 * grows as well.
 */
class StudyCoursePageFragment(val list: MutableList<CourseItemBean>? = null) :
    PageStateFragment<StudyCoursePageFragmentBinding>(R.layout.study_course_page_fragment) {

    companion object {
        const val TAG = "StudyCoursePageFragment"
    }

    override fun pageStateContainerId(): Int {
        return R.id.container
    }

    private val comRecycleVu: ComRecycleVu by lazy { ComRecycleVu() }
    override fun initView() {
        super.initView()


        comRecycleVu.registerBinder = object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    CourseItemBean::class.java,
                    BaseViewBinder(CourseCompItemVu::class.java)
                )
            }
        }
        // The gap is 15 dp converted to pixels and truncated to an Int. For example, at a density
        // of 3 this gives 45 px.
        comRecycleVu.itemDecoration = SpaceItemDecoration2(15.dp2px.toInt())
        comRecycleVu.layoutManager = LinearLayoutManager(requireContext())
        comRecycleVu.init(binding.recyclerView)
        comRecycleVu.setEnableRefresh(false)
        comRecycleVu.setEnableLoadMore(false)
        binding.recyclerView.reView.isNestedScrollingEnabled = false
        Log.i(TAG, "initView: $list")
        if (list.isNullOrEmpty()) {
            pageStatusController.changePageStatus(101)
        } else {
            comRecycleVu.setRenderList(list)
        }
    }

    override fun startObserve() {
        super.startObserve()
        LiveEventBus.get(CourseBeanEvent::class.java).observe(this) {
            // Empty or null event lists are skipped. When the fragment was built without a list,
            // event data still reaches the adapter but nothing is stored.
            if (!it.list.isNullOrEmpty()) {
                list?.addAll(it.list)
                comRecycleVu.addData(it.list)
            }
        }
    }
}
