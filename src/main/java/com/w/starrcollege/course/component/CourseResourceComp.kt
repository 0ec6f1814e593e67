/*
 * Displays a course's references as a vertical RecyclerView list. afterInit registers
 * CourseResourceItemComp as the binder for Reference items, sets a LinearLayoutManager and
 * attaches the ComRecycleVu to binding.recyclerView. bindData then passes the references list in
 * for rendering, so afterInit has to run first for the binder to be in place.
 */
package com.w.starrcollege.course.component

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.CourseResource
import com.w.starrcollege.course.bean.Reference
import com.w.starrcollege.databinding.CourseResourceCompBinding

class CourseResourceComp : BaseVu<CourseResourceCompBinding, CourseResource>(),
    View.OnClickListener {

    /**
     * Created on first access, which happens in afterInit.
     */
    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun onClick(v: View?) {
    }

    override fun afterInit() {
        super.afterInit()
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    Reference::class.java,
                    BaseViewBinder(CourseResourceItemComp::class.java)
                )
            }
        })
        comRecycleVu.setLayoutManager(LinearLayoutManager(mContext))
        comRecycleVu.init(binding.recyclerView)
        // With nested scrolling turned off, this list does not consume nested scroll gestures
        // itself.
        binding.recyclerView.reView.isNestedScrollingEnabled = false
    }

    override fun bindData(data: CourseResource) {
        super.bindData(data)
        // A null references list leaves whatever was rendered before unchanged.
        data.references?.let {
            comRecycleVu.setRenderList(it)
        }
    }

    override fun getLayoutId() = R.layout.course_resource_comp
}
