/*
 * Shows one session's description and its sign-up button. The injected `session` is bound once in
 * `initView`. `initData` then asks the view model to load that session by id. When the load
 * succeeds, `session` is replaced and bound again, and a successful payment event repeats the
 * load. The sign-up click reads `session` at click time and chooses the detail page, the payment
 * page or a toast from `studentStatus`.
 */
package com.w.starrcollege.course.detail

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.core.pagestatus.PageStatusController
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.dialog.ShareDialog
import com.w.starrcollege.course.vm.SessionDetailViewModel
import com.w.starrcollege.databinding.ActivitySessionDescBinding
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.pay.PayEvent
import com.w.starrcollege.util.fromHtml
import com.w.starrcollege.util.load
import com.w.starrcollege.util.loadHtmlData
import com.w.starrcollege.util.route
import com.w.starrcollege.util.toast

/**
 * This path matches the one used by `jump`, which is how other screens open this activity.
 */
@Route(path = "/starRiver/sessionDesc")
class SessionDescActivity : PageStateActivity<ActivitySessionDescBinding>(R.layout.activity_session_desc),
    View.OnClickListener {
    private val viewModel by viewModels<SessionDetailViewModel>()

    /**
     * Set by the companion injector from the "session" extra, and later overwritten with the
     * loaded bean.
     */
    @Autowired(name = "session")
    lateinit var session: SessionItemBean

    override fun startObserve() {
        super.startObserve()
        // Reloading after a successful payment fetches the session again, so `studentStatus` and
        // the button text can change.
        LiveEventBus.get(PayEvent::class.java).observe(this) {
            if (it.isSuccess)
                initData()
        }
        viewModel.sessionDescLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)

                    // Null data keeps the previous bean and leaves the views as they are.
                    if (it.data != null) {
                        session = it.data
                        bindData()
                    }
                }
                UiState.ERROR -> {//失败
                    toast("加载失败")
                    finish()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Only `sessionId` of the injected bean is needed here; the rest comes back from the load.
        viewModel.loadSession(session.sessionId)
    }

    override fun initView() {
        super.initView()

        Log.e(TAG, "initView: $session")
        binding.click = this

        // Binds the injected copy at once; the SUCCESS branch binds again with the loaded data.
        bindData()
    }

    private fun bindData() {
        // A bean with an empty or null title counts as incomplete, so nothing is bound and the
        // views keep their prior content.
        if (session.title.isNullOrEmpty()) {
            return
        }

        binding.imgSession.load(session.poster)
        binding.tvSessionName.text = session.title?.fromHtml()
        session.description?.let { binding.webView.loadHtmlData(it) }

        binding.tvStartDate.text = session.getSessionRangeTime()
        binding.tvEndDate.text = session.getSessionSignRangeTime()
        binding.tvEndTimeValue.text = session.getRegEndTime()
        binding.tvPrice.text = "¥" + session.price

        binding.tvSignUp.text = session.getBtnText()
        // The listener is set again on every bind. Because it reads `session` when clicked, it
        // always sees the latest bean.
        binding.tvSignUp.setOnClickListener {
            Log.e(TAG, "initView: ${session.studentStatus}")

            // For example, "NOT_REG" outside the registration window only shows a toast, while
            // "DONE" always opens SessionDetailActivity.
            when (session.studentStatus) {
                "REGISTERED", "DONE" -> {
                    SessionDetailActivity.jump(session)
                    return@setOnClickListener
                }
                "UNPAID", "NOT_REG" -> {
                    if (!session.isInRegTime()) {
                        toast("此训练营不处于报名时段")
                        return@setOnClickListener
                    }

                    SessionPayActivity.jump(session)
                    return@setOnClickListener
                }
            }

            //非以上场景
            if (!session.isInRegTime()) {
                // Reached only for statuses outside both groups, including null; inside the window
                // such a click does nothing.
                toast("此训练营不处于报名时段")
            }
        }
    }

    companion object {
        fun jump(session: SessionItemBean) {
            // The bean goes in as an object extra under "session", the key the injector parses
            // back.
            route("/starRiver/sessionDesc")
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
                // The loading indicator is dismissed first in the callback, whatever the result.
                showLoading()
                viewModel.share(session.sessionId) {
                    dismissLoading()
                    // A null or empty share result ends with a toast and no dialog.
                    if (it.isNullOrEmpty()) {
                        toast("获取分享信息失败")
                        return@share
                    }

                    ShareDialog(this, it).show()
                }
            }
        }
    }
}
