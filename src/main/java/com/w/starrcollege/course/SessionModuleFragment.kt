/*
 * Lists the items of one session module and updates a row's progress when a ModuleEvent for it is
 * broadcast. The module is resolved lazily. It comes from the instance passed to the constructor
 * or, after re-creation, from the JSON copy in the arguments. initView renders the module's
 * objects or the empty state. The observer finds the matching row by event type, edits its percent
 * and status in place, and redraws just that row.
 */
package com.w.starrcollege.course

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.fragment.PageStateFragment
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.course.bean.SessionModuleBean
import com.w.starrcollege.course.bean.SessionModuleItemBean
import com.w.starrcollege.course.component.SessionModuleItemComp
import com.w.starrcollege.databinding.SessionModuleFragmentBinding

class SessionModuleFragment() : PageStateFragment<SessionModuleFragmentBinding>(R.layout.session_module_fragment) {

    /**
     * The module the plan hands over; its rows are the plan's own, so the progress events set on
     * them stay with the plan.
     */
    private var givenModule: SessionModuleBean? = null

    constructor(sessionModuleBean: SessionModuleBean) : this() {
        givenModule = sessionModuleBean
        // Stored in the arguments as JSON so the module survives re-creation. Rows read back this
        // way are new objects, so progress edits made to them no longer reach the plan.
        arguments = bundleOf(MODULE to GsonUtils.toJson(sessionModuleBean))
    }

    /**
     * Read back from the arguments when the fragment manager recreates the page after a rotation or
     * a process restore.
     */
    val sessionModuleBean: SessionModuleBean by lazy {
        givenModule ?: GsonUtils.fromJson(requireArguments().getString(MODULE), SessionModuleBean::class.java)
    }

    companion object {
        const val TAG = "SessionModuleFragment"
        private const val MODULE = "sessionModuleBean"
    }

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun startObserve() {
        super.startObserve()
        LiveEventBus.get(ModuleEvent::class.java).observe(this) {
            when (it.type) {
                "COURSE" -> {
                    // COURSE events match on objectId and copy the reported percent. Only exactly
                    // 100.0 marks the row COMPLETED, so 99.9 moves the progress but leaves the
                    // status.
                    comRecycleVu.renderList.forEachIndexed { index, any ->
                        any as SessionModuleItemBean
                        if (any.objectId == it.itemId) {
                            any.percent = it.percent
                            if (it.percent == 100.0) {
                                any.status = "COMPLETED"
                            }
                            // notifyItemChanged redraws only the edited row instead of the whole
                            // list.
                            comRecycleVu.notifyItemChanged(index)
                            // Returning ends the handler at the first match, so a later row with
                            // the same id is not updated.
                            return@observe
                        }
                    }
                }
                "EXAM" -> {
                    // EXAM and HOMEWORK events match on id rather than objectId and mark the
                    // matched row fully complete; any other type is ignored.
                    comRecycleVu.renderList.forEachIndexed { index, any ->
                        any as SessionModuleItemBean
                        if (any.id == it.itemId) {
                            any.percent = 100.0
                            any.status = "COMPLETED"
                            comRecycleVu.notifyItemChanged(index)
                            return@observe
                        }
                    }
                }
                "HOMEWORK" -> {
                    comRecycleVu.renderList.forEachIndexed { index, any ->
                        any as SessionModuleItemBean
                        if (any.id == it.itemId) {
                            any.percent = 100.0
                            any.status = "COMPLETED"
                            comRecycleVu.notifyItemChanged(index)
                            return@observe
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        if (sessionModuleBean.objects.isNullOrEmpty()) {
            pageStatusController.changePageStatus(PageStatusController.EMPTY)
            // The recycler is never set up for an empty module, so the page shows only the empty
            // state.
            return
        }
        with(binding) {
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.register(SessionModuleItemBean::class.java, BaseViewBinder(SessionModuleItemComp::class.java))
                }
            })
            comRecycleVu.setLayoutManager(LinearLayoutManager(requireContext()))
            comRecycleVu.init(recyclerView)
            // The isNullOrEmpty check above guarantees objects is non-null here.
            comRecycleVu.setRenderList(sessionModuleBean.objects!!)
        }
    }
}
