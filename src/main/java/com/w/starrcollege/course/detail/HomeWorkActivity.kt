/*
 * Shows one homework fetched by homeWorkId through SessionDetailViewModel, and switches the
 * page-state container between loading, content and error. A successful result is split into two
 * tabs of a ViewPager2. The pager's adapter reads the shared tab list and records each fragment it
 * creates, so that updateFragmentData can push fresh items to existing pages. A HomeWorkEvent on
 * the bus triggers a reload 500 ms later, and the retry button also reloads. The activity holds a
 * MediaPlayer handed in from outside; it pauses it and broadcasts a pause event in onPause, and
 * releases it in onDestroy.
 */
package com.w.starrcollege.course.detail

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.core.pagestatus.PageStatusController
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.course.HomeWorkPageFragment
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.bean.HomeWorkEvent
import com.w.starrcollege.course.bean.HomeWorkItemBean
import com.w.starrcollege.course.bean.HomeWorkTabBean
import com.w.starrcollege.course.component.HomeWorkInfoComp
import com.w.starrcollege.course.event.HomeWorkPageEvent
import com.w.starrcollege.course.vm.SessionDetailViewModel
import com.w.starrcollege.databinding.ActivityHomeworkBinding
import com.w.starrcollege.util.route

/**
 * This path must match the one jump navigates to.
 */
@Route(path = "/starRiver/home_work")
class HomeWorkActivity :
    PageStateActivity<ActivityHomeworkBinding>(R.layout.activity_homework),
    View.OnClickListener {
    @JvmField
    @Autowired(name = "homeWorkId")
    var homeWorkId: Int = 0
    private val viewModel: SessionDetailViewModel by viewModels()
    /**
     * Tab model shared by the adapter, the mediator and the tab listener. Each load with data
     * rebuilds it: index 0 holds recommendList and index 1 holds the student's own homework.
     */
    private val list = arrayListOf<HomeWorkTabBean>()
    private var homeWorkInfoComp: HomeWorkInfoComp = HomeWorkInfoComp()
    /**
     * Filled only by createFragment, which inserts each fragment at its page position.
     */
    private val listFragment = arrayListOf<HomeWorkPageFragment>()
    private var homeWork :HomeWorkBean? =null
    /**
     * Set only through setMediaPlayer; this class pauses and releases it but never creates one.
     */
    private var player: MediaPlayer? = null

    companion object {
        /**
         * Puts the id under the same key the injector reads.
         */
        fun jump(homeWorkId: Int) {
            route("/starRiver/home_work")
                .withInt("homeWorkId", homeWorkId)
                .navigation()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Reload the homework shortly after a change is announced
        LiveEventBus.get(HomeWorkEvent::class.java).observe(this) {
            Log.i(TAG, "startObserve: HomeWorkEvent")
            // Each event schedules its own delayed fetch, so two events close together cause two
            // fetches.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getHomework(homeWorkId)
            }, 500)
        }
        viewModel.homeWorkLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }

                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    val res = it.data
                    // If data is null, the page still shows content and the tab setup below runs
                    // with the previous list.
                    res?.let { result ->
                        Log.e(TAG, "startObserve: 刷新数据")
                        homeWork=result
                        list.clear()
                        var deliveryList = ArrayList<HomeWorkItemBean>()
                        // The own homework becomes a one-item list, or an empty list when
                        // myHomework is null. A missing name or portrait is filled in place from
                        // the logged-in student.
                        result.myHomework?.let { deliveryList.add(it);
                            if(it.studentName.isNullOrEmpty()){
                                it.studentName =StarApplication.student?.realName.toString()
                            }
                            if(it.portrait.isNullOrEmpty()){
                                it.portrait =StarApplication.student?.portrait.toString()
                            }
                            Log.e(TAG, "startObserve: 刷新数据:"+it.content )
                        }

                        list.add(HomeWorkTabBean("优秀作品", result.recommendList))
                        list.add(HomeWorkTabBean("我的作品", deliveryList))

                        // OK shows the button with its layout text and NEED_REVISE relabels it.
                        // Any other status, including null, hides it.
                        when (result.status) {
                            "OK" -> {
                                binding.tvClock.visibility = View.VISIBLE
                            }

                            "NEED_REVISE" -> {
                                binding.tvClock.text = "重新订正"
                                binding.tvClock.visibility = View.VISIBLE
                            }

                            else -> {
                                binding.tvClock.visibility = View.GONE
                            }
                        }
                        // Only pages that already exist are updated; pages created later read list
                        // when the adapter builds them.
                        updateFragmentData(1, deliveryList)
                        updateFragmentData(0, result.recommendList)
                        homeWorkInfoComp.bindData(result)
                    }
                    // Tabs are added by hand only while no fragment exists yet.
                    // notifyDataSetChanged then makes the pager build pages for the new list size.
                    if (listFragment.isEmpty()) {
                        list.forEach {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
                        }
                        binding.viewPager.adapter?.notifyDataSetChanged()
                    }
                    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Re-sends the selected tab's latest items to its page, so switching
                            // tabs shows the newest load.
                            updateFragmentData(tab.position, list[tab.position].list)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {

                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }
                    })
                }

                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getHomework(homeWorkId)
        ConfigManager.initOssConfig()
    }

    override fun initView() {
        super.initView()
        binding.click = this
        homeWorkInfoComp.init(binding.homeworkInfoLayout)
        // The page count follows list.size, so it is 0 until the first load with data.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@HomeWorkActivity) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page starts with the items its tab holds at creation time.
                val fragment = HomeWorkPageFragment(list[position].list)
                listFragment.add(position, fragment)
                return fragment
            }
        }
        // Tab labels are read from list by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = list[position].name
        }.attach()
    }


    private fun updateFragmentData(index: Int, list: List<HomeWorkItemBean>? = null) {
        // Returns nothing for an index with no fragment yet, so callers may update pages before
        // they exist. A re-created activity reaches the page the pager restored at that index (the
        // pager tags its pages "f" and the position).
        (listFragment.getOrNull(index) ?: supportFragmentManager.findFragmentByTag("f$index") as HomeWorkPageFragment?)?.updateData(list)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }

            R.id.tv_clock -> {
                // Does nothing until a load has returned data; the whole homework is passed to the
                // posting screen.
                homeWork?.let { PostHomeWorkActivity.jump(it)  }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // MediaPlayer.pause throws IllegalStateException in states where it cannot pause. Catching
        // it lets the pause event below still be posted.
        try {
            player?.let {
                it.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted on every pause, whether or not a player is set.
        LiveEventBus.get(HomeWorkPageEvent::class.java).post(HomeWorkPageEvent(HomeWorkPageEvent.PAUSE))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Clearing the field makes getCurrentPlayer return null after destruction.
            player?.release()
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMediaPlayer(player: MediaPlayer) {
        // Replaces any player held before.
        this.player = player
    }

    fun getCurrentPlayer(): MediaPlayer? {
        return player
    }

    override fun pageStateContainerId(): Int {
        return R.id.stateContainer
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // Repeats both calls that initData makes.
        viewModel.getHomework(homeWorkId)
        ConfigManager.initOssConfig()
    }


}
