/*
 * Loads an exam's details through ExamViewModel, fills the start screen with them and decides
 * whether the start button can be used. initData and clickRetry both call getExamInfo with the
 * routed examId and type. startObserve turns each LiveData state into a page status or filled-in
 * views. The status "ONGOING" sets isStartCacheExam, which onClick later checks against
 * viewModel.isCacheExam before letting the user continue. startExam then opens ExamDetailActivity
 * with that flag and closes this page.
 */
package com.w.starrcollege.exam

import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.noober.background.drawable.DrawableCreator
import com.w.core.activity.PageStateActivity
import com.w.core.common.getDp2px
import com.w.core.pagestatus.PageStatusController
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.databinding.ActivityExamStartBinding
import com.w.starrcollege.exam.vm.ExamViewModel
import com.w.starrcollege.util.route
import com.w.starrcollege.util.timeConversion2
import com.w.starrcollege.util.toYYMMDDHHmm
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/exam_start")
class ExamStartActivity :
    PageStateActivity<ActivityExamStartBinding>(R.layout.activity_exam_start),
    View.OnClickListener {
    companion object {
        fun jump(examId: Int, type: String = "SESSION") {
            // Extras are keyed "examId" and "type", matching the autowired fields below; type
            // defaults to "SESSION" on both sides.
            route("/starRiver/exam_start")
                .withInt("examId", examId)
                .withString("type", type)
                .navigation()
        }
    }

    private val viewModel: ExamViewModel by lazy {
        ExamViewModel()
    }

    /**
     * Autowired together with JvmField so the router can set a plain public field; it stays 0 if
     * no extra was passed.
     */
    @Autowired
    @JvmField
    var examId = 0

    @Autowired
    @JvmField
    var type = "SESSION"

    /**
     * Set to true only when the server reports the exam as ONGOING; it gates the device check in
     * onClick and is forwarded to ExamDetailActivity.
     */
    private var isStartCacheExam = false


    override fun startObserve() {
        super.startObserve()
        viewModel.examLiveData.observe(this) {
            when (it.state) {
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }
                UiState.SUCCESS -> {
                    // A successful response without data is treated as the exam not being
                    // available, so the page closes right after the toast.
                    if (it.data == null) {
                        toast("当前不能进行考试,请联系管理员")
                        finish()
                        return@observe
                    }
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                    val data = it.data
                    binding.apply {
                        tvExamName.text = data.title
                        totalScore.text = "${data.totalScore}"
                        minScore.text = "${data.passScore}"
                        // Uses integer division by 60, so a timeLimit of 5430 is shown as 90
                        // minutes.
                        tvLimitTime.text = "${data.timeLimit / 60}分钟"
                        tvDate.text = data.openTime.toYYMMDDHHmm() + " 至 " + data.closeTime.toYYMMDDHHmm()
                        // Only OK and ONGOING enable the button. Every other status, known or
                        // unknown, goes through setExamBtnDisable, and GRANT_INVALID also shows
                        // the info banner.
                        when (data.status) {
                            "OK" -> {
                                tvExam.isEnabled = true
                            }
                            "CANNOT_EXAM" -> {
                                setExamBtnDisable()
                            }
                            "GRANT_INVALID" -> { //没有授权
                                setExamBtnDisable()
                                infoLayout.visibility = View.VISIBLE
                                tvInfo.text = "企业考试授权已失效"
                            }
                            "ONGOING" -> {
                                isStartCacheExam = true
                                tvExam.isEnabled = true
                                tvExam.text = "继续考试"
                                tvResult.text = it.msg
                            }
                            "FINISHED" -> {
                                setExamBtnDisable()
                            }
                            "REENTER" -> {
                                setExamBtnDisable()
                            }

                            else -> setExamBtnDisable()
                        }
                        // The resit window text is set only when resits are enabled; otherwise
                        // tvRetryExam keeps whatever text the layout gives it.
                        if (data.resitEnabled) {
                            tvRetryExam.text = data.resitOpenTime.toYYMMDDHHmm() + " 至 " +
                                data.resitCloseTime.toYYMMDDHHmm() + " \n" + "补考次数:" + data.resitTimes
                        }
                        val result = StringBuilder()
                        // The first-attempt line is always written. With a result it reads like
                        // "初考 已通过 得分:85 用时:" followed by timeConversion2(duration); without one it
                        // records that the attempt was not taken.
                        data.examResult?.let { res ->
                            if (res.passed) {
                                result.append("初考 ").append("已通过 ").append("得分:").append(res.score).append(" 用时:")
                                    .append(timeConversion2(res.duration))
                            } else {
                                result.append("初考 ").append("未通过 ").append("得分:").append(res.score).append(" 用时:")
                                    .append(timeConversion2(res.duration))
                            }
                        } ?: result.append("初考 ").append("未参加")
                        // A resit result adds a second line in the same shape, ending with the
                        // student's resit count from studentResitTimes.
                        data.resitResult?.let { res ->
                            if (result.isNotEmpty()) {
                                result.append("\n")
                            }
                            result.append("补考 ").append(if (res.passed) "已通过" else "未通过").append(" 得分:")
                                .append(res.score).append(" 用时:").append(timeConversion2(res.duration))
                                .append(" 次数:").append(data.studentResitTimes)
                        }
                        val resultTxt = result.toString()
                        if (resultTxt.isEmpty()) {
                            tvResult.text = "未参加"
                        } else {
                            tvResult.text = resultTxt
                        }
                    }
                }
                UiState.ERROR -> {
                    pageStatusController.changePageStatus(103)
                }
            }

        }
    }

    fun setExamBtnDisable() {
        // Besides disabling the button, this replaces its background with a drawable that has a
        // 22dp corner radius and is filled with TopBarInActiveColor.
        binding.tvExam.isEnabled = false
        binding.tvExam.background = DrawableCreator.Builder().setCornersRadius(getDp2px(22))
            .setSolidColor(
                resources.getColor(
                    R.color.TopBarInActiveColor
                )
            ).build()
    }

    fun cantExam(serverMsg: String? = null) {
        // Falls back to the generic message when serverMsg is null. The page is closed 500 ms
        // later through a Handler on the main looper.
        toast(serverMsg ?: "当前不能进行考试,请联系管理员")
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 500)
    }

    override fun initData() {
        super.initData()
        viewModel.getExamInfo(examId, type)
    }

    override fun clickRetry(pageStatus: Int) {
        super.clickRetry(pageStatus)
        // Retry sends the same request again, and its LOADING state switches the page back to the
        // loading view.
        viewModel.getExamInfo(examId, type)

    }

    override fun pageStateContainerId() = R.id.container

    override fun initView() {
        super.initView()
        // Registers page_view_loading2 as the view shown for the LOADING status.
        pageStatusController.addPageStatusView(PageStatusController.LOADING, R.layout.page_view_loading2)
        binding.apply {
            setClick(this@ExamStartActivity)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back,
            R.id.tv_back_course,
            -> {
                finish()
            }
            R.id.tv_exam -> {
                // An ongoing exam can only be continued when isCacheExam finds a cached session
                // for this examId and type. Otherwise the user is told to finish the exam on the
                // device used for the previous attempt.
                if (isStartCacheExam) {
                    if (viewModel.isCacheExam(examId, type)) {
                        startExam()
                    } else {
                        toast("请使用上次考试使用设备，继续完成考试。")
                    }
                } else {
                    startExam()
                }
            }
        }
    }

    private fun startExam() {
        ExamDetailActivity.jump(examId, type = type, isStartCacheExam = isStartCacheExam)
        // Finishing after the launch means back navigation from the exam does not return to this
        // start page.
        finish()
    }
}
