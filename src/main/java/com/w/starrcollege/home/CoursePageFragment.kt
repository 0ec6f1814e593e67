/*
 * Shows one page of courses as a fixed vertical list. The bean goes into the arguments as JSON and
 * is parsed lazily on first access. Its items are handed once to ComRecycleVu, which draws each
 * CourseItemBean with CourseCompItemVu, with refresh and load-more switched off.
 */
package com.w.starrcollege.home

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.getDp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.CoursePageFragmentBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.CoursePageBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * The page bean is passed through the constructor, kept in the arguments so that a re-created
 * fragment reads it back, and its course list is read only once, in initView.
 */
class CoursePageFragment() :
    PageStateFragment<CoursePageFragmentBinding>(
        R.layout.course_page_fragment
    ) {

    constructor(coursePageBean: CoursePageBean) : this() {
        arguments = bundleOf(KEY_BEAN to GsonUtils.toJson(coursePageBean))
    }

    /**
     * Parsed from the JSON string on first read; requireArguments throws if the fragment has no
     * arguments, as happens when the no-argument constructor was used and nothing set them.
     */
    val coursePageBean: CoursePageBean by lazy {
        GsonUtils.fromJson(requireArguments().getString(KEY_BEAN), CoursePageBean::class.java)
    }

    companion object {
        const val TAG = "CoursePageFragment"
        private const val KEY_BEAN = "coursePageBean"
    }

    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun initView() {
        super.initView()

        binding.apply {
            comRecycleVu.apply {
                // Maps CourseItemBean to CourseCompItemVu; when the adapter passed in is null,
                // nothing is registered.
                setRegisterBinder(registerBinder = object : RegisterBinder {
                    override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                        multiTypeAdapter?.register(
                            CourseItemBean::class.java, BaseViewBinder(
                                CourseCompItemVu::class.java
                            )
                        )
                    }
                })
                // 15 dp converted to pixels and truncated to Int, used as the space between items.
                setItemDecoration(SpaceItemDecoration2(getDp2px(15).toInt()))
                setLayoutManager(LinearLayoutManager(requireContext()))
                comRecycleVu.init(recyclerView)
            }
            // With nested scrolling off, the inner list does not pass its scroll events on to a
            // scrolling parent.
            recyclerView.reView.isNestedScrollingEnabled = false
            // A null course list is swapped for an empty one, so the list is always given a
            // non-null value and simply shows no items.
            if (coursePageBean.courseList==null){
                comRecycleVu.setRenderList(emptyList())
            }else{
                comRecycleVu.setRenderList(coursePageBean.courseList)
            }
            // The items come only from the bean, so there is nothing to refresh or load more.
            comRecycleVu.setEnableRefresh(false)
            comRecycleVu.setEnableLoadMore(false)
        }
    }
}
