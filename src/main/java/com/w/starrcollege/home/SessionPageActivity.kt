/*
 * Shows a paged, pull-to-refresh list of sessions: either all sessions or the user's own, chosen
 * by the type field. The route injector can set that field from the intent's "type" extra.
 * initView wires the recycler list and its refresh and load-more listeners, and initData requests
 * the first page. startObserve maps each UiState from SessionDetailViewModel onto the page status
 * and the list contents. Every request goes through getSessions, which picks the view-model call
 * from the type field.
 */
package com.w.starrcollege.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.common.getDp2px
import com.w.core.activity.PageStateActivity
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.vm.SessionDetailViewModel
import com.w.starrcollege.databinding.ActivitySessionPageBinding
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.home.component.SessionCompItem
import com.w.starrcollege.R
import com.w.starrcollege.util.route
import com.w.starrcollege.widget.SpaceItemDecoration2
import com.drakeet.multitype.MultiTypeAdapter

@Route(path = "/starRiver/sessionPage")
class SessionPageActivity : PageStateActivity<ActivitySessionPageBinding>(R.layout.activity_session_page) {

    companion object {
        const val TAG = "SessionPageActivity"
        const val URI = "appscheme://portal.example/session/list"

        //全部场次
        const val TYPE_ALL = 0

        //我的场次
        const val TYPE_MINE = 1

        /**
         * Opens this page through its route with the given type as the "type" extra, which the
         * injector reads back into the type field; with no argument it opens the all-sessions
         * list.
         */
        fun jump(type: Int = TYPE_ALL) {
            "/starRiver/sessionPage".route()
                .withInt("type", type)
                .navigation()
        }
    }

    //当前需要展示的类别
    @JvmField
    var type: Int = TYPE_ALL

    private val viewModel by viewModels<SessionDetailViewModel>()

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun startObserve() {
        super.startObserve()
        // LOADING only changes the page status, while ERROR, SUCCESS and EMPTY also finish the
        // refresh and load-more indicators so neither is left running.
        viewModel.sessionPageLiveData.observe(this) { uiState ->
            when (uiState.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }
                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
                }
                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()

                    pageStatusController.changePageStatus(102)

                    val data = uiState.data
                    data?.let {
                        // When isNeedClear is set, the new items replace the list; otherwise they
                        // are appended. A null data leaves the list untouched.
                        if (uiState.isNeedClear) comRecycleVu.setRenderList(it)
                        else comRecycleVu.addData(it)
                    }

                    // Load-more stays enabled only while the view model reports another page, so
                    // after the last page no further load-more is offered.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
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
        getSessions(true)
    }

    override fun initView() {
        super.initView()
        binding.setClick {
            finish()
        }
        comRecycleVu.apply {
            setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    // Registers SessionCompItem as the renderer for every SessionItemBean, so the
                    // list's data must hold SessionItemBean items to display.
                    multiTypeAdapter?.register(SessionItemBean::class.java, BaseViewBinder(SessionCompItem::class.java))
                }
            })
            setItemDecoration(
                SpaceItemDecoration2(15.getDp2px().toInt())
            )
            setLayoutManager(LinearLayoutManager(this@SessionPageActivity))
            init(this@SessionPageActivity.binding.recyclerView)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // Pads the inner list view by 16dp on the left, top and right, and 0 at the bottom.
            this@SessionPageActivity.binding.recyclerView.reView.setPadding(16.getDp2px().toInt(), 16.getDp2px().toInt(), 16.getDp2px().toInt(), 0)
            setOnRefreshListener {
                // Turns load-more back on, because reaching the last page in an earlier SUCCESS,
                // or in the load-more listener, switched it off.
                comRecycleVu.setEnableLoadMore(true)
                getSessions(true)
            }
            setOnLoadMoreListener {
                // When no further page exists, the pending load-more is closed and load-more is
                // disabled without sending a request.
                if (viewModel.haveNext()) {
                    getSessions(false)
                } else {
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // Retry passes isRefresh false, the same flag a load-more uses, rather than the true used
        // by the first load and pull-to-refresh.
        getSessions(false)
    }

    fun getSessions(isRefresh: Boolean = false) {
        // A type other than TYPE_ALL or TYPE_MINE matches no branch, so no request is made and the
        // page keeps its current state.
        when (type) {
            TYPE_ALL -> {
                viewModel.searchSessions(isRefresh)
            }
            TYPE_MINE -> {
                viewModel.mySessions(isRefresh)
            }
        }
    }
}
