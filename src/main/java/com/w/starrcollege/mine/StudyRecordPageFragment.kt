/*
 * Shows one of the user's study-record lists (sessions, courses or classes) in a refreshable,
 * paged list, chosen by the showType argument. initView registers item binders that match showType
 * and wires pull-to-refresh and load-more to requestData, which calls the matching MineViewModel
 * method. The three LiveData observers in startObserve then replace or extend the shared
 * ComRecycleVu and update the page status. After each successful page, isNext asks the view model
 * whether another page exists, and load-more is turned on or off from that answer.
 */
package com.w.starrcollege.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.dp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.StudyRecordPageFragmentBinding
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.home.component.CourseCompItemVu
import com.w.starrcollege.home.component.SessionCompItem
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.study.component.ClassesItemVu
import com.w.starrcollege.widget.SpaceItemDecoration2

class StudyRecordPageFragment() :
    PageStateFragment<StudyRecordPageFragmentBinding>(R.layout.study_record_page_fragment) {
    /**
     * showType is kept in arguments, so the fragment manager can rebuild this page after the
     * activity is recreated without losing its list.
     */
    constructor(showType: Int) : this() {
        arguments = Bundle().apply { putInt(SHOW_TYPE, showType) }
    }

    companion object {
        const val TAG = "StudyRecordPageFragment"
        const val TYPE_ALL = 0
        const val TYPE_SESSION = 1
        const val TYPE_CLASS = 2
        const val TYPE_COURSE = 3
        private const val SHOW_TYPE = "showType"
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and TYPE_ALL is 0, so a fragment with no
     * arguments or no stored showType reads as TYPE_ALL in both cases.
     */
    val showType: Int get() = arguments?.getInt(SHOW_TYPE) ?: TYPE_ALL

    /**
     * A single list wrapper shared by all three observers and by the refresh and load-more
     * listeners. Whichever list arrives is written into it.
     */
    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }
    /**
     * Created lazily and owned by this fragment instance alone; it is not obtained through a
     * ViewModel provider.
     */
    private val viewModel: MineViewModel by lazy {
        MineViewModel()
    }

    override fun startObserve() {
        super.startObserve()
        // All three observers follow one pattern. LOADING only changes the page status. Every
        // other state first ends any running refresh or load-more, so the list is never left
        // spinning, and then sets the page status.
        viewModel.mySessionLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }

                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    // isNeedClear replaces the whole list, as after a refresh; otherwise the page
                    // is appended. Null data leaves the list unchanged, but load-more is still
                    // re-evaluated.
                    it.data?.let { list ->
                        if (it.isNeedClear){
                            comRecycleVu.setRenderList(list)
                        }else{
                            comRecycleVu.addData(list)
                        }
                    }
                    // Checked after every page, so load-more switches off as soon as the view
                    // model reports that no further page exists.
                    comRecycleVu.setEnableLoadMore(isNext())
                }

                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(104)
                }

                UiState.EMPTY -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(101)
                }
            }
        }
        // Same handling as the session observer, applied to the course list.
        viewModel.myCourseLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }

                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    it.data?.let { list ->
                        if (it.isNeedClear){
                            comRecycleVu.setRenderList(list)
                        }else{
                            comRecycleVu.addData(list)
                        }
                    }
                    comRecycleVu.setEnableLoadMore(isNext())
                }

                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(104)
                }

                UiState.EMPTY -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(101)
                }
            }
        }
        // Same handling again, applied to the class list.
        viewModel.myClassLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }

                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    it.data?.let { list ->
                        if (it.isNeedClear){
                            comRecycleVu.setRenderList(list)
                        }else{
                            comRecycleVu.addData(list)
                        }
                    }
                    comRecycleVu.setEnableLoadMore(isNext())
                }

                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(104)
                }

                UiState.EMPTY -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(101)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load is sent as a refresh, so its successful result replaces the list rather
        // than appending to it.
        requestData(true)
    }

    /**
     * Without an argument the call asks for a follow-up page. TYPE_ALL matches no branch, so no
     * request is sent for it.
     */
    private fun requestData(isRefresh:Boolean = false){
        when(showType){
            TYPE_SESSION -> {
                viewModel.mySessions(isRefresh)
            }
            TYPE_COURSE -> {
                viewModel.myCourses(isRefresh)
            }
            TYPE_CLASS -> {
                viewModel.myClasses(isRefresh)
            }
        }
    }

    /**
     * TYPE_ALL and any value outside the three list types report no next page.
     */
    private fun isNext():Boolean{
        return when(showType){
            TYPE_SESSION -> {
                viewModel.hasSessionNext()
            }
            TYPE_COURSE -> {
               viewModel.hasCourseNext()
            }
            TYPE_CLASS -> {
                viewModel.hasClassNext()
            }
            else -> false
        }
    }

    override fun initView() {
        super.initView()
        comRecycleVu.apply {
            // Binders are registered only for the bean types this page can show, and TYPE_ALL
            // registers all three so a mixed list can render. If the adapter is null, nothing is
            // registered.
            setRegisterBinder(object :RegisterBinder{
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.let { adapter ->
                        when(showType){
                            TYPE_ALL -> {
                                adapter.register(SessionItemBean::class.java, BaseViewBinder(SessionCompItem::class.java))
                                adapter.register(CourseItemBean::class.java, BaseViewBinder(CourseCompItemVu::class.java))
                                adapter.register(ClassInfo::class.java, BaseViewBinder(ClassesItemVu::class.java))
                            }
                            TYPE_SESSION -> {
                                adapter.register(SessionItemBean::class.java, BaseViewBinder(SessionCompItem::class.java))
                            }
                            TYPE_COURSE -> {
                                adapter.register(CourseItemBean::class.java, BaseViewBinder(CourseCompItemVu::class.java))
                            }
                            TYPE_CLASS -> {
                                adapter.register(ClassInfo::class.java, BaseViewBinder(ClassesItemVu::class.java))
                            }
                        }
                    }
                }
            })
            // The gap between items is 15dp, converted to pixels for the current screen density.
            setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
            setLayoutManager(LinearLayoutManager(requireContext()))
            init(this@StudyRecordPageFragment.binding.recyclerView)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Load-more is switched back on before refreshing, because an earlier exhausted list
            // may have turned it off. The refresh result then sets it again from isNext.
            setOnRefreshListener {
                comRecycleVu.setEnableLoadMore(true)
                requestData(true)
            }
            setOnLoadMoreListener {
                // If no further page exists, no request is sent. The load-more spinner is stopped
                // at once and load-more is disabled, so it does not keep firing at the end of the
                // list.
                if (isNext()){
                    requestData(false)
                }else{
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(false)
                }
            }
        }
    }


}
