package com.w.starrcollege.course

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.fragment.ViewModelFragment
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.databinding.CourseFragmentBinding
import com.w.starrcollege.home.bean.SelectCourseTab
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.util.load
import com.w.starrcollege.util.routePage

/**
 * 课程 tab: course types, hot courses and latest courses as pages under a search box and the
 * user's avatar.
 */
class CourseFragment : ViewModelFragment<CourseFragmentBinding>(R.layout.course_fragment) {

    private val titles = listOf("课程分类", "精品课程", "最新课程")

    override fun startObserve() {
        super.startObserve()
        // A type id shows the type page, where CourseTypeFragment selects it; the hot uri shows
        // the hot page.
        LiveEventBus.get(SelectCourseTab::class.java).observe(this) {
            if (it.uri?.endsWith("/course/hot") == true) {
                binding.viewPager.currentItem = 1
            } else if (it.id != -1) {
                binding.viewPager.currentItem = 0
            }
        }
        LiveEventBus.get(LoginEvent::class.java).observe(this) { showUser() }
        LiveEventBus.get(UpdateUserEvent::class.java).observe(this) { showUser() }
    }

    override fun initView() {
        super.initView()
        // All pages stay alive, so the type page hears SelectCourseTab whichever page is shown.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CourseTypeFragment()
                1 -> CourseHotFragment()
                else -> CourseNewFragment()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.tvSearch.setOnClickListener {
            routePage("/starRiver/search")
        }
        showUser()
        binding.imgUser.setOnClickListener {
            // A logged-in user is sent to the mine tab; anyone else goes to the login page.
            if (StarApplication.isLogin()) {
                LiveEventBus.get(SelectTabEvent::class.java).post(SelectTabEvent(3))
            } else {
                routePage("/starRiver/Login")
            }
        }
    }

    private fun showUser() {
        val student = StarApplication.student
        if (student != null) {
            binding.imgUser.load(student.portrait)
        } else {
            binding.imgUser.setImageResource(R.drawable.avatar_default)
        }
    }
}
