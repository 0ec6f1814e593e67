/*
 * Shows the user's classes in a paged list that can be refreshed, fed by MineViewModel through
 * myClassLiveData. initView sets up the shared comRecycleVu: ClassInfo rows, spacing, layout,
 * padding, and refresh and load-more listeners that ask the view model for data. initData makes
 * the first request. startObserve turns each emitted UiState into a page status code and list
 * updates. The lazily created comRecycleVu is the one state that the listeners and the observer
 * both use.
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
import com.w.starrcollege.databinding.ActivityMyClassPageBinding
import com.w.starrcollege.mine.vm.MineViewModel
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.study.component.ClassesItemVu
import com.w.starrcollege.util.route
import com.w.starrcollege.widget.SpaceItemDecoration2

@Route(path = "/starRiver/my_class_page")
class MyClassPageActivity :
    PageStateActivity<ActivityMyClassPageBinding>(R.layout.activity_my_class_page) {
    val viewModel: MineViewModel by viewModels()
    override fun startObserve() {
        super.startObserve()
        viewModel.myClassLiveData.observe(this) {
            // UiState codes map to page status codes
            when (it.state) {
                UiState.LOADING -> {
                    // LOADING only switches the page status and leaves any running refresh or
                    // load-more spinner alone.
                    pageStatusController.changePageStatus(100)
                }
                UiState.SUCCESS -> {
                    // Both spinners are stopped on every non-loading state, so a pending pull or
                    // scroll gesture never keeps animating.
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    pageStatusController.changePageStatus(102)
                    it.data?.let { data ->
                        // 绑定数据
                        if (it.isNeedClear) {
                            comRecycleVu.setRenderList(data)
                        } else {
                            comRecycleVu.addData(data)
                        }
                    }
                    // After each successful page, load-more follows hasClassNext, so the last page
                    // turns further paging off.
                    comRecycleVu.setEnableLoadMore(viewModel.hasClassNext())
                }
                UiState.ERROR -> {
                    comRecycleVu.finishRefresh()
                    comRecycleVu.finishLoadMore()
                    // ERROR and EMPTY only change the page status and leave the rows already
                    // rendered untouched.
                    pageStatusController.changePageStatus(104)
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
        viewModel.myClasses()
    }

    override fun initView() {
        super.initView()
        binding.click = View.OnClickListener {
            finish()
        }
        comRecycleVu.registerBinder = object : RegisterBinder {
            override fun registerBinder(adapter: MultiTypeAdapter?) {
                adapter?.register(
                    ClassInfo::class.java, BaseViewBinder(
                        ClassesItemVu::class.java
                    )
                )
            }
        }
        // A 15dp gap between items, converted to pixels for the decoration.
        comRecycleVu.itemDecoration = SpaceItemDecoration2(15.dp2px.toInt())
        comRecycleVu.layoutManager = LinearLayoutManager(this)
        // init runs after the binder, decoration and layout manager are assigned.
        comRecycleVu.init(binding.recyclerView)

        val padding = 16.dp2px.toInt()
        // Padding is 16dp on the left, top and right, with none at the bottom.
        binding.recyclerView.reView.setPadding(padding, padding, padding, 0)
        comRecycleVu.setEnableRefresh(true)
        comRecycleVu.setEnableLoadMore(true)
        comRecycleVu.setOnRefreshListener {
            // Refresh turns load-more back on, since an earlier last page may have switched it
            // off.
            comRecycleVu.setEnableLoadMore(true)
            viewModel.myClasses(true)
        }
        comRecycleVu.setOnLoadMoreListener {
            // Requests a further page only while more remain; otherwise it stops the spinner and
            // disables paging.
            if (viewModel.hasClassNext()) {
                viewModel.myClasses()
            } else {
                comRecycleVu.finishLoadMore()
                comRecycleVu.setEnableLoadMore(false)
            }
        }
    }

    override fun pageStateContainerId(): Int {
        return R.id.container
    }

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    companion object {
        const val TAG = "MyClassPageActivity"

        fun jump() {
            // Uses the same path as this class's @Route annotation.
            route("/starRiver/my_class_page").navigation()
        }
    }

}
