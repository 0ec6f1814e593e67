/*
 * Shows a pageable list of the latest courses and lets the user switch between a two-column grid
 * and a single-column list. The view model publishes each page through courseLiveData, whose state
 * drives the page-status overlay and decides whether rows replace or extend the list. Login, a
 * successful payment, retry and pull-to-refresh all reload with getLatestCourses(true). The
 * display mode is shared through StarApplication.multiDisplay, and DisplayEvent, which this
 * fragment both posts and observes, keeps other screens in step.
 */
package com.w.starrcollege.course

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.common.dp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.DisplayEvent
import com.w.starrcollege.course.vm.CourseViewModel
import com.w.starrcollege.databinding.CourseNewFragmentBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.home.component.CourseCompItemVu2
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.widget.SpaceItemDecoration
import com.w.starrcollege.widget.SpaceItemDecoration2

class CourseNewFragment : PageStateFragment<CourseNewFragmentBinding>(R.layout.course_new_fragment) {

    private val viewModel by viewModels<CourseViewModel>()

    private val comRecycleVu by lazy { ComRecycleVu() }

    companion object {
        const val TAG: String = "CourseNewFragment"
    }

    override fun startObserve() {
        super.startObserve()

        LiveEventBus.get(DisplayEvent::class.java)
            .observe(this) {
                // Setting the switch fires its change listener, which rebuilds the adapter and
                // layout, so it is touched only when it differs from the shared flag. The listener
                // then sees the flag already equal and does not post again, so no event loop
                // forms.
                if (binding.switchDisplay.isChecked != StarApplication.multiDisplay) {
                    binding.switchDisplay.isChecked = StarApplication.multiDisplay
                }
            }

        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            // A new login can change which courses are returned, so the list is reloaded from the
            // top.
            viewModel.getLatestCourses(true)
        }

        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) {
                viewModel.getLatestCourses(true)
            }
        }

        viewModel.courseCountLiveData.observe(this) {
            // Shows the total as, for example, "12个课程".
            binding.tvCourseCount.text = "${it}个课程"
        }

        viewModel.courseLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.SUCCESS -> {
                    // Both spinners are stopped because this state may answer either a refresh or
                    // a load-more request.
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    val data = it.data
                    if (data != null) {
                        // isNeedClear replaces the whole list, as after a refresh, while otherwise
                        // the page is appended. Null data leaves the list unchanged but still
                        // updates load-more.
                        if (it.isNeedClear) {
                            comRecycleVu.setRenderList(data)
                        } else {
                            comRecycleVu.addData(data)
                        }
                    }
                    // Load-more stays enabled after a page only while the view model reports a
                    // further page.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
                }
                UiState.ERROR -> {
                    // Stops whichever spinner started the failed request before the error view is
                    // shown.
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
                }
                UiState.EMPTY -> {
                    pageStatusController.changePageStatus(PageStatusController.EMPTY)
                }
            }
        }

    }

    override fun initData() {
        super.initData()
        // The first load calls getLatestCourses with no argument.
        viewModel.getLatestCourses()
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.getLatestCourses(true)
    }

    override fun initView() {
        super.initView()

        binding.run {
            switchDisplay.setOnCheckedChangeListener { _, isChecked ->
                if (StarApplication.multiDisplay != isChecked) {
                    StarApplication.multiDisplay = isChecked
                    LiveEventBus.get(DisplayEvent::class.java).post(DisplayEvent())
                }
                // Grid mode uses two columns, 10dp spacing and CourseCompItemVu2 rows. List mode
                // uses one column, 10dp spacing and CourseCompItemVu rows.
                if (isChecked) {
                    comRecycleVu.updateAdapter(
                        SpaceItemDecoration(10.dp2px.toInt())
                    )
                    comRecycleVu.multiTypeAdapter.register(
                        CourseItemBean::class.java,
                        BaseViewBinder(CourseCompItemVu2::class.java)
                    )
                    comRecycleVu.updateLayoutManager(
                        GridLayoutManager(requireContext(), 2)
                    )
                } else {
                    comRecycleVu.updateAdapter(
                        SpaceItemDecoration2(10.dp2px.toInt())
                    )
                    comRecycleVu.multiTypeAdapter.register(
                        CourseItemBean::class.java,
                        BaseViewBinder(CourseCompItemVu::class.java)
                    )
                    comRecycleVu.updateLayoutManager(
                        LinearLayoutManager(requireContext())
                    )
                }
                // The row binder and layout have both changed, so every visible row must be
                // rebound.
                comRecycleVu.notifyDataSetChanged()
            }

            // The starting setup is list mode with 15dp spacing, while switching back to list mode
            // later uses 10dp.
            comRecycleVu.run {
                // 注册 vu
                setRegisterBinder(object : RegisterBinder {
                    override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                        multiTypeAdapter?.register(
                            CourseItemBean::class.java,
                            BaseViewBinder(CourseCompItemVu::class.java)
                        )
                    }
                })
                // 设置 itemDecoration
                setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
                // 设置 manager
                setLayoutManager(LinearLayoutManager(requireContext()))
                // 初始化
                init(recyclerView)
            }

            // 初始化设置　多显示
            if (switchDisplay.isChecked != StarApplication.multiDisplay) {
                // When the shared flag is true, this runs the listener above after init and turns
                // the list into a grid.
                switchDisplay.isChecked = StarApplication.multiDisplay
            }

            comRecycleVu.setEnableLoadMore(true)
            comRecycleVu.setEnableRefresh(true)

            // 下拉刷新
            comRecycleVu.setOnRefreshListener {
                // 重置加载更多
                comRecycleVu.setEnableLoadMore(true)
                // Load-more may have been switched off when the last page was reached, so a
                // refresh turns it back on.
                viewModel.getLatestCourses(true)
            }

            // 上拉加载更多
            comRecycleVu.setOnLoadMoreListener {
                // With no further page, the spinner is stopped and load-more is disabled until the
                // next refresh.
                if (viewModel.haveNext()) {
                    viewModel.getLatestCourses(false)
                } else {
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(false)
                }
            }
        }
    }
}
