/*
 * Shows the signed-in user's messages as a vertical list with a back button. initView registers
 * MsgItemBean rows with MsgItemVu and attaches the list. startObserve maps each UiState from
 * msgListLiveData to a page status code and hands successful data to the list. initData starts the
 * request through MsgViewModel.myMessages, and its results reach the list only through
 * msgListLiveData.
 */
package com.w.starrcollege.mine.msg

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.activity.PageStateActivity
import com.w.core.common.getDp2px
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.StarApplication
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityVoucherBinding
import com.w.starrcollege.mine.bean.MsgItemBean
import com.w.starrcollege.mine.component.MsgItemVu
import com.w.starrcollege.mine.vm.MsgViewModel
import com.w.starrcollege.widget.SpaceItemDecoration2

/**
 * @description 消息详情内页
 */
@Route(path = "/starRiver/msg_detail")
class MsgDetailActivity : PageStateActivity<ActivityVoucherBinding>(R.layout.activity_voucher),
    View.OnClickListener {

    /**
     * viewModels scopes this to the activity, so it is created on first access and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<MsgViewModel>()

    private val comRecycleVu: ComRecycleVu by lazy { ComRecycleVu() }


    override fun initView() {
        super.initView()
        // Setting this activity as click lets the layout send view clicks to onClick.
        binding.click = this
        comRecycleVu.setRegisterBinder(object : RegisterBinder {
            override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                multiTypeAdapter?.register(
                    MsgItemBean::class.java,
                    BaseViewBinder(MsgItemVu::class.java))
            }

        })
        comRecycleVu.setItemDecoration(SpaceItemDecoration2(getDp2px(15).toInt()))
        comRecycleVu.setLayoutManager(LinearLayoutManager(this))
        comRecycleVu.init(binding.recyclerView)

    }

    override fun startObserve() {
        super.startObserve()
        // Each UiState passes its own code to changePageStatus. Only SUCCESS touches the list, and
        // null data there leaves the list unchanged.
        viewModel.msgListLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(100)
                }
                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(102)
                    it.data?.let { data -> comRecycleVu.addData(data) }
                }
                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }
                UiState.EMPTY -> {
                    pageStatusController.changePageStatus(101)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Messages are requested only when isLogin() returns true, and otherwise nothing is
        // loaded here.
        if(StarApplication.isLogin()){
            viewModel.myMessages()
        }
    }


    override fun onClick(v: View) {
        // Only img_back is handled, and clicks from any other view do nothing.
        if (v.id == R.id.img_back) {
            finish()
        }
    }

}
