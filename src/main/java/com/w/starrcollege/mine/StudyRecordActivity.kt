/*
 * Shows study records in three tabs, each backed by a StudyRecordPageFragment built with its own
 * number and paged through a ViewPager2 linked to a TabLayout. initView fills the fragment list
 * and the tab labels together, so pager position i matches label i. Events posted on the
 * StudyRecordEvent bus rewrite a tab's title to show a count.
 */
package com.w.starrcollege.mine

import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityStudyRecordBinding
import com.w.starrcollege.mine.bean.StudyRecordEvent

@Route(path = "/starRiver/studyRecord")
class StudyRecordActivity : PageStateActivity<ActivityStudyRecordBinding>(layoutId = R.layout.activity_study_record),
    OnClickListener {

    internal val listFragment: MutableList<StudyRecordPageFragment> = ArrayList()
    private val listType = mutableListOf("训练营", "班级", "课程")

    override fun pageStateContainerId(): Int {
        return R.id.container // 设置正确的容器 ID
    }

    override fun initView() {
        super.initView()
        binding.run {
            click = this@StudyRecordActivity
            listType.forEachIndexed { index, s ->
                tabLayout.addTab(tabLayout.newTab().setText(s))
                // Tab index i gets fragment argument i + 1, so index 0 maps to 1 and index 2 maps
                // to 3.
                when (index) {
                    0 -> {
                        listFragment.add(StudyRecordPageFragment(1))
                    }

                    1 -> {
                        listFragment.add(StudyRecordPageFragment(2))
                    }

                    2 -> {
                        listFragment.add(StudyRecordPageFragment(3))
                    }
                }
            }


            // There are only three pages, so a limit of 4 keeps every page alive next to the
            // current one.
            viewPager.offscreenPageLimit = 4
            viewPager.adapter = object : FragmentStateAdapter(this@StudyRecordActivity) {
                override fun getItemCount(): Int {
                    return listFragment.size
                }

                override fun createFragment(position: Int): Fragment {
                    return listFragment[position]
                }
            }
            // attach rebuilds the tabs, and their titles come from listType by position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = listType[position]
            }.attach()

        }
    }

    override fun startObserve() {
        super.startObserve()
        LiveEventBus.get(StudyRecordEvent::class.java).observe(this){
            // Only non-negative indexes are handled, and the index must also be below listType's
            // size because it indexes the list directly.
            if(it.tabIndex >= 0){
                if(it.count > 0){
                    // A positive count is appended in parentheses, so index 1 with count 5 shows
                    // the second label followed by "(5)". A count of zero or less restores the
                    // plain label.
                    binding.tabLayout.getTabAt(it.tabIndex)?.text = "${listType[it.tabIndex]}(${it.count})"
                }else{
                    binding.tabLayout.getTabAt(it.tabIndex)?.text = listType[it.tabIndex]
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
        }
    }
}
