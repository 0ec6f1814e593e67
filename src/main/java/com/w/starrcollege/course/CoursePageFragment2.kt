/*
 * Shows one course category as a paged list that can be pulled to refresh and that switches
 * between a single column and a two-column grid. The view model delivers pages through
 * courseLiveData, and each SUCCESS either replaces or appends rows on the ComRecycleVu, then turns
 * load-more on or off according to haveNext. Refresh, retry, login and a successful payment reload
 * with the flag set to true, while the first load and load-more call without it. The column or
 * grid choice is held in StarApplication.multiDisplay and kept the same across open pages through
 * DisplayEvent.
 */
package com.w.starrcollege.course

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.common.getDp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.CourseType
import com.w.starrcollege.course.bean.DisplayEvent
import com.w.starrcollege.course.vm.CourseViewModel
import com.w.starrcollege.databinding.CoursePageFragment2Binding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.component.CourseTypeItemVu
import com.w.starrcollege.home.component.CourseTypeItemVu2
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.widget.SpaceItemDecoration
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * 描述: 课程分页Fragment
 */
class CoursePageFragment2() : PageStateFragment<CoursePageFragment2Binding>(R.layout.course_page_fragment2) {

    /**
     * Stores the type as a JSON string under COURSE_TYPE for courseType to read back lazily. An
     * instance made with the no-argument constructor and never given arguments throws on its first
     * read of courseType.
     */
    constructor(courseType: CourseType) : this() {
        arguments = bundleOf(COURSE_TYPE to GsonUtils.toJson(courseType))
    }

    /**
     * Kept in the arguments, so the fragment manager can recreate the page after a rotation or a
     * process restore.
     */
    val courseType: CourseType by lazy {
        GsonUtils.fromJson(requireArguments().getString(COURSE_TYPE), CourseType::class.java)
    }

    /**
     * viewModels() scopes the model to this fragment, so each tab page keeps its own paging state.
     */
    private val viewModel: CourseViewModel by viewModels()

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    companion object {
        const val TAG = "CoursePageFragment"
        private const val COURSE_TYPE = "courseType"
    }

    override fun startObserve() {
        super.startObserve()
        // Another page changed the layout switch. Setting this switch fires its change listener,
        // which rebuilds the layout but does not post again because multiDisplay already matches,
        // so pages do not keep sending the event back and forth.
        LiveEventBus.get(DisplayEvent::class.java).observe(this) {
            if (binding.switchDisplay.isChecked != StarApplication.multiDisplay) {
                binding.switchDisplay.isChecked = StarApplication.multiDisplay
            }
        }
        // Only a successful payment reloads the list. A failed one leaves it as it is.
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) {
                viewModel.getCoursesByType(courseType, true)
            }
        }
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            viewModel.getCoursesByType(courseType, true)
        }

        viewModel.courseCountLiveData.observe(this){
            // Replaces the count that initView took from courseType.courseCount once the view
            // model reports its own figure.
            binding.tvCourseCount.text = "${it}个课程"
        }

        viewModel.courseLiveData.observe(this) {
            // 1: 加载中, 3: 成功, 4: 失败
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }

                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    val list = it.data
                    // Null data leaves the rows untouched, but both spinners were already stopped
                    // above.
                    list?.also { _list ->
                        if (it.isNeedClear) {
                            // isNeedClear swaps in the whole list. Otherwise the new page is added
                            // after the rows already shown.
                            comRecycleVu.setRenderList(_list)
                        } else {
                            comRecycleVu.addData(_list)
                        }
                    }
                    // Once the last page has arrived, haveNext is false, so pull-up loading stays
                    // off until a refresh turns it back on.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
                }

                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
                }
            }

        }
    }

    override fun initData() {
        super.initData()
        viewModel.getCoursesByType(courseType)
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.getCoursesByType(courseType, true)
    }

    override fun initView() {
        super.initView()
        // The global flag is written and DisplayEvent is posted only on a real change. Decoration,
        // item binder and layout manager are then swapped together, so spacing and cell view match
        // the column count.
        binding.switchDisplay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (StarApplication.multiDisplay != isChecked) {
                StarApplication.multiDisplay = isChecked
                LiveEventBus.get(DisplayEvent::class.java).post(DisplayEvent())
            }
            if (isChecked) {
                //摆放
                comRecycleVu.updateAdapter(SpaceItemDecoration(10.getDp2px().toInt()))
                comRecycleVu.multiTypeAdapter.register(
                    CourseItemBean::class.java,
                    BaseViewBinder(CourseTypeItemVu2::class.java)
                )
                comRecycleVu.updateLayoutManager(GridLayoutManager(requireContext(),2))
            } else {
                //单列
                comRecycleVu.updateAdapter(SpaceItemDecoration2(10.getDp2px().toInt()))
                comRecycleVu.multiTypeAdapter.register(
                    CourseItemBean::class.java,
                    BaseViewBinder(CourseTypeItemVu::class.java)
                )
                comRecycleVu.updateLayoutManager(LinearLayoutManager(requireContext()))

            }
            // Rebinds the rows already loaded so they redraw with the newly registered item view.
            comRecycleVu.notifyDataSetChanged()
        }
        binding.tvCourseCount.text = "${courseType.courseCount}个课程"
        // The default binding is the single-column item, matching the SpaceItemDecoration2 and
        // LinearLayoutManager set before init.
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    CourseItemBean::class.java,
                    BaseViewBinder(CourseTypeItemVu::class.java)
                )
            }
        })
        comRecycleVu.setItemDecoration(SpaceItemDecoration2(10.getDp2px().toInt()))
        comRecycleVu.setLayoutManager(LinearLayoutManager(requireContext()))
        comRecycleVu.init(binding.recyclerView)
        // Runs after init. When multiDisplay is already on, the listener's switch to grid
        // therefore acts on a list that is set up. When the switch already matches, no listener
        // fires and the single-column setup stays.
        if (binding.switchDisplay.isChecked != StarApplication.multiDisplay) {
            binding.switchDisplay.isChecked = StarApplication.multiDisplay
        }
        comRecycleVu.setEnableLoadMore(true)
        comRecycleVu.setEnableRefresh(true)
        comRecycleVu.setOnRefreshListener {
            // Turned back on because reaching the last page switched it off.
            comRecycleVu.setEnableLoadMore(true)
            viewModel.getCoursesByType(courseType, true)
        }
        comRecycleVu.setOnLoadMoreListener {
            // A load-more gesture with no next page stops the spinner and disables further
            // attempts instead of requesting again.
            if (viewModel.haveNext()) {
                viewModel.getCoursesByType(courseType)
            } else {
                comRecycleVu.finishLoadMore()
                comRecycleVu.setEnableLoadMore(false)
            }
        }
    }
}
