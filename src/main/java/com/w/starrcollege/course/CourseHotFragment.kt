/*
 * Shows a refreshable, paged list of hot courses that the user can switch between a single-column
 * list and a two-column grid. Requests go through CourseViewModel.getHotCourses, and
 * courseLiveData carries the results back. Its observer maps each UiState onto the page status
 * controller, then either replaces or appends rows in the shared ComRecycleVu. The display mode is
 * stored in StarApplication.multiDisplay and kept in step with other screens through DisplayEvent.
 * Login and successful payment events trigger a full reload.
 */
package com.w.starrcollege.course

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.w.starrcollege.course.bean.DisplayEvent
import com.w.starrcollege.course.vm.CourseViewModel
import com.w.starrcollege.databinding.CourseHotFragmentBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.home.component.CourseCompItemVu2
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.widget.SpaceItemDecoration
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * 精品课程页面
 */
class CourseHotFragment : PageStateFragment<CourseHotFragmentBinding>(R.layout.course_hot_fragment) {
    private val viewModel: CourseViewModel by viewModels()

    companion object {
        const val TAG = "CourseHotFragment"
    }
    override fun startObserve() {
        super.startObserve()
        // This only resyncs the switch. Setting isChecked fires the checked listener, which does
        // the relayout. Because the flag already matches, the listener does not post again, so the
        // event does not loop.
        LiveEventBus.get(DisplayEvent::class.java).observe(this) {
            //内容与UI状态不一致，先改变UI状态
            if (binding.switchDisplay.isChecked != StarApplication.multiDisplay) {
                binding.switchDisplay.isChecked = StarApplication.multiDisplay
            }
        }
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            // A login can change which courses are shown, so reload with true, as pull-to-refresh
            // does.
            viewModel.getHotCourses(true)
        }
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) viewModel.getHotCourses(true)
        }
        viewModel.courseCountLiveData.observe(this) {
            // The count arrives separately from the list data; for example, 12 gives "12个课程".
            binding.tvCourseCount.text = "${it}个课程"
        }
        viewModel.courseLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.ERROR -> {
                    // Both finishers run because this observer cannot tell whether a refresh or a
                    // load-more started the request.
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
                }
                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)

                    if (it.data != null) {
                        val list = it.data
                        // isNeedClear replaces the whole list, as on a refresh. Otherwise the page
                        // is appended after the existing rows.
                        if (it.isNeedClear) {
                            comRecycleVu.setRenderList(list)
                        } else {
                            comRecycleVu.addData(list)
                        }
                    }
                    // This runs even when data is null. Load-more stays enabled only while the
                    // view model reports another page.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getHotCourses()
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.getHotCourses(true)
    }

    /**
     * Lazy single instance shared by the observers and listeners. Mode switches reconfigure it
     * rather than replace it.
     */
    private val comRecycleVu:ComRecycleVu by lazy { ComRecycleVu() }

    override fun initView() {
        super.initView()
        binding.switchDisplay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (StarApplication.multiDisplay != isChecked) {
                StarApplication.multiDisplay = isChecked
                LiveEventBus.get(DisplayEvent::class.java).post(DisplayEvent())
            }
            if(isChecked){
                //multi
                comRecycleVu.updateAdapter(SpaceItemDecoration(10.getDp2px().toInt()))
                comRecycleVu.multiTypeAdapter.register(CourseItemBean::class.java, BaseViewBinder(
                    CourseCompItemVu2::class.java))
                comRecycleVu.updateLayoutManager(GridLayoutManager(requireContext(), 2))
            }else {
                //single
                comRecycleVu.updateAdapter(SpaceItemDecoration2(10.getDp2px().toInt()))
                comRecycleVu.multiTypeAdapter.register(CourseItemBean::class.java, BaseViewBinder(
                    CourseCompItemVu::class.java))
                comRecycleVu.updateLayoutManager(LinearLayoutManager(requireContext()))
            }
            // Rebind every row so existing items redraw with the new binder and layout.
            comRecycleVu.notifyDataSetChanged()
        }

        //绑定页面的itemUI
        //binding 数据与UI的绑定关系。 item <-> item vu
        comRecycleVu.setRegisterBinder(object:RegisterBinder{
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                // The default binding is the single-column row, matching the SpaceItemDecoration2
                // and LinearLayoutManager set below.
                multiTypeAdapter?.register(CourseItemBean::class.java,BaseViewBinder(CourseCompItemVu::class.java))
            }
        })
        comRecycleVu.setItemDecoration(SpaceItemDecoration2(10.getDp2px().toInt()))
        comRecycleVu.setLayoutManager(LinearLayoutManager(requireContext()))
        // init comes after the binder, decoration and layout manager are set, so the RecyclerView
        // starts with them.
        comRecycleVu.init(binding.recyclerView)

        // This runs after init, so the listener it triggers can switch a stored multi-display
        // state into the grid. If the flag is false, nothing changes.
        if (binding.switchDisplay.isChecked != StarApplication.multiDisplay) {
            binding.switchDisplay.isChecked = StarApplication.multiDisplay
        }
        comRecycleVu.setEnableLoadMore(true)
        comRecycleVu.setEnableRefresh(true)
        comRecycleVu.setOnRefreshListener {
            // Re-enable load-more, since reaching the last page may have disabled it.
            comRecycleVu.setEnableLoadMore(true)
            viewModel.getHotCourses(true)
        }
        comRecycleVu.setOnLoadMoreListener {
            // If no next page exists, stop the load-more spinner and disable further load-more
            // triggers instead of requesting.
            if (viewModel.haveNext()) {
                viewModel.getHotCourses(false)
            } else {
                comRecycleVu.finishLoadMore()
                comRecycleVu.setEnableLoadMore(false)
            }
        }
    }

}
