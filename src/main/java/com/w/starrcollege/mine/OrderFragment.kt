/*
 * Shows one tab of the user's orders as a paged list with pull-to-refresh and load-more. Requests
 * go through OrderViewModel using the type stored in arguments. The view model's LiveData reports
 * a state, and the observer moves the page status and the list indicators to match. For a result
 * that carries data, it either replaces or extends the list. Separately, an OrderEvent from the
 * event bus flips a matching unpaid order to cancelled in place.
 */
package com.w.starrcollege.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.common.dp2px
import com.w.core.fragment.PageStateFragment
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.OrderFragmentBinding
import com.w.starrcollege.mine.bean.OrderEvent
import com.w.starrcollege.mine.bean.OrderInfoBean
import com.w.starrcollege.mine.component.OrderItemVu
import com.w.starrcollege.mine.vm.OrderViewModel
import com.w.starrcollege.widget.SpaceItemDecoration2

class OrderFragment() :
    PageStateFragment<OrderFragmentBinding>(R.layout.order_fragment) {

    /**
     * The type is kept in arguments, so the fragment manager can rebuild this page after the
     * activity is recreated without losing its tab.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt(TYPE, type) }
    }

    companion object {
        const val TAG = "OrderFragment"
        private const val TYPE = "type"
    }
    /**
     * Falls back to 0 when arguments are null or carry no type.
     */
    val type: Int get() = arguments?.getInt(TYPE) ?: 0
    val viewModel: OrderViewModel by viewModels()

    /**
     * One instance is shared by the view setup in initView and by both observers in startObserve.
     */
    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun startObserve() {
        super.startObserve()
        viewModel.orderLiveData.observe(this) {
            when (it.state) {
                // Only the page status changes here, and the refresh and load-more indicators keep
                // running.
                1 -> {
                    pageStatusController.changePageStatus(100)
                }

                3 -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    // A null payload leaves the list untouched, but load-more is still
                    // re-evaluated below.
                    it.data?.let { data ->
                        if (it.isNeedClear) {
                            comRecycleVu.setRenderList(data)
                        } else {
                            comRecycleVu.addData(data)
                        }
                    }
                    // After the last page arrives, haveNext() is false and load-more is switched
                    // off.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
                }

                4 -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(104)
                }

                5 -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(101)
                }
            }
        }

        // Mark the matching unpaid order as cancelled
        LiveEventBus.get(OrderEvent::class.java).observe(this) {
            // The cast expects every rendered item to be an OrderInfoBean. Only the first match is
            // changed, and an order whose status is not NOTPAY is left as it is.
            comRecycleVu.renderList.forEachIndexed { index, any ->
                val bean = any as OrderInfoBean
                if (bean.orderId == it.orderId && bean.status == "NOTPAY") {
                    bean.status = "CANCELLED"
                    comRecycleVu.notifyItemChanged(index)
                    return@observe
                }
            }
        }

    }

    override fun initData() {
        super.initData()
        // Every request passes the type from arguments. The first load counts as a refresh, so a
        // result the view model replays to a recreated page is replaced, not appended to.
        viewModel.myOrders(type, true)
    }

    override fun initView() {
        super.initView()
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                // With a null adapter nothing is registered.
                multiTypeAdapter?.register(OrderInfoBean::class.java, BaseViewBinder(OrderItemVu::class.java))
            }
        })
        comRecycleVu.setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
        comRecycleVu.layoutManager = LinearLayoutManager(requireContext())
        comRecycleVu.init(binding.recyclerView)
        binding.recyclerView.reView.isNestedScrollingEnabled = true
        comRecycleVu.setEnableRefresh(true)
        comRecycleVu.setEnableLoadMore(true)
        comRecycleVu.setOnRefreshListener {
            // A refresh restarts paging, so this undoes a disable left over from reaching the last
            // page.
            comRecycleVu.setEnableLoadMore(true)
            viewModel.myOrders(type, true)
        }
        comRecycleVu.setOnLoadMoreListener {
            if (viewModel.haveNext()) {
                // This call leaves out the refresh flag that initData and refresh pass as true.
                viewModel.myOrders(type)
            } else {
                // No request is sent on this path, so the indicator has to be stopped here or it
                // would keep spinning.
                comRecycleVu.finishLoadMore()
                comRecycleVu.setEnableLoadMore(false)
            }
        }

    }
}
