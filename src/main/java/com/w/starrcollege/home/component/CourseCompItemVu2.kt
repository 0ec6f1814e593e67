/*
 * Binds a course item to its layout and, on click, opens the course detail page for the item's
 * courseId. It makes no canLearn or VIP check.
 */
package com.w.starrcollege.home.component

import android.view.View
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.databinding.CourseCompItem2Binding
import com.w.starrcollege.home.bean.CourseItemBean

class CourseCompItemVu2: BaseVu<CourseCompItem2Binding, CourseItemBean>(), View.OnClickListener {

    override fun bindData(data: CourseItemBean) {
        super.bindData(data)
        // onClick reads the item back from this tag, and a view without a CourseItemBean tag does
        // nothing.
        binding.root.tag = data
        binding.click = this
        binding.itemData = data

    }

    override fun onClick(v: View) {
        (v.tag as? CourseItemBean)?.let { data ->
            CourseDetailActivity.jump(data.courseId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_comp_item2
    }
}
