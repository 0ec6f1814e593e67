/*
 * Shows the user's message list page. It wires a ComRecycleVu list with pull-to-refresh and
 * load-more to MsgViewModel, and turns each UiState the view model posts into a page status and a
 * list update. Requests start from initData, a refresh, a load-more gesture or a retry, all
 * calling myMessages; results come back through msgListLiveData in startObserve. The view model's
 * pageBean holds the paging state, and haveNext() is read both before loading more and after every
 * successful page.
 */
package com.w.starrcollege.mine.msg

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.activity.PageStateActivity
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityMsgListBinding
import com.w.starrcollege.mine.bean.MsgItemBean
import com.w.starrcollege.mine.component.MsgItemVu
import com.w.starrcollege.mine.vm.MsgViewModel
import com.w.starrcollege.util.route

/**
 * 消息列表页：通过 PageStateActivity 承载加载/空/错误态；列表内容用 ComRecycleVu 展示。
 */
@Route(path = "/starRiver/msg_list")
class MsgListActivity : PageStateActivity<ActivityMsgListBinding>(R.layout.activity_msg_list), View.OnClickListener {

    companion object {
        const val URI = "msgapp://app.example/messages"

        /**
         * 跳转到消息列表页。页面本身无需传参，列表数据在 [initData] 拉取。
         */
        fun jump() {
            // Navigates by the same path as the @Route annotation on this class, so the two
            // strings must stay equal.
            route("/starRiver/msg_list")
                .navigation()
        }
    }

    /**
     * Obtained through viewModels(), so the view model and its paging state survive configuration
     * changes of this activity.
     */
    private val viewModel: MsgViewModel by viewModels()

    /**
     * 列表控制器
     */
    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun initView() {
        super.initView()
        binding.click = this
        binding.apply {
            //注册Binder
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.register(MsgItemBean::class.java, BaseViewBinder(MsgItemVu::class.java))
                }
            })
            //初始化列表
            comRecycleVu.setLayoutManager(LinearLayoutManager(this@MsgListActivity))
            comRecycleVu.init(recyclerView)
            //设置上拉加载下拉刷新
            comRecycleVu.setEnableLoadMore(true)
            comRecycleVu.setEnableRefresh(true)
            comRecycleVu.setOnRefreshListener {
                // Load-more may have been switched off after the last page, so a refresh turns it
                // back on before reloading with a reset pageBean.
                comRecycleVu.setEnableLoadMore(true)
                viewModel.myMessages(true)
            }
            comRecycleVu.setOnLoadMoreListener {
                // When no further page exists, the spinner is stopped and load-more disabled, so
                // no request is sent.
                if (viewModel.haveNext())
                    viewModel.myMessages()
                else {
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.msgListLiveData.observe(this@MsgListActivity) {
            when (it.state) {
                //添加数据
                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    it.data?.run {
                        // A refresh sets isNeedClear, so its page replaces the list; other pages,
                        // including the first load from initData, are appended.
                        if (it.isNeedClear)
                            comRecycleVu.setRenderList(this)
                        else
                            comRecycleVu.addData(this)
                    }
                    // Re-evaluated after each page: a short page sets haveNext false in the view
                    // model, which switches load-more off here.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
                }
                //网络错误
                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
                }
                // 空数据
                UiState.EMPTY -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(101)
                }
                //加载中
                UiState.LOADING -> {
                    // Loading only changes the page status; the refresh and load-more spinners
                    // keep running until a result arrives.
                    pageStatusController.changePageStatus(100)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load passes no refresh flag, so the view model posts no LOADING state and the
        // result is appended.
        viewModel.myMessages()
    }

    override fun onClick(v: View) {
        v.apply {
            when (id) {
                R.id.img_back -> {
                    finish()
                }
            }
        }
    }

    override fun pageStateContainerId() = R.id.container

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // Retry also calls without refresh, so the request uses the current page index in
        // pageBean.
        viewModel.myMessages()
    }
}
