/*
 * Shows two tabs, favourites and history, and places a StudyCoursePageFragment for the selected
 * tab into fav_his_container. bindData keeps the FavHistoryBean, rebuilds the tabs and their
 * listener, and posts a first load of tab 0 so it runs after the current layout pass. Each
 * selection builds a fresh fragment from the stored bean. That fragment replaces the previous page
 * in the container through the hosting activity's fragment manager.
 */
package com.w.starrcollege.study.component

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.StudyFavHistoryCompBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.study.bean.FavHistoryBean

class StudyFavHistoryComp : BaseVu<StudyFavHistoryCompBinding, FavHistoryBean>() {

    private val list = mutableListOf("收藏课程", "历史课程")

    /**
     * Set in bindData and read by addFragment, so addFragment must not run before the first bind.
     */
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
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Adding the first tab selects it before the listener is attached, so no selection
        // callback fires for it. This posted call is what loads the first page.
        binding.tabLayout.post {
            addFragment(0)
        }
    }

    fun addFragment(position: Int) {
        Log.i(TAG, "addFragment: $position")
        try {
            // Position 0 is favourites and anything else is history. A null list builds a page with
            // no list, which shows its empty page state.
            val data = when (position) {
                0 -> {
                    mData.favorites?.data
                }

                else -> {
                    mData.history?.data
                }
            } as MutableList<CourseItemBean>?
            val fragment = StudyCoursePageFragment(data)
            (getMContext() as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fav_his_container,
                    fragment
                )
                .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure here only gets printed, such as a host that is not an AppCompatActivity
            // or a list that fails the cast. The previous page then stays in the container.
            e.printStackTrace()
        }

    }
}
