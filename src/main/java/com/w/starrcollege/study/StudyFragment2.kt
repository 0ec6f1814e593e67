/*
 * Shows a study page: a header of the user's study figures above a list that holds either a single
 * login row when logged out or rows for sessions, classes and a favorites/history block when
 * logged in. Bus events for login, study, payment, tab change and user update either reset the
 * list to the login row or ask the view model to reload. The view model's three LiveData streams
 * then end refresh or load-more, set the page status and rebuild the rows. The field tabPosition
 * is shared state: the tab event writes it, and isNext, loadMoreData and the favorites/history row
 * read it.
 */
package com.w.starrcollege.study

import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.common.getDp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.databinding.StudyFragment2Binding
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.study.bean.FavHistoryBean
import com.w.starrcollege.study.bean.StudyClassBean
import com.w.starrcollege.study.bean.StudyEvent
import com.w.starrcollege.study.bean.StudyLoginBean
import com.w.starrcollege.study.bean.StudyTabEvent
import com.w.starrcollege.study.bean.UserStudyInfo
import com.w.starrcollege.study.component.StudyClassesItemVu
import com.w.starrcollege.study.component.StudyFavHistoryComp2
import com.w.starrcollege.study.component.StudyLoginItemVu
import com.w.starrcollege.study.component.StudySessionsItemVu
import com.w.starrcollege.study.component.StudyUserInfoItemVu
import com.w.starrcollege.study.vm.StudyViewModel2
import com.w.starrcollege.util.load
import com.w.starrcollege.widget.SpaceItemDecoration3

class StudyFragment2 : PageStateFragment<StudyFragment2Binding>(R.layout.study_fragment2) {

    /**
     * Scoped to this fragment, so the same view model survives while the fragment does.
     */
    private val viewModel by viewModels<StudyViewModel2>()

    /**
     * One list controller, created on first use and shared by every observer and listener below.
     */
    private val comRecycleVu by lazy { ComRecycleVu() }

    /**
     * Header binder; bindData fills it on a successful load, and the user-update observer rewrites
     * its avatar and name directly.
     */
    private val studyUserInfoItemVu by lazy { StudyUserInfoItemVu() }

    override fun startObserve() {
        super.startObserve()
        // On logout the header is hidden and the list is replaced by one login row; on login the
        // study data is reloaded instead.
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            if (!StarApplication.isLogin()) {
                binding.studyTimes.root.isGone = true
                comRecycleVu.setRenderList(emptyList())
                comRecycleVu.addData(StudyLoginBean())
            } else {
                viewModel.homeLearning()
            }
        }

        LiveEventBus.get(StudyEvent::class.java).observe(this) {
            if (!StarApplication.isLogin()) {
                // Cleared first, as on logout, so repeated events leave one login row.
                comRecycleVu.setRenderList(emptyList())
                comRecycleVu.addData(StudyLoginBean())
            } else {
                viewModel.homeLearning()
            }
        }

        // Only a successful payment reloads; a failed one changes nothing.
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) {
                viewModel.homeLearning()
            }
        }
        // Stores the chosen tab so isNext and loadMoreData follow it, then recomputes load-more,
        // e.g. switching to tab 1 with no more history turns it off.
        LiveEventBus.get(StudyTabEvent::class.java).observe(this) {
            tabPosition = it.index
            comRecycleVu.setEnableLoadMore(isNext)
        }
        // Changes only the avatar and name; when student is null the header keeps its old values.
        LiveEventBus.get(UpdateUserEvent::class.java).observe(this) {
            StarApplication.student?.let {
                studyUserInfoItemVu.binding.imgUser.load(it.portrait)
                studyUserInfoItemVu.binding.tvUsername.text = it.realName
            }
        }
        viewModel.studyLiveData.observe(this) { state ->
            when (state.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }
                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    pageStatusController.changePageStatus(103)
                }

                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    pageStatusController.changePageStatus(102)
                    // Rows are added in a fixed order: sessions, then classes, then the
                    // favorites/history block, which is always added even if both its lists are
                    // empty. With no sessions and two classes, the list is [StudyClassBean,
                    // FavHistoryBean].
                    val list = mutableListOf<Any>()
                    // When data is null the rows are left as they were, but load-more is still
                    // updated below.
                    state.data?.let {
                        binding.studyTimes.root.isGone = false
                        studyUserInfoItemVu.bindData(UserStudyInfo(it.summary, it.schedules))
                        if (it.sessions?.isNotEmpty() == true) {
                            // The non-null assertion relies on the check just above.
                            list.add(SessionBean(it.sessions!!))
                        }
                        if (it.classes?.isNotEmpty() == true) {
                            list.add(StudyClassBean(it.classes!!))
                        }
                        // Passing tabPosition makes the block open on the tab currently selected.
                        list.add(FavHistoryBean(it.favorites, it.history, tabPosition))
                        comRecycleVu.setRenderList(list)
                    }
                    comRecycleVu.setEnableLoadMore(isNext)
                }

                // An empty result keeps rows already shown, so the page status depends on whether
                // the render list holds anything.
                UiState.EMPTY -> {
                    comRecycleVu.finishRefresh()
                    if (comRecycleVu.renderList.isEmpty()) {
                        pageStatusController.changePageStatus(101)
                    } else {
                        pageStatusController.changePageStatus(102)

                    }
                }
            }
        }
        // Only ends load-more and updates its state; these handlers do not change the rows, and
        // EMPTY is not handled.
        viewModel.historyLiveData.observe(this) { state ->
            when (state.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }

                UiState.SUCCESS -> {
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    comRecycleVu.setEnableLoadMore(isNext)
                }
                UiState.ERROR -> {
                    comRecycleVu.finishLoadMore()
                }
            }
        }
        // Unlike the history observer, this one does not touch the page status.
        viewModel.favoriteLiveData.observe(this) { state ->
            when (state.state) {
                UiState.SUCCESS -> {
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(isNext)
                }
                UiState.ERROR -> {
                    comRecycleVu.finishLoadMore()
                }
            }
        }
    }

    /**
     * Starts at 0, so load-more targets favorites until a tab event arrives.
     */
    private var tabPosition = 0

    // Whether the selected tab (0 favorites, 1 history) has another page to load
    val isNext: Boolean
        get() = when (tabPosition) {
            0 -> viewModel.hasFavoriteNext()
            1 -> viewModel.hasHistoryNext()
            else -> false
        }

    /**
     * Retry reloads only for a logged-in user; otherwise only the base behaviour runs.
     */
    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        if (StarApplication.isLogin()) {
            viewModel.homeLearning()
        }
    }


    override fun initData() {
        super.initData()
        if (StarApplication.isLogin()) {
            // Passes true here, while every other call in this fragment uses the default argument.
            viewModel.homeLearning(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (StarApplication.isLogin()) {
            // Runs on every resume while logged in, not only on the first one.
            ConfigManager.checkPlayInfo()
        }
    }

    override fun initView() {
        super.initView()

        binding.apply {
            studyUserInfoItemVu.init(studyTimes)
            if (!StarApplication.isLogin()) {
                studyTimes.root.isGone=true
            }
            // Each of the four bean types this fragment puts in the list is mapped to one item
            // binder here.
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.apply {
                        register(StudyLoginBean::class.java, BaseViewBinder(StudyLoginItemVu::class.java))
                        register(SessionBean::class.java, BaseViewBinder(StudySessionsItemVu::class.java))
                        register(FavHistoryBean::class.java, BaseViewBinder(StudyFavHistoryComp2::class.java))
                        register(StudyClassBean::class.java, BaseViewBinder(StudyClassesItemVu::class.java))
                    }
                }
            })
            // 15 dp is converted to pixels for the spacing between rows.
            comRecycleVu.setItemDecoration(SpaceItemDecoration3(getDp2px(15).toInt()))
            comRecycleVu.setLayoutManager(LinearLayoutManager(requireContext()))
            comRecycleVu.init(recyclerView)
            comRecycleVu.setEnableRefresh(true)
            comRecycleVu.setEnableLoadMore(true)
            // Nested scrolling is turned off on the inner RecyclerView.
            recyclerView.reView.isNestedScrollingEnabled = false
            if (!StarApplication.isLogin()) {
                comRecycleVu.addData(StudyLoginBean())
            }
            // When logged out there is nothing to load, so the refresh is ended at once.
            comRecycleVu.setOnRefreshListener {
                if (StarApplication.isLogin()) {
                    viewModel.homeLearning()
                }else{
                    comRecycleVu.finishRefresh()
                }
            }
            // With no next page, load-more is ended and disabled; a later tab event or successful
            // load can turn it back on.
            comRecycleVu.setOnLoadMoreListener {
                if (isNext) {
                    loadMoreData(false)
                } else {
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * Loads the next page for the current tab only; any other tab index does nothing.
     */
    fun loadMoreData(isRefresh: Boolean = false) {
        when (tabPosition) {
            0 -> viewModel.myFavorite(isRefresh)
            1 -> viewModel.myHistory(isRefresh)
        }
    }

    companion object {
        const val TAG = "StudyFragment"
    }
}
