/*
 * Binds a course item to the course type layout and shows the VIP flag only when vipOnly is set. A
 * click first checks canLearn to open the detail page. Otherwise it shows the VIP notice dialog
 * for vipOnly courses, or a toast for any other course.
 */
package com.w.starrcollege.home.component

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.course.detail.CourseDetailActivity
import com.w.starrcollege.course.dialog.VipNoticeDialog
import com.w.starrcollege.databinding.CourseTypeItemBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.util.toast

class CourseTypeItemVu : BaseVu<CourseTypeItemBinding, CourseItemBean>(), View.OnClickListener {

    override fun bindData(data: CourseItemBean) {
        super.bindData(data)
        // The item is stored on the root view so onClick can recover it through a safe cast.
        binding.root.tag = data
        binding.click = this
        binding.itemData = data
        binding.vipFlag.visibility = if (data.vipOnly) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        (v.tag as? CourseItemBean)?.let { data ->
            if (data.canLearn) {
                CourseDetailActivity.jump(data.courseId)
            } else {
                if(data.vipOnly)
                    // The dialog needs mContext to be a FragmentActivity, or the cast throws.
                    VipNoticeDialog(mContext as FragmentActivity).show()
                else
                    toast("您没有权限学习该课程")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_type_item
    }
}
