/*
 * Shows a session's modules as tabs over a ViewPager2. `initView` sets the title and an adapter
 * that reads the shared `listSessionModule`. `initData` and retry ask the view model for the
 * modules. On SUCCESS that list is refilled, each module object is stamped with the session id,
 * and tabs are added and the adapter notified. The page state moves among LOADING, EMPTY, CONTENT
 * and an error code, and each resume checks play info for a logged-in user.
 */
package com.w.starrcollege.course.detail

import android.annotation.SuppressLint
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
import com.w.starrcollege.course.dialog.ShareDialog
import com.w.starrcollege.course.vm.SessionDetailViewModel
import com.w.starrcollege.databinding.ActivitySessionDetailBinding
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.util.fromHtml
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/session_detail")
class SessionDetailActivity :
    PageStateActivity<ActivitySessionDetailBinding>(R.layout.activity_session_detail), View.OnClickListener {

    private val viewModel by viewModels<SessionDetailViewModel>()

    /**
     * The key "session" is the same one SessionDescActivity's `jump` path uses, though the field
     * has a different name.
     */
    @Autowired(name = "session")
    lateinit var sessionInfo: SessionItemBean

    override fun startObserve() {
        super.startObserve()

        viewModel.sessionDetailLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.SUCCESS -> {
                    // Clearing first makes a reload replace the list rather than append to it.
                    // Null data counts as empty and leads to the EMPTY state.
                    listSessionModule.clear()
                    listSessionModule.addAll(it.data ?: listOf())

                    if (listSessionModule.isEmpty()) {
                        pageStatusController.changePageStatus(PageStatusController.EMPTY)
                    } else {
                        pageStatusController.changePageStatus(PageStatusController.CONTENT)

                        //赋值Session Id
                        listSessionModule.forEach { bean ->
                            bean.objects?.forEach {
                                it.localSessionId = sessionInfo.sessionId
                            }
                        }

                        listSessionModule.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title)) }
                        // The adapter reads the list's size live, so this notify is what makes
                        // ViewPager2 see the new pages.
                        binding.viewPager.adapter?.notifyDataSetChanged()
                    }
                }
                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadSessionModules(sessionInfo.sessionId)
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // Retry repeats the same load as `initData`, whatever `pageStatus` was.
        viewModel.loadSessionModules(sessionInfo.sessionId)
    }

    override fun initView() {
        super.initView()

        binding.click = this

        binding.tvSessionName.text = sessionInfo.title?.fromHtml()

        // Item count and fragments both come from `listSessionModule`. For example, three loaded
        // modules give three pages, so the list must be complete before `notifyDataSetChanged`.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return listSessionModule.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page receives its module bean directly through the fragment constructor.
                return SessionModuleFragment(listSessionModule[position])
            }

        }
        // Tab labels come from the same list by position, so they stay aligned with the pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = listSessionModule[position].title
        }.attach()
    }

    /**
     * Although declared below `initView`, this list is created when the activity is constructed,
     * before any lifecycle callback reads it.
     */
    private val listSessionModule: MutableList<SessionModuleBean> = mutableListOf()

    companion object {
        fun jump(session: SessionItemBean) {
            route("/starRiver/session_detail")
                .withObject("session", session)
                .navigation()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.img_share -> {
                showLoading()
                // The loading indicator is cleared in the callback; an empty or null result toasts
                // instead of opening ShareDialog.
                viewModel.share(sessionInfo.sessionId) {
                    dismissLoading()
                    if (it.isNullOrEmpty()) {
                        toast("获取分享信息失败")
                        return@share
                    }

                    ShareDialog(this, it).show()
                }
            }
        }
    }

    /**
     * Page-state views are placed into `R.id.container`.
     */
    override fun pageStateContainerId() = R.id.container

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only for a logged-in user.
        if (StarApplication.isLogin()) {
            ConfigManager.checkPlayInfo()
        }
    }

}
