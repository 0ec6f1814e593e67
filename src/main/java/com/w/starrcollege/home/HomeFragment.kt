/*
 * Builds the home screen from a list of mixed items loaded by HomeViewModel and rendered by
 * ComRecycleVu, with each bean type drawn by its own component. The page status follows the
 * UiState of homePageLiveData. Event-bus observers react to payment success, login changes and
 * user updates by redrawing the avatar and, for payment and login, loading the data again. When a
 * student exists as the view is built, a pending invitation is queried, and inviteLiveData then
 * opens a dialog whose answer is sent back to the view model. The play info is checked on each
 * resume while logged in.
 */
package com.w.starrcollege.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.annotation.LoginEventMode
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.course.dialog.InviteDialog
import com.w.starrcollege.databinding.HomeFragmentBinding
import com.w.starrcollege.home.bean.GuideEvent
import com.w.starrcollege.home.bean.HomeCourseBean
import com.w.starrcollege.home.bean.HomeShortCut
import com.w.starrcollege.home.bean.RecommendBean
import com.w.starrcollege.home.bean.SelectTabEvent
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.home.component.HomeCourseComp
import com.w.starrcollege.home.component.HomeSessionComp
import com.w.starrcollege.home.component.HomeShortCutComp
import com.w.starrcollege.home.component.RecommendComp
import com.w.starrcollege.home.vm.HomeViewModel
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.mine.event.UpdateUserEvent
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.util.isGuide
import com.w.starrcollege.util.load
import com.w.starrcollege.util.routePage

class HomeFragment : PageStateFragment<HomeFragmentBinding>(R.layout.home_fragment) {

    companion object {
        const val TAG = "HomeFragment"
    }

    /**
     * Built directly, so each fragment object holds its own view model instance.
     */
    val viewModel by lazy { HomeViewModel() }

    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun startObserve() {
        super.startObserve()
        // Only a successful payment reloads the home data; failed payments are ignored.
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess) {
                initData()
            }
        }

        // Whatever the state, the home data is reloaded after the avatar is handled; states other
        // than the two below only trigger the reload.
        LiveEventBus.get(LoginEvent::class.java).observe(this) {
            when (it.state) {
                // logged in
                LoginEventMode.LOGIN_IN -> {
                    // The avatar is loaded only if a student object is present.
                    val student = StarApplication.student
                    if (student != null) {
                        binding.imgUser.load(student.portrait)
                    }
                }

                // logged out
                LoginEventMode.LOGIN_OUT -> {
                    binding.imgUser.setImageResource(R.drawable.avatar_default)
                }
            }
            initData()
        }
        // A user update only redraws the avatar and does not reload the list.
        LiveEventBus.get(UpdateUserEvent::class.java).observe(this) {
            val student = StarApplication.student
            if (student != null) {
                binding.imgUser.load(student.portrait)
            }
        }

        viewModel.apply {
            homePageLiveData.observe(this@HomeFragment) {
                when (it.state) {
                    UiState.LOADING -> {
                        pageStatusController.changePageStatus(100)
                    }

                    UiState.SUCCESS -> {
                        // Starts as true so that a success with null data also ends in the empty
                        // status. For example, 0 items sets the list, switches to 102 and then to
                        // 101, while 3 items stops at 102.
                        var isEmpty = true
                        val data = it.data
                        if (data != null) {
                            comRecycleVu.setRenderList(data)
                            pageStatusController.changePageStatus(102)
                            isEmpty = data.isEmpty()
                            // Posted after every successful non-null load while isGuide() returns
                            // false, even when the list is empty.
                            if (!isGuide()) {
                                LiveEventBus.get(GuideEvent::class.java).post(GuideEvent())
                            }
                        }
                        if (isEmpty) {
                            pageStatusController.changePageStatus(101)
                        }
                    }

                    UiState.ERROR -> {
                        pageStatusController.changePageStatus(103)
                    }
                }
            }

            // The dialog's answer sends the same invitationId to either acceptInvitation or
            // declineInvitation.
            inviteLiveData.observe(this@HomeFragment) {
                InviteDialog(requireActivity(), it) { agree ->
                    if (agree) {
                        acceptInvitation(it.invitationId)
                    } else {
                        declineInvitation(it.invitationId)
                    }
                }.show()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Also called by the payment and login observers, so each of those events triggers a fresh
        // request.
        viewModel.getHomeData()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            tvSearch.setOnClickListener {
                routePage("/starRiver/search")
            }
            // The invitation is queried only if a student exists when the view is built; a later
            // login redraws the avatar but does not query again.
            val student = StarApplication.student
            if (student != null) {
                imgUser.load(student.portrait)
                viewModel.queryInvitation()
            }
            // When logged in, a tap posts SelectTabEvent(3); otherwise it opens the login route.
            imgUser.setOnClickListener {
                if (StarApplication.isLogin()) {
                    LiveEventBus.get(SelectTabEvent::class.java).post(SelectTabEvent(3))
                } else {
                    routePage("/starRiver/Login")
                }
            }
            // Each of the four bean types is mapped to its own component; the binders, then the
            // layout manager, are set before init is given the view.
            comRecycleVu.apply {
                setRegisterBinder(registerBinder = object : RegisterBinder {
                    override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                        multiTypeAdapter?.register(
                            RecommendBean::class.java, BaseViewBinder(
                                RecommendComp::class.java
                            )
                        )
                        multiTypeAdapter?.register(
                            SessionBean::class.java, BaseViewBinder(
                                HomeSessionComp::class.java
                            )
                        )
                        multiTypeAdapter?.register(
                            HomeCourseBean::class.java, BaseViewBinder(
                                HomeCourseComp::class.java
                            )
                        )
                        multiTypeAdapter?.register(
                            HomeShortCut::class.java, BaseViewBinder(
                                HomeShortCutComp::class.java
                            )
                        )
                    }
                })
                setLayoutManager(LinearLayoutManager(requireContext()))
                init(recyclerView)
            }

        }
    }

    /**
     * Requests the home data again, whatever pageStatus the retry came from.
     */
    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.getHomeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only while logged in.
        if (StarApplication.isLogin()) {
            ConfigManager.checkPlayInfo()
        }
    }
}
