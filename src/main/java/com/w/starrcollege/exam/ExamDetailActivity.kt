package com.w.starrcollege.exam

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.activity.PageStateActivity
import com.w.core.common.getDp2px
import com.w.core.pagestatus.PageStatusController
import com.w.core.vu.VuCallBack
import com.w.core.vu.multitype.BaseViewBinder
import com.w.core.vu.multitype.ComRecycleVu
import com.w.core.vu.multitype.RegisterBinder
import com.w.starrcollege.R
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.CourseEvent
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.databinding.ActivityExamDetailBinding
import com.w.starrcollege.exam.bean.ExamQuesIndexBean
import com.w.starrcollege.exam.bean.ExamResult
import com.w.starrcollege.exam.component.ExamIndexItemVu
import com.w.starrcollege.exam.component.MulOptionComp
import com.w.starrcollege.exam.component.MulOptionSelectListener
import com.w.starrcollege.exam.component.SingleOptionComp
import com.w.starrcollege.exam.component.SingleOptionSelectListener
import com.w.starrcollege.exam.vm.ExamViewModel
import com.w.starrcollege.mine.dialog.PermissionNoticeDialog
import com.w.starrcollege.study.bean.StudyEvent
import com.w.starrcollege.util.fromHtml
import com.w.starrcollege.util.route
import com.w.starrcollege.util.timeConversion2
import com.w.starrcollege.util.toast

@Route(path = "/starRiver/exam_detail")
class ExamDetailActivity : PageStateActivity<ActivityExamDetailBinding>(R.layout.activity_exam_detail),
    View.OnClickListener {
    @Autowired
    @JvmField
    var quizId = 0

    /**
     * courseId selects the mode throughout. Zero or above is a course quiz: loaded by loadQuiz,
     * never cached, and submitted without confirmation. The default -1 is a standalone exam:
     * loaded by loadExam, cached after each answer and on stop, and it needs confirmation before
     * submitting or leaving by back.
     */
    @Autowired
    @JvmField
    var courseId = -1

    @Autowired
    @JvmField
    var chapterId = 0

    /**
     * Passed to the view model in initData and to loadExam for standalone exams; it also appears
     * in the onStop log.
     */
    @Autowired
    @JvmField
    var type: String = "COURSE"

    @Autowired
    @JvmField
    var objectId: Int = 0

    /**
     * When true, initData restores a cached paper for quizId instead of calling loadQuiz or
     * loadExam; if restoring fails, the screen closes.
     */
    @Autowired
    @JvmField
    var isStartCacheExam: Boolean = false
    private val viewModel: ExamViewModel by lazy {
        // The countdown this view model runs is stopped in onDestroy.
        ExamViewModel()
    }

    /**
     * Option views of the question now on screen, rebuilt on each quesLiveData emission.
     * commitAnswer reads them to collect the current selection, so they must always belong to
     * getCurrentQues.
     */
    private val listSingleOptionComp: MutableList<SingleOptionComp> = mutableListOf()
    private val listMulOptionComp: MutableList<MulOptionComp> = mutableListOf()

    /**
     * Clears the other options so only the tapped one stays selected, then saves it.
     */
    private val singleSelectListener = object : SingleOptionSelectListener {
        override fun onSelect(comp: SingleOptionComp) {
            listSingleOptionComp.forEach {
                if (it != comp) {
                    it.setSelectState(false)
                }
            }
            commitAnswer()
        }
    }

    /**
     * Multiple choice allows any combination, so no other option is cleared; each toggle saves the
     * whole selected set again.
     */
    private val mulSelectListener = object : MulOptionSelectListener {
        override fun onSelect(comp: MulOptionComp) {
            commitAnswer()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Drives the page-state overlay. An error turns off caching, so a paper that never loaded
        // is not stored, then shows a toast and closes.
        viewModel.examDetailLiveData.observe(this) {
            when (it.state) {
                // loading
                UiState.LOADING -> {
                    pageStatusController.changePageStatus(PageStatusController.LOADING)
                }

                UiState.SUCCESS -> {
                    pageStatusController.changePageStatus(PageStatusController.CONTENT)
                }

                UiState.EMPTY -> {
                    pageStatusController.changePageStatus(PageStatusController.EMPTY)
                    binding.imgBack.visibility = View.VISIBLE
                }

                UiState.ERROR -> {
                    isNeedSaveExam = false
                    cantExam()
                }

                else -> {}
            }
        }

        // Each new current question rebuilds the body: favourite state, progress text, title and
        // type label, then one option component per option. Options already in the saved answer
        // for that item are pre-selected, so returning to a question restores its choice.
        viewModel.quesLiveData.observe(this) { quesBean ->
            binding.run {
                ckFav.isChecked = viewModel.isFav(quesBean.itemId)
                tvIndex.text = viewModel.getAnswerProgress()
                tvQuesName.text = "                 " + (quesBean.title).fromHtml()
                tvQuesType.text = quesBean.getQuesTypeName()
                quesBodyLayout.removeAllViews()
                listSingleOptionComp.clear()
                listMulOptionComp.clear()
                // One params object is shared by all option views, giving each a 20dp top margin.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                params.setMargins(0, 20.getDp2px().toInt(), 0, 0)

                val answerOptionIds = viewModel.getAnswer(quesBean.itemId)
                // Item types other than the four listed show no options, and commitAnswer then
                // saves nothing for them.
                quesBean.optionList.forEach { option ->
                    when (quesBean.itemType) {
                        "SINGLE_CHOICE", "TRUE_FALSE" -> {
                            val comp = SingleOptionComp(singleSelectListener)
                            comp.init(this@ExamDetailActivity)
                            comp.bindData(option)
                            if (answerOptionIds != null && answerOptionIds.contains(option.optionId)) {
                                comp.setSelectState(true)
                            }
                            quesBodyLayout.addView(comp.view, params)
                            listSingleOptionComp.add(comp)
                        }

                        "MULTI_CHOICE", "MULTIPLE_CHOICE" -> {
                            val comp = MulOptionComp()
                            comp.init(this@ExamDetailActivity)
                            comp.bindData(option)
                            if (answerOptionIds != null && answerOptionIds.contains(option.optionId)) {
                                comp.setCheck(true)
                            }
                            comp.listener = mulSelectListener
                            quesBodyLayout.addView(comp.view, params)
                            listMulOptionComp.add(comp)
                        }

                        else -> {

                        }
                    }
                }
                // On the last question the next button gets the submit label, and onClick takes
                // the submit path instead of calling next.
                if (viewModel.isLastQues()) {
                    tvNext.text = "提交"
                } else {
                    tvNext.text = "下一题"
                }
            }
        }

        // Each tick updates the countdown text. When the value reaches 0 the paper is submitted
        // through commitExam without the confirmation dialog.
        viewModel.examTime.observe(this) {
            binding.tvCountdown.text = it.timeConversion2()
            if (it == 0) {
                commitExam()
            }
        }

        viewModel.answerCount.observe(this) {
            binding.tvCompleteNum.text = it.toString()
        }

        viewModel.favCount.observe(this) {
            binding.tvFavNum.text = it.toString()
        }
    }

    /**
     * Type and course id are set before any load. There are three paths: restore the cache; load a
     * course quiz by quizId with its chapter and object ids; or load a standalone exam by quizId
     * and type.
     */
    override fun initData() {
        super.initData()
        viewModel.type = type
        viewModel.setCourseId(courseId)
        if (isStartCacheExam) {
            if (!viewModel.readCacheExam(quizId)) {
                // As for a paper that fails to load: onStop must not cache what was never read.
                isNeedSaveExam = false
                cantExam()
            }
        } else {
            if (courseId >= 0) {
                viewModel.setChapterId(chapterId)
                viewModel.setObjectId(objectId)
                viewModel.loadQuiz(quizId)
            } else {
                viewModel.loadExam(quizId, type)
            }
        }
    }

    /**
     * Finishing is posted 500 ms later on the main looper rather than done at once.
     */
    private fun cantExam() {
        "加载试卷失败,请联系管理员".toast()
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 500)
    }

    override fun initView() {
        super.initView()
        // Registers a custom loading layout for the LOADING page status.
        pageStatusController.addPageStatusView(
            PageStatusController.LOADING,
            R.layout.page_view_loading2
        )
        binding.run {
            click = this@ExamDetailActivity
            // The listener fires on any change of the checked state, including taps forwarded by
            // fav_layout and the assignment made when a question is shown.
            ckFav.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.fav(isChecked)
            }
            initQuesIndexView()
        }
    }

    override fun onClick(v: View) {
        binding.run {
            when (v.id) {
                R.id.img_back -> {
                    finish()
                }

                // Toggles the question index panel. Its list is refreshed from getExamQuesInfo
                // only when opening, so it reflects the answers saved up to that moment.
                R.id.img_ques_list -> {
                    val isVisible = quesIndexReView.refreshLayout.visibility == View.VISIBLE
                    if (isVisible) {
                        quesIndexReView.refreshLayout.visibility = View.GONE
                        imgQuesList.setImageResource(R.drawable.drop_down)
                    } else {
                        imgQuesList.setImageResource(R.drawable.exam_drop_up)
                        quesIndexReView.refreshLayout.visibility = View.VISIBLE
                        comRecycleVu.setRenderList(viewModel.getExamQuesInfo())
                    }
                }

                // The current selection is saved first so the last answer counts before submitting
                // or moving on. Standalone exams (courseId < 0) ask for confirmation; course
                // quizzes submit at once.
                R.id.tv_next -> {
                    commitAnswer()
                    if (viewModel.isLastQues()) {
                        if (courseId < 0) {
                            PermissionNoticeDialog(
                                this@ExamDetailActivity,
                                "",
                                "请确认是否正式提交试卷，可能将无法再次进入当前考试，请确认"
                            ) {
                                commitExam()
                            }.show()
                        } else {
                            commitExam()
                        }
                    } else {
                        viewModel.next()
                    }
                }

                R.id.fav_layout -> {
                    ckFav.isChecked = !ckFav.isChecked
                }

                else -> {
                }
            }
        }
    }

    /**
     * Time of the last accepted commitExam. Calls within 2000 ms of it are ignored, so a timer
     * expiry, a dialog confirmation and a button press close together submit only once.
     */
    private var lastClickTime = 0L
    fun commitExam() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime < 2000) return
        this.lastClickTime = nowTime
        // Caching is turned off before grading, so later calls to commitAnswer or onStop do not
        // write the submitted paper back to the cache.
        isNeedSaveExam = false
        try {
            val examResult =
                ExamResult(viewModel.getExamAnswerInfo(), viewModel.getExamListQuesResult())
            Log.e(TAG, "commitExam: ${examResult.info}  " + "\n " + examResult)
            showLoading()
            // The callback dismisses the loading view. On success it copies the graded score and
            // quiz result into examResult, opens the result screen and posts events. Course
            // quizzes post a CourseEvent with quizId plus a StudyEvent when passed, or an empty
            // CourseEvent when failed. Standalone exams post a ModuleEvent with "EXAM" plus a
            // StudyEvent only when passed. The activity finishes whether or not grading succeeded.
            viewModel.gradeQuiz(examResult) { isSuc, examScore, quizResult ->
                dismissLoading()
                if (isSuc) {
                    examScore?.let {
                        examResult.score = it
                        examResult.info.score = it.score
                    }
                    examResult.quizResult = quizResult
                    ExamResultActivity.jump(examResult)
                    if (courseId >= 0) {
                        //考试通过
                        if (examResult.quizResult!!.passed) {
                            LiveEventBus.get<CourseEvent>(CourseEvent::class.java)
                                .post(CourseEvent(quizId))
                            LiveEventBus.get<StudyEvent>(StudyEvent::class.java)
                                .post(StudyEvent())
                        } else {
                            LiveEventBus.get<CourseEvent>(CourseEvent::class.java)
                                .post(CourseEvent())
                        }
                    } else {
                        if (examScore!!.passed) {
                            LiveEventBus.get<ModuleEvent>(ModuleEvent::class.java)
                                .post(
                                    ModuleEvent(
                                        quizId, "EXAM"
                                    )
                                )
                            LiveEventBus.get<StudyEvent>(StudyEvent::class.java)
                                .post(StudyEvent())
                        }
                    }
                }
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the on-screen selection as the answer to getCurrentQues. For single choice, each
     * selected component saves a one-element list, and singleSelectListener has already deselected
     * the others, so normally one save happens; with nothing selected, nothing is saved. Multiple
     * choice always saves the collected list, which is empty if nothing is checked. Standalone
     * exams are then cached again unless caching has been turned off.
     */
    fun commitAnswer() {
        when (viewModel.getCurrentQues().itemType) {
            "SINGLE_CHOICE", "TRUE_FALSE" -> {
                listSingleOptionComp.forEach {
                    if (it.isSelect()) {
                        viewModel.answer(mutableListOf(it.option.optionId))
                    }
                }
            }

            "MULTI_CHOICE", "MULTIPLE_CHOICE" -> {
                val answerOptionIds = mutableListOf<Int>()
                listMulOptionComp.forEach {
                    if (it.isSelect()) {
                        answerOptionIds.add(it.option.optionId)
                    }
                }
                viewModel.answer(answerOptionIds)
            }
        }
        if (isNeedSaveExam) {
            if (courseId < 0) {
                viewModel.cacheExam()
            }
        }
    }

    private val comRecycleVu: ComRecycleVu by lazy { ComRecycleVu() }

    /**
     * Sets up the question index list, with one ExamIndexItemVu row per ExamQuesIndexBean. Tapping
     * row pos shows that question via showQues, closes the panel and restores the drop-down icon.
     * Loading more and refreshing are disabled because onClick sets the whole list at once.
     */
    private fun initQuesIndexView() {
        binding.apply {
            quesIndexReView.refreshLayout.setBackgroundColor(Color.parseColor("#000000"))
            val examIndexItemVu =
                BaseViewBinder(
                    ExamIndexItemVu::class.java,
                    object : VuCallBack<ExamQuesIndexBean> {
                        override fun onCallBack(data: ExamQuesIndexBean, pos: Int) {
                            viewModel.showQues(pos)
                            binding.run {
                                quesIndexReView.refreshLayout.visibility = View.GONE
                                imgQuesList.setImageResource(R.drawable.drop_down)
                            }
                        }
                    })
            comRecycleVu.setRegisterBinder(object : RegisterBinder {
                override fun registerBinder(multiTypeAdapter: MultiTypeAdapter?) {
                    multiTypeAdapter?.apply {
                        register(ExamQuesIndexBean::class.java, examIndexItemVu)
                    }
                }
            })

            comRecycleVu.setLayoutManager(LinearLayoutManager(this@ExamDetailActivity))
            comRecycleVu.init(quesIndexReView)
            comRecycleVu.setEnableLoadMore(false)
            comRecycleVu.setEnableRefresh(false)
        }

    }

    override fun pageStateContainerId(): Int {
        return R.id.container
    }

    /**
     * Cleared on load error, failed cache restore and submission. While it is true, standalone
     * exams are cached on each answer and in onStop.
     */
    private var isNeedSaveExam = true
    /**
     * For standalone exams the back key never leaves directly: it consumes the event and shows the
     * submit dialog, whose confirm calls commitExam. Course quizzes fall through to the default
     * back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && courseId < 0) {
            PermissionNoticeDialog(
                this@ExamDetailActivity,
                "",
                "请确认是否正式提交试卷，可能将无法再次进入当前考试，请确认"
            ) {
                commitExam()
            }.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Caching here keeps a standalone exam's progress whenever the activity stops, including going
     * to the background or closing through img_back.
     */
    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop: $type  isNeedSaveExam:$isNeedSaveExam")
        if (isNeedSaveExam) {
            if (courseId < 0) {
                viewModel.cacheExam()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that drives examTime.
        viewModel.stopCountDown()
    }


    companion object {
        /**
         * Defaults match the field defaults, so omitting courseId selects standalone exam mode;
         * type has no default and must always be given.
         */
        fun jump(
            quizId: Int,
            courseId: Int = -1,
            chapterId: Int = 0,
            type: String,
            objectId: Int = 0,
            isStartCacheExam: Boolean = false,
        ) {
            route("/starRiver/exam_detail")
                .withInt("quizId", quizId)
                .withInt("courseId", courseId)
                .withInt("chapterId", chapterId)
                .withString("type", type)
                .withInt("objectId", objectId)
                .withBoolean("isStartCacheExam", isStartCacheExam).navigation()

        }
    }
}
