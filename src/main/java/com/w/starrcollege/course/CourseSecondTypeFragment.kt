/*
 * Shows the child types of one course type as tabs over a swipeable pager, with one
 * CoursePageFragment2 per child. initView copies the children into listType. The pager adapter and
 * the tab mediator both read that list by position, so it is filled before either is set up.
 */
package com.w.starrcollege.course

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.w.core.fragment.PageStateFragment
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.CourseType
import com.w.starrcollege.databinding.CourseSecondTypeFragmentBinding

/**
 * 标题:CourseSecondTypeFragment
 * 描述: 二级课程分类的Fragment
 */
class CourseSecondTypeFragment() :
    PageStateFragment<CourseSecondTypeFragmentBinding>(R.layout.course_second_type_fragment) {

    /**
     * Serialises the type into the arguments under COURSE_TYPE. courseType throws on an instance
     * made with the no-argument constructor that never received arguments.
     */
    constructor(courseType: CourseType) : this() {
        arguments = bundleOf(COURSE_TYPE to GsonUtils.toJson(courseType))
    }

    /**
     * Kept in the arguments, so the fragment manager can recreate this fragment after a rotation or
     * a process restore.
     */
    val courseType: CourseType by lazy {
        GsonUtils.fromJson(requireArguments().getString(COURSE_TYPE), CourseType::class.java)
    }

    companion object {
        const val TAG = "CourseSecondTypeFragment"
        private const val COURSE_TYPE = "courseType"
    }

    private val listType = mutableListOf<CourseType>()

    override fun startObserve() {
        super.startObserve()
    }

    override fun initView() {
        super.initView()
        // A null children list leaves listType empty, so the pager has no pages and no tabs.
        courseType.children?.also {
            listType.addAll(it)
        }

        listType.forEach {
            val tab =
                binding.tabLayout.newTab()
                    .setText(it.typeName)
            binding.tabLayout.addTab(tab)
        }

        // Pages are child fragments of this one. Each position builds a page whose own arguments
        // hold that child type.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return listType.size
            }

            override fun createFragment(position: Int): Fragment {
                return CoursePageFragment2(listType[position])
            }

        }
        // attach links tab selection to the pager position. It labels each tab with typeName from
        // the same listType index that the adapter used for the page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ){tab, positon->
            tab.text = listType[positon].typeName
        }.attach()
    }


}
