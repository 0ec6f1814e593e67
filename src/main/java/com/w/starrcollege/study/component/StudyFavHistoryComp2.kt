/*
 * Shows the favourites and history tabs, but starts on the bean's tabPosition and announces each
 * tab selection as a StudyTabEvent on the event bus. bindData rebuilds the tabs and attaches the
 * listener. It then queues a page load for tabPosition and selects that tab. addFragment turns the
 * chosen list into a StudyCoursePageFragment and replaces the contents of fav_his_container with
 * it.
 */
package com.w.starrcollege.study.component

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.StudyFavHistoryCompBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.study.bean.FavHistoryBean
import com.w.starrcollege.study.bean.StudyTabEvent

class StudyFavHistoryComp2 : BaseVu<StudyFavHistoryCompBinding, FavHistoryBean>() {

    private val list = mutableListOf("收藏课程", "历史课程")

    private lateinit var mData: FavHistoryBean

    override fun getLayoutId(): Int {
        return R.layout.study_fav_history_comp
    }

    override fun afterInit() {
        super.afterInit()

    }

    override fun bindData(data: FavHistoryBean) {
        super.bindData(data)
        mData = data
        // Clears tabs and listeners from an earlier bind so rebinding does not duplicate them.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        for (name in list) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(name))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                addFragment(tab.position)
                // Sent after the synchronous page swap, so observers get the new position once the
                // fragment is already in place.
                LiveEventBus.get(StudyTabEvent::class.java).post(StudyTabEvent(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.tabLayout.post {
            addFragment(data.tabPosition)
        }
        // The first added tab is already selected, so a tabPosition of 0 counts only as a reselect
        // and does nothing here. A tabPosition of 1 fires onTabSelected, which loads that page and
        // posts an event before the queued load runs it again.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(data.tabPosition))
    }

    fun addFragment(position: Int) {
        Log.i(TAG, "addFragment: $position")
        try {
            val data = when (position) {
                0 -> {
                    mData.favorites?.data
                }

                1 -> {
                    mData.history?.data
                }

                else -> {
                    null
                }
            }
            // Null and empty lists both get the no-argument fragment. Only a non-empty list is
            // cast and passed in.
            var pageFragment = if (data.isNullOrEmpty()) {
                StudyCoursePageFragment()
            } else {
                StudyCoursePageFragment(data as MutableList<CourseItemBean>)
            }

            (getMContext() as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fav_his_container,
                    pageFragment
                )
                .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
