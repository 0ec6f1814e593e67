/*
 * Shows a class's session modules as tabs over a ViewPager2, with one SessionModuleFragment per
 * module. ARouter injects classInfo from the route extra, then initData asks
 * SessionDetailViewModel to load the modules for its classId. The observer set up in startObserve
 * refills listSessionModule, stamps each sub-item with the classId, and switches the page status
 * between loading, empty, content and error. The adapter, the tab mediator and the fragments all
 * read listSessionModule by position, so the list must be refilled before notifyDataSetChanged is
 * called.
 */
package com.w.starrcollege.course.detail

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.w.core.activity.PageStateActivity
import com.w.core.pagestatus.PageStatusController
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.course.SessionModuleFragment
import com.w.starrcollege.course.bean.SessionModuleBean
import com.w.starrcollege.course.vm.SessionDetailViewModel
import com.w.starrcollege.databinding.ActivityClassDetailBinding
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.util.fromHtml
import com.w.starrcollege.util.route

/**
 * 班级详情
 *
 */
@Route(path = "/starRiver/class_detail")
class ClassDetailActivity :
    PageStateActivity<ActivityClassDetailBinding>(R.layout.activity_class_detail),
    View.OnClickListener {

    /**
     * Set by the ARouter injector from the "classInfo" extra; if injection never assigned it,
     * initView, initData and clickRetry throw when they read it.
     */
    @Autowired
    lateinit var classInfo: ClassInfo
    private val viewModel by viewModels<SessionDetailViewModel>()

    /**
     * Shared backing data for the adapter's item count, each fragment and each tab title; every
     * successful load replaces its contents.
     */
    val listSessionModule = mutableListOf<SessionModuleBean>()

    override fun initView() {
        super.initView()
        binding.setClick(this)
        binding.tvClassName.text = classInfo.title?.fromHtml()

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = listSessionModule.size

            override fun createFragment(position: Int): Fragment =
                SessionModuleFragment(listSessionModule[position])

        }
        // Once attached, the mediator builds the tabs from the adapter and rebuilds them when the
        // adapter's data changes; each title is taken by position from listSessionModule.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = listSessionModule[position].title
        }.attach()

    }

    override fun startObserve() {
        super.startObserve()

        viewModel.classDetailLiveData.observe(this) {
            // States other than 1, 3 and 4 are ignored here.
            when (it.state) {
                // 加载中
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }

                // 加载成功
                UiState.SUCCESS -> {
                    // Clearing first makes a retry replace the modules instead of appending to
                    // them; null data leaves the list empty, which leads to the EMPTY state.
                    listSessionModule.clear()
                    it.data?.let { listSessionModule.addAll(it) }
                    if (listSessionModule.isEmpty()) {
                        // 无数据
                        pageStatusController.changePageStatus(PageStatusController.EMPTY)
                    } else {
                        // 显示内容
                        pageStatusController.changePageStatus(PageStatusController.CONTENT)

                        val tabLayout = binding.tabLayout
                        listSessionModule.forEach {
                            it.objects?.forEach { subItem ->
                                subItem.localClassId = classInfo.classId
                            }
                            tabLayout.addTab(tabLayout.newTab().setText(it.title))
                        }
                        // Makes the adapter re-read listSessionModule.size and recreate its pages
                        // for the new modules.
                        binding.viewPager.adapter?.notifyDataSetChanged()
                    }
                }

                // 加载失败
                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadClassModules(classInfo.classId)
    }

    /**
     * Retry repeats the initData request for the same classId, and the observer then replaces the
     * list.
     */
    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.loadClassModules(classInfo.classId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // ConfigManager.checkPlayInfo runs on every resume, but only for logged-in users.
        if (StarApplication.isLogin()) {
            ConfigManager.checkPlayInfo()

        }
    }

    companion object {
        /**
         * withObject serializes classInfo through ARouter's SerializationService, and the
         * generated injector reads it back into the classInfo field.
         */
        fun jump(classInfo: ClassInfo) {
            route("/starRiver/class_detail")
                .withObject("classInfo", classInfo)
                .navigation()
        }
    }
}
