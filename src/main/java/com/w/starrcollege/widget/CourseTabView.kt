/*
 * A single tab in the vertical course-type bar: it inflates course_type_tabview into itself, shows
 * a CourseType name or plain text in tvTitle, and switches between a selected and an unselected
 * look. VerticalTabLayout adds these tabs, handles their clicks and calls setSelectState.
 */
package com.w.starrcollege.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.CourseType
import com.w.starrcollege.databinding.CourseTypeTabviewBinding

/**
 * 课程分类标签
 */
class CourseTabView: FrameLayout{

    /**
     * Both constructors call initView, so this is set before any setter can run.
     */
    private lateinit var binding: CourseTypeTabviewBinding
    /**
     * Stays null until setCourseType is called; setText changes the title without touching it.
     */
    private var courseType: CourseType? = null

    constructor(context: Context): super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(context)
    }

    fun initView(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.course_type_tabview, this, true)
    }

    fun setCourseType(courseType: CourseType) {
        this.courseType = courseType
        binding.tvTitle.text = courseType.typeName
    }

    fun getCourseType(): CourseType? {
        return courseType
    }

    fun setText(txt: String) {
        binding.tvTitle.text = txt
    }

    /**
     * The flag is also stored as the root's tag. Text style and background (white or f5f5f5)
     * change only on API 23 and up, where setTextAppearance(int) exists. The selectFlag marker is
     * shown or hidden on every version.
     */
    fun setSelectState(flag: Boolean) {
        binding.root.tag = flag
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(flag) {
                binding.tvTitle.setTextAppearance(R.style.CourseTypeSelStyle)
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }else {
                binding.tvTitle.setTextAppearance(R.style.CourseTypeUnSelStyle)
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.f5f5f5))
            }
        }

        binding.selectFlag.visibility = if(flag) View.VISIBLE else View.GONE
    }
}
