/*
 * Shows a page of course results as a vertical list embedded in a search screen. The list is
 * configured once in afterInit and is then refilled with the page's course list on each bindData.
 * Course items are rendered by CourseCompItemVu, with 15dp spacing between rows.
 */
package com.w.starrcollege.search.component

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.dp2px
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.SearchCourseCompBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.CoursePageBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.widget.SpaceItemDecoration2

class SearchCourseComp:BaseVu<SearchCourseCompBinding,CoursePageBean>() {
    private val comRecycleVu by lazy { ComRecycleVu() }
    override fun afterInit() {
        super.afterInit()
        comRecycleVu.apply {
            setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    // Registers CourseCompItemVu as the binder for CourseItemBean rows.
                    multiTypeAdapter?.register(CourseItemBean::class.java, BaseViewBinder(CourseCompItemVu::class.java))
                }
            })
            setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
            setLayoutManager(LinearLayoutManager(mContext))
            // The outer binding is qualified because inside apply, a bare `binding` could resolve
            // to a member of ComRecycleVu instead of this component.
            init(this@SearchCourseComp.binding.recyclerView)
            // Nested scrolling is turned off so that an enclosing scrolling parent scrolls the
            // whole page, rather than this inner list scrolling on its own.
            this@SearchCourseComp.binding.recyclerView.reView.isNestedScrollingEnabled = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_course_comp
    }

    override fun bindData(data: CoursePageBean) {
        super.bindData(data)
        // This logs the full course list at error level on every bind.
        Log.e(TAG, "bindData: ${data.courseList}", )
        comRecycleVu.setRenderList(data.courseList)
    }
}
