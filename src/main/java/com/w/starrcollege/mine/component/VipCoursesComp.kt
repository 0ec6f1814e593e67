/*
 * Shows up to two VIP course items in a two-column grid under a fixed title. afterInit configures
 * the lazily created ComRecycleVu once. It maps CourseItemBean rows to CourseCompItemVu2 and
 * attaches the list to binding.recyclerView. bindData relies on that setup and passes a trimmed
 * list to setRenderList.
 */
package com.w.starrcollege.mine.component

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.getDp2px
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.VipCoursesCompBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.component.CourseCompItemVu2
import com.w.starrcollege.widget.SpaceItemDecoration

/**
 * @description VIP课程组件
 */
class VipCoursesComp : BaseVu<VipCoursesCompBinding, List<CourseItemBean>>() {

    /**
     * Created on first use in afterInit and reused by every later bindData call.
     */
    private val comRecycleVu: ComRecycleVu by lazy { ComRecycleVu() }

    override fun afterInit() {
        super.afterInit()
        val binding = getBinding()
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    CourseItemBean::class.java,
                    BaseViewBinder(CourseCompItemVu2::class.java)
                )
            }
        })
        // Spacing, layout manager and item registration are set before init attaches the list.
        // Refresh and load more are turned off after it, so the grid only shows what bindData
        // supplies.
        comRecycleVu.setItemDecoration(SpaceItemDecoration(getDp2px(10).toInt()))
        comRecycleVu.setLayoutManager(GridLayoutManager(getMContext(), 2))
        comRecycleVu.init(binding.recyclerView)
        comRecycleVu.setEnableRefresh(false)
        comRecycleVu.setEnableLoadMore(false)

        binding.recyclerView.reView.isNestedScrollingEnabled = false
    }

    override fun bindData(data: List<CourseItemBean>) {
        super.bindData(data)
        Log.e(TAG,"bindData: ${data.size}")
        val binding = getBinding()
        binding.tvTitle.text = "可观看VIP专项视频"
        // 最多展示两条
        if (data.size > 2) {
            // subList returns a view of the first two items rather than a new list. For five
            // items, items 0 and 1 are rendered.
            comRecycleVu.setRenderList(data.subList(0, 2))
        } else {
            // With two, one or zero items, the list is passed on unchanged.
            comRecycleVu.setRenderList(data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.vip_courses_comp
    }
}
