/*
 * Shows a paged list of courses. initView sets up the ComRecycleVu list: it registers a binder
 * that renders CourseItemBean with CourseCompItemVu, adds spacing, padding and a vertical layout,
 * and wires pull-to-refresh and load-more to viewModel.getHotCourses. initData asks for the first
 * page. startObserve turns each UiState from courseLiveData into a page status. On success it
 * either replaces the rendered list or appends to it. Load-more stays enabled only while
 * viewModel.haveNext() reports another page.
 */
package com.w.starrcollege.course.detail

import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.activity.PageStateActivity
import com.w.core.common.dp2px
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.vm.CourseViewModel
import com.w.starrcollege.databinding.ActivityCourseListBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.util.route
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * <p>Desc: 课程列表</p>
 */
@Route(path = "/starRiver/courseList")
class CourseListActivity : PageStateActivity<ActivityCourseListBinding>(R.layout.activity_course_list) {


    /**
     * Assigned by the generated Autowired injector from the "sessionBean" intent extra; nothing
     * shown here reads it.
     */
    @Autowired
    lateinit var sessionBean: SessionBean

    private val viewModel: CourseViewModel by viewModels()
    /**
     * Lazily created, so the first access in initView builds it before any observer callback uses
     * it.
     */
    private val comRecycleVu by lazy { ComRecycleVu() }

    companion object {
        const val TAG = "CourseListActivity"
        const val URI = "demo://academy.example/course/list"
        fun jump() {
            "/starRiver/courseList".route().navigation()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.courseLiveData.observe(this) {
            when (it.state) {
                //加载中
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    // Recomputed after every successful page, so load-more turns off as soon as
                    // the view model reports no next page.
                    comRecycleVu.setEnableLoadMore(
                        viewModel.haveNext()
                    )
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    //处理成功
                    it.data?.let { list ->
                        //插入数据源
                        if (it.isNeedClear)
                            comRecycleVu.setRenderList(list)
                        else
                            comRecycleVu.addData(list)
                    }
                }
                //处理失败
                UiState.ERROR -> {
                    // Both spinners are ended so neither refresh nor load-more stays stuck after a
                    // failure.
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load calls the no-argument form of getHotCourses.
        viewModel.getHotCourses()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            setClick {
                finish()
            }
            comRecycleVu.apply {
                setRegisterBinder(object : RegisterBinder {
                    override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                        multiTypeAdapter?.register(
                            CourseItemBean::class.java,
                            BaseViewBinder(CourseCompItemVu::class.java)
                        )
                    }
                })
                // Adds 15dp of spacing between rows, converted to pixels.
                setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
                setLayoutManager(LinearLayoutManager(this@CourseListActivity))
                // The binder, decoration and layout manager are all set before init attaches
                // everything to the binding's recyclerView.
                init(recyclerView)
                // Pads 16dp on the left, top and right, with no bottom padding, so the last row
                // reaches the bottom edge.
                getReView().setPadding(
                    16.dp2px.toInt(),
                    16.dp2px.toInt(),
                    16.dp2px.toInt(),
                    0
                )
                setOnRefreshListener {
                    // Re-enables load-more, which an earlier success may have turned off, before
                    // reloading with true.
                    comRecycleVu.setEnableLoadMore(true)
                    viewModel.getHotCourses(true)
                }
                setOnLoadMoreListener {
                    //判断是否存在下页
                    Log.e(TAG, "initView: ${viewModel.haveNext()}")
                    if (viewModel.haveNext())
                        viewModel.getHotCourses(false)
                    else {
                        // With no next page, this ends the spinner and disables load-more so the
                        // user can't trigger it again.
                        comRecycleVu.finishLoadMore()
                        comRecycleVu.setEnableLoadMore(false)
                    }
                }
            }
        }
    }
}
