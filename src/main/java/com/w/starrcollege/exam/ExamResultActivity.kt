/*
 * Shows an exam result as a single list: a summary row built from ExamResult.info, followed by
 * per-question rows only when the result carries no overall score. The result arrives as a routed
 * object under the key "examResult" and is injected into the examResult field. initView then wires
 * a ComRecycleVu with one view binder per row type and renders the assembled list. The back button
 * is the only click handled.
 */
package com.w.starrcollege.exam

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.w.core.activity.PageStateActivity
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.databinding.ActivityExamResultBinding
import com.w.starrcollege.exam.bean.ExamQuesResultInfo
import com.w.starrcollege.exam.bean.ExamResult
import com.w.starrcollege.exam.bean.ExamResultInfo
import com.w.starrcollege.exam.component.ExamResultInfoComp
import com.w.starrcollege.exam.component.ExamResultQuesComp
import com.w.starrcollege.exam.vm.ExamViewModel
import com.w.starrcollege.util.route

@Route(path = "/starRiver/exam_result")
class ExamResultActivity :
    PageStateActivity<ActivityExamResultBinding>(R.layout.activity_exam_result),
    View.OnClickListener {
    companion object {
        fun jump(examResult: ExamResult) {
            // The extra key must match the examResult field name so the router can inject it into
            // that field.
            route("/starRiver/exam_result").withObject("examResult", examResult).navigation()
        }
    }

    private val viewModel: ExamViewModel by lazy {
        ExamViewModel()
    }

    @Autowired
    lateinit var examResult: ExamResult

    private val comRecycleVu: ComRecycleVu by lazy {
        ComRecycleVu()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            setClick(this@ExamResultActivity)
            comRecycleVu.apply {
                // Each row class maps to its own component: ExamResultInfo to the summary,
                // ExamQuesResultInfo to a question row.
                setRegisterBinder(object : RegisterBinder {
                    override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                        multiTypeAdapter?.apply {
                            register(ExamResultInfo::class.java, BaseViewBinder(ExamResultInfoComp::class.java))
                            register(ExamQuesResultInfo::class.java, BaseViewBinder(ExamResultQuesComp::class.java))
                        }
                    }
                })
                setLayoutManager(LinearLayoutManager(this@ExamResultActivity))
                init(recyclerView)
            }
            val items = arrayListOf<Any>()
            items.add(examResult.info)
            // A null score means a quiz-style result. The pass flag is copied from quizResult,
            // which must then be non-null or !! throws, and all question rows follow the summary.
            // Otherwise only the summary is shown, with the score copied into it.
            if (examResult.score == null) {
                examResult.info.passed = examResult.quizResult!!.passed
                items.addAll(examResult.list)
            } else {
                examResult.info.examScore = examResult.score
            }
            comRecycleVu.setRenderList(items)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                finish()
            }
        }
    }
}
