/*
 * A home section with one tab per course type from HomeCourseBean. The selected type's
 * CoursePageFragment is put into R.id.container through the activity's fragment manager. bindData
 * rebuilds the tabs and their listener, then posts a load of the first type. The "more" button
 * posts SelectTabEvent(1) on LiveEventBus for whatever observes that event.
 */
package com.w.starrcollege.home.component

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.vu.BaseVu
import com.w.starrcollege.R
import com.w.starrcollege.databinding.HomeCourseCompBinding
import com.w.starrcollege.home.CoursePageFragment
import com.w.starrcollege.home.bean.CoursePageBean
import com.w.starrcollege.home.bean.HomeCourseBean
import com.w.starrcollege.home.bean.SelectTabEvent

class HomeCourseComp : BaseVu<HomeCourseCompBinding, HomeCourseBean>() {
    /**
     * Set only in bindData. addFragment reads it, so it depends on a bind having happened.
     */
    private lateinit var data: HomeCourseBean
    private var adapter: FragmentStateAdapter? = null
    private val listFragment = mutableListOf<CoursePageFragment>()
    override fun afterInit() {
        super.afterInit()
        // Item count and pages come straight from listFragment, so the adapter shows whatever that
        // list holds.
        adapter = object : FragmentStateAdapter(binding.root.context as FragmentActivity) {
            override fun getItemCount(): Int {
                return listFragment.size
            }

            override fun createFragment(position: Int): Fragment {
                return listFragment[position]
            }
        }
        binding.tvMore.setOnClickListener {
            LiveEventBus.get(SelectTabEvent::class.java).post(SelectTabEvent(1))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_course_comp
    }

    override fun bindData(data: HomeCourseBean) {
        super.bindData(data)
        this.data = data
        // The tabs, their listener and the fragment list are rebuilt from scratch on every bind,
        // so types from an earlier bind never linger.
        listFragment.clear()
        binding.apply {
            tabLayout.removeAllTabs()
            tabLayout.clearOnTabSelectedListeners()
            data.list.forEach { bean ->
                tabLayout.addTab(tabLayout.newTab().setText(bean.typeName))
            }
            // The listener is attached after the tabs are added. TabLayout auto-selects the first
            // tab added to an empty layout, and that selection therefore fires nothing. This is
            // why position 0 is loaded explicitly below.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    addFragment(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Deferred with post, so the first page loads on the UI thread after this bind has
            // returned.
            tabLayout.post {
                addFragment(0)
            }
        }
    }

    fun addFragment(position: Int) {
        // An empty list shows an empty page. A call before bindData throws here; the error is only
        // logged and the container is left unchanged.
        try {
            // getOrElse keeps a bad position from throwing. For example, position 3 with two types
            // gives a page built from an empty CoursePageBean.
            val frag = CoursePageFragment(data.list.getOrElse(position) { CoursePageBean(emptyList()) })
            ((mContext) as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.container, frag).commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
