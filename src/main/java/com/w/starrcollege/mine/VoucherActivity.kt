/*
 * Shows the user's vouchers in a paged, pull-to-refresh list backed by MineViewModel.myCoupons.
 * initView configures ComRecycleVu with a row binder and the refresh and load-more listeners, and
 * initData and clickRetry issue the first request. The couponsLiveData observer maps each UiState
 * to a page status code and stops the indicators. On success it either replaces or appends rows,
 * then decides from haveNext() whether load-more stays enabled.
 */
package com.w.starrcollege.mine

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.activity.PageStateActivity
import com.w.core.common.dp2px
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityVoucherBinding
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.mine.component.VoucherItemVu
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.widget.SpaceItemDecoration2

@Route(path = "/starRiver/voucher")
class VoucherActivity :
    PageStateActivity<ActivityVoucherBinding>(R.layout.activity_voucher),
    View.OnClickListener {

    private val viewModel: MineViewModel by viewModels()
    private val comRecycleVu by lazy { ComRecycleVu() }

    override fun pageStateContainerId() = R.id.container

    override fun initView() {
        super.initView()
        binding.click = this
        comRecycleVu.apply {
            setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    // Each VoucherItemBean in the list is drawn by a VoucherItemVu. The safe call
                    // registers nothing if no adapter is passed.
                    multiTypeAdapter?.register(
                        VoucherItemBean::class.java,
                        BaseViewBinder(VoucherItemVu::class.java)
                    )
                }
            })
            // The value from 15.dp2px is truncated to an Int before SpaceItemDecoration2 receives
            // it.
            setItemDecoration(SpaceItemDecoration2(15.dp2px.toInt()))
            setLayoutManager(LinearLayoutManager(this@VoucherActivity))
            init(this@VoucherActivity.binding.recyclerView)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setOnRefreshListener {
                // Load-more can be switched off after the last page, either here or in the
                // observer. A refresh therefore turns it back on before reloading with
                // myCoupons(true).
                comRecycleVu.setEnableLoadMore(true)
                viewModel.myCoupons(true)
            }
            setOnLoadMoreListener {
                // When haveNext() is false, no request is made; the spinner stops and load-more
                // stays off until the next refresh.
                if (viewModel.haveNext()) {
                    viewModel.myCoupons(false)
                } else {
                    comRecycleVu.finishLoadMore()
                    comRecycleVu.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // state 1: loading, 3: loaded, 4: failed, 5: other page status 101
        viewModel.couponsLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }
                UiState.SUCCESS -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    it.data?.let { list ->
                        if (it.isNeedClear) {
                            comRecycleVu.setRenderList(list)
                        } else {
                            comRecycleVu.addData(list)
                        }
                    }
                    // This check runs after every success. Once haveNext() returns false, pulling
                    // up no longer loads anything until a refresh re-enables it.
                    comRecycleVu.setEnableLoadMore(viewModel.haveNext())
                }
                // Error and empty both stop the indicators and leave the current rows as they are;
                // only the page status code differs.
                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(103)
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
        viewModel.myCoupons()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
        }
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        viewModel.myCoupons()
    }
}
