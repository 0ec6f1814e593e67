/*
 * Shows the user's certificates in a gallery-style banner and drives a page-status controller from
 * the view model's certificate state. initData asks for a refreshed list, and the results come
 * back through certLiveData, which startObserve watches. The list is shared with the adapter, so
 * it is changed in place and the adapter is then notified rather than given a new list. Retry asks
 * again through the same view model call without passing the refresh flag.
 */
package com.w.starrcollege.mine

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.w.core.activity.PageStateActivity
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityCertificateBinding
import com.w.starrcollege.mine.bean.CertItemBean
import com.w.starrcollege.mine.vm.MineViewModel
import com.youth.banner.transformer.ScaleInTransformer

@Route(path = "/starRiver/certificate")
class CertificateActivity :
    PageStateActivity<ActivityCertificateBinding>(R.layout.activity_certificate), View.OnClickListener {

    private val viewModel by viewModels<MineViewModel>()
    /**
     * Same instance the adapter reads, so assigning a new list here would leave the banner showing
     * old data.
     */
    val list = mutableListOf<CertItemBean>()
    val adapter by lazy {
        CertItemAdapter(list)
    }

    override fun startObserve() {
        super.startObserve()
        // Maps the UI state to the page status shown by the controller
        viewModel.certLiveData.observe(this) { uiState ->
            when (uiState.state) {
                UiState.LOADING -> {
                    // Status codes follow the UI state branches here: 100 loading, 101 empty, 102
                    // success, 103 error.
                    pageStatusController.changePageStatus(100)
                }

                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(102)
                    val data = uiState.data
                    // A success with null data changes the page status but leaves the list and
                    // banner as they were.
                    data?.let {
                        // A refresh replaces what is shown, so a result replayed to a recreated
                        // screen is not shown twice; a later page is appended.
                        if (uiState.isNeedClear) list.clear()
                        list.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }

                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }

                UiState.EMPTY -> {
                    pageStatusController.changePageStatus(101)
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.myCerts(true)
    }

    override fun initView() {
        super.initView()
        // Sets the prompt shown for status 101, which the EMPTY branch selects.
        pageStatusController.setPromptInfo(
            101,
            R.id.emptyTextView,
            "暂未获得证书"
        )
        binding.setClick(this)
        binding.banner.setPageTransformer(ScaleInTransformer())
        // 仿画廊效果
        binding.banner.setBannerGalleryEffect(10, 10)
        // Set after the transformer and gallery effect so the banner is configured before it first
        // shows pages.
        binding.banner.setAdapter(adapter)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }

        }
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // Calls myCerts without the true that initData passes.
        viewModel.myCerts()
    }

    override fun pageStateContainerId(): Int {
        // The page-status views are shown inside this container.
        return R.id.container
    }
}
