/*
 * Renders HomeWorkItemBean rows through HomeWorkItemComp and shows the empty page state when there
 * are none. The rows come from the constructor when the view is built, and updateData can later
 * replace them.
 */
package com.w.starrcollege.course

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.core.fragment.PageStateFragment
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.HomeWorkItemBean
import com.w.starrcollege.course.component.HomeWorkItemComp
import com.w.starrcollege.databinding.HomeworkPageFragmentBinding

/**
 * Because list has a default, a no-argument constructor exists. A fragment the system re-creates
 * gets null here and shows the empty state until updateData is called.
 */
class HomeWorkPageFragment (val list: List<HomeWorkItemBean>? = null): PageStateFragment<HomeworkPageFragmentBinding>(R.layout.homework_page_fragment) {

    companion object {
        const val TAG = "HomeWorkPageFragment"
    }


    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun initView() {
        super.initView()
        Log.e(TAG, "initView: ${list}", )
        with(binding) {
            comRecycleVu.setRegisterBinder(object: RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    // Only HomeWorkItemBean rows have a binder in this adapter.
                    multiTypeAdapter?.register(HomeWorkItemBean::class.java, BaseViewBinder(HomeWorkItemComp::class.java))
                }
            })
            comRecycleVu.setLayoutManager(LinearLayoutManager(requireContext()))
            comRecycleVu.init(recyclerView)

            list?.let {
                comRecycleVu.setRenderList(it)
            }

            if (list.isNullOrEmpty()){
                pageStatusController.changePageStatus(PageStatusController.EMPTY)
            }else{
                pageStatusController.changePageStatus(PageStatusController.CONTENT)
            }

        }
    }

    override fun pageStateContainerId() = R.id.container

    fun updateData(data: List<HomeWorkItemBean>? = null){
        if (data.isNullOrEmpty()){
            pageStatusController.changePageStatus(PageStatusController.EMPTY)
            // Returning here leaves the previously rendered rows in the adapter; only the page
            // status changes.
            return
        }else{
            pageStatusController.changePageStatus(PageStatusController.CONTENT)
        }
        // The rows are copied into a new list, so the adapter holds its own list rather than the
        // caller's.
        val items = mutableListOf<HomeWorkItemBean>()
        data?.let { d -> items.addAll(d) }
        Log.i(TAG, "updateData: ${items}  $data")
        comRecycleVu.setRenderList(items)
    }
}
