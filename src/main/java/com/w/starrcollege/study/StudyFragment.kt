/*
 * Builds the study tab as a multi-type list that shows a login placeholder row when signed out and
 * the learning rows from StudyViewModel when signed in. initView registers one binder per row bean
 * type, configures the list and seeds it with a single row chosen by login state. startObserve
 * reloads or resets the list on login events, reloads after a successful payment, and maps each
 * UiState from studyLiveData to a page status code. initData, onResume and retry request data only
 * when StarApplication.isLogin() is true; a signed-out retry shows the placeholder instead.
 */
package com.w.starrcollege.study

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.getDp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.StudyFragmentBinding
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.study.bean.FavHistoryBean
import com.w.starrcollege.study.bean.StudyClassBean
import com.w.starrcollege.study.bean.StudyLoginBean
import com.w.starrcollege.study.bean.UserStudyInfo
import com.w.starrcollege.study.component.StudyClassesItemVu
import com.w.starrcollege.study.component.StudyFavHistoryComp
import com.w.starrcollege.study.component.StudyLoginItemVu
import com.w.starrcollege.study.component.StudySessionsItemVu
import com.w.starrcollege.study.component.StudyUserInfoItemVu
import com.w.starrcollege.study.vm.StudyViewModel
import com.w.starrcollege.widget.SpaceItemDecoration2

class StudyFragment : PageStateFragment<StudyFragmentBinding>(R.layout.study_fragment) {

    companion object {
        const val TAG: String = "StudyFragment"
    }

    /**
     * Scoped to this fragment, so the same view model and its studyLiveData survive across
     * onResume reloads.
     */
    private val viewModel by viewModels<StudyViewModel>()
    /**
     * One list holder is shared by initView, the observers and clickRetry, and it is created on
     * first use.
     */
    private val comRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun startObserve() {

        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            if (!StarApplication.isLogin()) {
                // Clear first so the login placeholder is the only row after logout, and the
                // previous user's rows do not remain.
                comRecycleVu.setRenderList(emptyList())
                comRecycleVu.addData(StudyLoginBean())
            } else {
                // After a login event the list is left as it is until the view model posts rows,
                // which then replace it.
                viewModel.homeLearning()
            }
        }
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            // Failed payments are ignored, and unlike the other reload paths this one does not
            // check login state.
            if (it.isSuccess) {
                viewModel.homeLearning()
            }
        }

        super.startObserve()
        viewModel.studyLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }
                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    pageStatusController.changePageStatus(102)
                    // Null data leaves the current rows in place, although the page status has
                    // already switched to content.
                    it.data?.let { it1 -> comRecycleVu.setRenderList(it1) }
                }
                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    pageStatusController.changePageStatus(103)
                }
                UiState.EMPTY -> {
                    comRecycleVu.finishRefresh()
                    // An empty result only shows the empty page when nothing is rendered yet. For
                    // example, a list still holding the rows from an earlier successful load keeps
                    // showing content.
                    if (comRecycleVu.renderList.isEmpty()) {
                        pageStatusController.changePageStatus(101)
                    } else {
                        pageStatusController.changePageStatus(102)
                    }
                }
            }
        }
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        if (StarApplication.isLogin()) {
            viewModel.homeLearning()
        } else {
            // Replacing the whole list rather than appending keeps the placeholder as the only row
            // however often retry is tapped.
            comRecycleVu.setRenderList(listOf(StudyLoginBean()))
        }
    }

    override fun initData() {
        super.initData()
        if (StarApplication.isLogin()) {
            viewModel.homeLearning(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (StarApplication.isLogin()) {
            viewModel.homeLearning(true)
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    if (multiTypeAdapter != null) {
                        multiTypeAdapter.register(StudyLoginBean::class.java, BaseViewBinder(StudyLoginItemVu::class.java))
                        multiTypeAdapter.register(UserStudyInfo::class.java, BaseViewBinder(StudyUserInfoItemVu::class.java))
                        multiTypeAdapter.register(SessionBean::class.java, BaseViewBinder(StudySessionsItemVu::class.java))
                        multiTypeAdapter.register(FavHistoryBean::class.java, BaseViewBinder(StudyFavHistoryComp::class.java))
                        multiTypeAdapter.register(StudyClassBean::class.java, BaseViewBinder(StudyClassesItemVu::class.java))
                    }
                }
            })
            // The 15 dp spacing is converted to pixels and truncated to an Int before it is given
            // to the decoration.
            comRecycleVu.itemDecoration = SpaceItemDecoration2(15.getDp2px().toInt())
            comRecycleVu.layoutManager = LinearLayoutManager(requireContext())
            comRecycleVu.init(recyclerView)
            // Pull-to-refresh is off, so reloads come only from resume, retry and the bus events.
            comRecycleVu.setEnableRefresh(false)
            comRecycleVu.setEnableLoadMore(true)
            recyclerView.reView.isNestedScrollingEnabled = true
            // The seed row lets the binders show something before any data arrives; a later
            // SUCCESS replaces the whole list.
            if (!StarApplication.isLogin()) {
                comRecycleVu.addData(StudyLoginBean())
            } else {
                comRecycleVu.addData(UserStudyInfo())
            }
        }
    }
}
