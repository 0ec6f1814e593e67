/*
 * Shows an ExamBean's question items as a vertical list, with one QuesStateComp row per Item.
 * afterInit sets up the ComRecycleVu with its binder, layout manager and recyclerView. bindData
 * then replaces the rendered list with the bean's itemList.
 */
package com.w.starrcollege.exam

import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.vu.BaseVu
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.QuesStateListFragmentBinding
import com.w.starrcollege.exam.bean.ExamBean
import com.w.starrcollege.exam.bean.Item
import com.w.starrcollege.exam.component.QuesStateComp
import com.w.starrcollege.exam.vm.ExamViewModel

class QuesStateListFragment(val viewModel: ExamViewModel) :
    BaseVu<QuesStateListFragmentBinding, ExamBean>() {

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    companion object {
        const val TAG = "QuesStateListFragment"
    }

    override fun afterInit() {
        super.afterInit()
        initView()
    }

    fun initView() {
        getBinding().apply {
            comRecycleVu.apply {
                // Only Item rows are registered, so every element of itemList is expected to be an
                // Item.
                setRegisterBinder(object : RegisterBinder {
                    override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                        multiTypeAdapter?.apply {
                            register(Item::class.java, BaseViewBinder(QuesStateComp::class.java))
                        }
                    }
                })
                setLayoutManager(LinearLayoutManager(getMContext()))
                init(recyclerView)
            }
        }
    }

    override fun bindData(data: ExamBean) {
        // Each call renders the given bean's itemList through the adapter configured in initView.
        comRecycleVu.setRenderList(data.itemList)
    }

    override fun getLayoutId(): Int {
        return R.layout.ques_state_list_fragment
    }
}
