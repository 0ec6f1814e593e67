/*
 * Runs one exam or quiz session. It loads the paper from ExamRepository on the IO dispatcher and
 * reports LOADING, SUCCESS, EMPTY or ERROR through examLiveData and examDetailLiveData. On a
 * usable paper, startExam seeds answerMap with one empty list per item, starts a one-second
 * countdown coroutine and posts the first question. The screen then drives answer, fav, showQues
 * and next, which all act on the item at quesIndex. Scoring for display is computed locally from
 * answerMap and each option's isAnswer flag, while gradeQuiz submits the same map to the server.
 * Progress can be saved under "type-examId" and restored by readCacheExam. Because examBean and
 * startTime are lateinit, loadExam, loadQuiz or readCacheExam must reach startExam before any
 * other question or result method is called.
 */
package com.w.starrcollege.exam.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.exam.bean.ExamBean
import com.w.starrcollege.exam.bean.ExamQuesIndexBean
import com.w.starrcollege.exam.bean.ExamQuesResultInfo
import com.w.starrcollege.exam.bean.ExamResult
import com.w.starrcollege.exam.bean.ExamResultInfo
import com.w.starrcollege.exam.bean.ExamScoreBean
import com.w.starrcollege.exam.bean.Item
import com.w.starrcollege.exam.bean.QuizResult
import com.w.starrcollege.exam.bean.SessionExamBean
import com.w.starrcollege.exam.repository.ExamRepository
import com.w.starrcollege.util.deleteObject
import com.w.starrcollege.util.dataStore
import com.w.starrcollege.util.saveObject
import com.w.starrcollege.util.timeConversion2
import com.w.starrcollege.util.toast
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamViewModel : BaseVM() {

    private var examId: Int=0
    private var chapterId: Int=0
    private var objectId: Int=0
    /**
     * The default of -1 makes gradeQuiz use the exam grading endpoint. Any value of zero or more
     * switches it to the quiz endpoint, which is called with the chapter, object and course ids.
     */
    private var courseId: Int=-1
    private val repository: ExamRepository by lazy { ExamRepository() }
    val examLiveData = MutableLiveData<UiState<SessionExamBean>>()
    val examDetailLiveData = MutableLiveData<UiState<ExamBean>>()

    fun getCourseId(): Int {
        return courseId
    }

    fun setCourseId(courseId: Int) {
        this.courseId = courseId
    }

    fun getChapterId(): Int {
        return chapterId
    }

    fun setChapterId(chapterId: Int) {
        this.chapterId = chapterId
    }

    fun getObjectId(): Int {
        return objectId
    }

    fun setObjectId(objectId: Int) {
        this.objectId = objectId
    }

    /**
     * Posts LOADING right away, then posts the outcome from the IO coroutine. A success carries
     * the server message, but an error posts only the ERROR state with no detail.
     */
    fun getExamInfo(examId: Int, type: String = "SESSION") {
        examLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getExamInfo(examId, type)) {
                is Result.Success -> {
                    Log.e(TAG, "getExamInfo: $result")
                    examLiveData.postValue(
                        UiState(
                            UiState.SUCCESS, result.data, msg = result.msg
                        )
                    )
                }
                is Result.Error -> {
                    examLiveData.postValue(UiState(UiState.ERROR))
                }
            }
        }
    }

    fun loadExam(examId: Int, type: String = "SESSION") {
        // Stored before the request so that later grading and the cache key "type-examId" refer to
        // this exam.
        this.examId=examId;
        examDetailLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.loadExam(examId, type)) {
                is Result.Success -> {
                    Log.i(TAG, "getExamInfo: $result")
                    val data = result.data
                    // The server can return a payload whose code is CANNOT_EXAM, so success at the
                    // network level can still mean the exam can't be taken.
                    if (data == null || data.code == "CANNOT_EXAM") {
                        examDetailLiveData.postValue(UiState(UiState.ERROR))
                        return@launch
                    } else {
                        // Both fields are required: setting supplies the title and time limit in
                        // startExam, and paperToken is sent back by gradeExam when the paper is
                        // submitted.
                        if (data.setting != null && data.paperToken != null) {
                            if (data.itemList.isEmpty()) {
                                examDetailLiveData.postValue(UiState(UiState.EMPTY))
                            } else {
                                examDetailLiveData.postValue(
                                    UiState(
                                        UiState.SUCCESS, result.data
                                    )
                                )
                                // Runs on the IO coroutine; this works because startExam only uses
                                // postValue and launches its own timer coroutine.
                                startExam(data, false)
                            }
                        } else {
                            examDetailLiveData.postValue(UiState(UiState.ERROR))
                        }
                    }
                }
                is Result.Error -> {
                    examDetailLiveData.postValue(UiState(UiState.ERROR))
                }
            }
        }
    }

    fun gradeQuiz(
        examResult: ExamResult, callback: (result: Boolean, examScoreBean: ExamScoreBean?, quizResult: QuizResult?) -> Unit
    ) {
        // Setting the counter to zero ends the timer loop in startExam after its current
        // one-second delay, so time stops when the paper is handed in.
        countDown = 0
        viewModelScope.launch(Dispatchers.IO) {
            // Every item appears in the payload because startExam seeds each one. For example,
            // answerMap {12:[3], 15:[]} becomes
            // [{"itemId":12,"chosenOption":[3]},{"itemId":15,"chosenOption":[]}].
            val answers = mutableListOf<MutableMap<String, Any>>()
            for (entry in answerMap.entries) {
                val map = mutableMapOf<String, Any>()
                map["itemId"] = entry.key
                map["chosenOption"] = entry.value
                answers.add(map)
            }
            val jsonList = GsonUtils.toJson(answers)
            if (courseId < 0) {
                when (val result = repository.gradeExam(
                    examId, jsonList, examBean.paperToken, startTime, examResult.info.answerTime, type
                )) {
                    is Result.Success -> {
                        // The callback is moved to Main because it may touch the UI.
                        // removeCacheExam then runs at once on IO without waiting for the
                        // callback.
                        viewModelScope.launch(Dispatchers.Main) {
                            callback(true, result.data, null)
                        }
                        removeCacheExam()
                    }
                    is Result.Error -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            toast("交卷失败,服务器错误")
                            callback(false, null, null)
                        }
                    }
                }
            } else {
                when (val result = repository.gradeQuiz(
                    jsonList, chapterId, startTime, examResult.info.answerTime, type, objectId, courseId
                )) {
                    is Result.Success -> {
                        // Only CLASS and SESSION quizzes can complete a course. When the server
                        // reports COMPLETED, a ModuleEvent carrying courseId goes out on
                        // LiveEventBus for other screens to observe.
                        if (type=="CLASS"||type=="SESSION") {
                            if (result.data?.courseStatus!! == "COMPLETED"){
                                LiveEventBus.get(ModuleEvent::class.java).post(ModuleEvent(courseId))
                            }
                        }
                        viewModelScope.launch(Dispatchers.Main) {
                            callback(true, null, result.data?.quizResult)
                        }
                        removeCacheExam()
                    }
                    is Result.Error -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            toast("交卷失败,服务器错误")
                            callback(false, null, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike loadExam, this neither records examId nor checks setting or paperToken. A null
     * payload gives ERROR, an empty item list gives EMPTY, and anything else starts the session.
     */
    fun loadQuiz(examId: Int) {
        examDetailLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.loadQuiz(examId)) {
                is Result.Success -> {
                    val data = result.data
                    if (data != null) {
                        if (data.itemList.isEmpty()) {
                            examDetailLiveData.postValue(UiState(UiState.EMPTY))
                        } else {
                            examDetailLiveData.postValue(
                                UiState(
                                    UiState.SUCCESS, result.data
                                )
                            )
                            startExam(data, false)
                        }
                    } else {
                        examDetailLiveData.postValue(UiState(UiState.ERROR))
                    }
                }
                is Result.Error -> {
                    examDetailLiveData.postValue(UiState(UiState.ERROR))
                }
            }
        }

    }


    companion object {
        const val EXAM_BEAN = "EXAM_BEAN"

    }

    /**
     * Memoised result of getExamAnswerInfo. No method here clears it, so later answers do not
     * change a result that was already computed.
     */
    private var examResult: ExamResultInfo?=null
    val examTime = MutableLiveData<Int>()
    val quesLiveData = MutableLiveData<Item>()

    val answerCount = MutableLiveData<Int>()


    val favCount = MutableLiveData<Int>()
    /**
     * Part of the cache key and sent with both grade requests. getExamInfo and loadExam take their
     * own type argument and do not update this field.
     */
    var type = "COURSE"
    /**
     * Accessing this before startExam or readCacheExam has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var examBean: ExamBean
    private lateinit var startTime: String
    /**
     * Used as a set of favourited item ids, with each key mapped to itself, so its size is the
     * favourite count.
     */
    private val favMap = mutableMapOf<Int, Int>()

    /**
     * Volatile because the IO timer loop reads it while gradeQuiz, stopCountDown and onCleared can
     * set it to zero from other threads.
     */
    @Volatile
    private var countDown = 0
    /**
     * Seconds left at the last tick. getExamAnswerInfo uses it to work out time spent.
     */
    private var remainder = 0
    private var quesIndex = 0
    /**
     * Maps each itemId to the option ids the user chose. An empty list means the question is still
     * unanswered.
     */
    private val answerMap = mutableMapOf<Int, MutableList<Int>>()
    fun startExam(
            examBean: ExamBean,
            isCacheExam: Boolean = false,
    ) {
        // A fresh session is stamped with the current time. A cached one keeps its saved start, so
        // the time spent away still counts against the limit.
        if (examBean.startTime.isNullOrEmpty()) {
            val startTimeStr = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
            examBean.startTime=startTimeStr
        }
        startTime=examBean.startTime
        this.examBean = examBean
        val setting = examBean.setting
        if (setting!=null){
            examBean.title= setting.title
            examBean.timeLimit= setting.timeLimit
        }
        // When resuming, this seeding is skipped so the restored answers are not overwritten with
        // empty lists.
        if (!isCacheExam) {
            for (item in this.examBean.itemList) {
                answerMap[item.itemId] = mutableListOf()
            }
        }
        val timeLimit = examBean.timeLimit
        val time = Date().time
        // remaining seconds, counted from the exam's start time
        this.countDown = timeLimit - ((time - TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss").time) / 1000).toInt() + 1
        // If the limit has already passed, the counter is clamped to 1, so the loop still posts 0
        // once and observers see the time run out.
        if (this.countDown <= 0) {
            this.countDown = 1
        }
        examTime.postValue(this.countDown)
        viewModelScope.launch(Dispatchers.IO) {
            while (this@ExamViewModel.countDown > 0) {
                this@ExamViewModel.countDown--
                remainder = this@ExamViewModel.countDown
                Log.e(TAG, "startCodeCountDown: $countDown  $remainder")
                examTime.postValue(remainder)
                delay(1000)
            }
        }
        // quesIndex is not part of the cache, so this shows whatever index the ViewModel already
        // holds, which is 0 for a new instance.
        showQues(quesIndex)
    }

    /**
     * Indices at or past the end are ignored, so next() on the last question leaves the current
     * one showing.
     */
    fun showQues(index: Int) {
        if (index < this.examBean.itemList.size) {
            quesIndex = index
            quesLiveData.postValue(this.examBean.itemList[index])
        }
    }

    fun getAnswerProgress(): String {
        // The position shown is one-based, for example "3/10" when quesIndex is 2.
        return "${quesIndex + 1}/${this.examBean.itemList.size}"
    }

    fun getCurrentQues() = this.examBean.itemList[quesIndex]

    fun isFav(itemId: Int) = favMap.containsKey(itemId)

    fun isLastQues() = quesIndex == this.examBean.itemList.size - 1
    fun next() {
        showQues(quesIndex + 1)
    }

    fun getExamData() = examBean

    /**
     * Single-choice and true/false items count as right when the first chosen option has isAnswer
     * == 1. Multi-choice items need every correct option chosen and no wrong one. Any other item
     * type is never counted right.
     */
    fun getExamAnswerInfo(): ExamResultInfo {
        if (examResult!=null) return examResult!!
        var rightCount = 0
        val totalCount = this.examBean.itemList.size
        for (item in this.examBean.itemList) {
            var isRightQues = false
            val optionMap = mutableMapOf<Int, Boolean>()
            for (src in item.optionList) {
                optionMap[src.optionId] = src.isAnswer == 1
            }
            var userAnswerList: MutableList<Int>?
            when (item.itemType) {
                "SINGLE_CHOICE", "TRUE_FALSE" -> {
                    userAnswerList = answerMap[item.itemId]
                    val firstOrNull = userAnswerList?.firstOrNull()
                    if (firstOrNull != null) {
                        isRightQues = optionMap[firstOrNull]?:false
                    }
                }
                "MULTI_CHOICE", "MULTIPLE_CHOICE" -> {
                    userAnswerList = answerMap[item.itemId]
                    var allMatch = true
                    if (userAnswerList != null) {
                        for (entry in optionMap.entries) {
                            if (entry.value) {
                                if (!userAnswerList.contains(entry.key)) {
                                    allMatch = false
                                }
                            } else {
                                if (userAnswerList.contains(entry.key)) {
                                    allMatch = false
                                }
                            }
                        }
                        isRightQues = allMatch
                    }
                }
            }
            if (isRightQues) {
                rightCount++
            }
        }
        val unDone = totalCount - answeredCount()
        // Example: 10 items, 6 right and 2 left empty gives unDone 2 and wrongCount 10 − 6 − 2 =
        // 2.
        val wrongCount = totalCount - rightCount - unDone


        // Example: with a limit of 600 s and 120 s left at the last tick, timeSpent is 480 s.
        val timeSpent = this.examBean.timeLimit - remainder
        val endTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm")
        val info = "共${totalCount}题 用时:${timeConversion2(timeSpent)} 交卷时间:$endTime"
        return ExamResultInfo(
            this.examBean.title, info, rightCount * 100f / totalCount, false, rightCount, wrongCount, unDone, timeSpent
        ).also { examResult = it }

    }

    /**
     * Builds one review row per item: a one-based number, the user's chosen ids, whether they were
     * right, and the correct answer as text. Correctness uses the same rules as getExamAnswerInfo.
     */
    fun getExamListQuesResult(): MutableList<ExamQuesResultInfo> {
        val results = mutableListOf<ExamQuesResultInfo>()
        var index = 0
        for (item in this.examBean.itemList) {
            index++
            val optionMap = mutableMapOf<Int, Boolean>()
            val answerBuffer = StringBuffer()
            var optionIndex = 0
            for (src in item.optionList) {
                val isTrue = src.isAnswer == 1
                optionMap[src.optionId] = isTrue
                if (isTrue) {
                    when (item.itemType) {
                        "TRUE_FALSE" -> {
                            // For true/false items, the first option in the list reads as 对 and
                            // any later one as 错.
                            if (optionIndex == 0) {
                                answerBuffer.append("对")
                            } else {
                                answerBuffer.append("错")
                            }
                        }
                        "SINGLE_CHOICE", "MULTI_CHOICE", "MULTIPLE_CHOICE" -> {
                            // Correct options are lettered by their position in the list, so
                            // correct options at positions 0 and 2 give "AC". Positions beyond 25
                            // get no letter.
                            if (optionIndex in 0..25) {
                                answerBuffer.append('A' + optionIndex)
                            }
                        }
                    }
                }
                optionIndex++
            }
            var isRightQues = false
            var userAnswerList: MutableList<Int>?
            when (item.itemType) {
                "SINGLE_CHOICE", "TRUE_FALSE" -> {
                    userAnswerList = answerMap[item.itemId]
                    val firstOrNull = userAnswerList?.firstOrNull()
                    if (firstOrNull != null) {
                        isRightQues = optionMap[firstOrNull]?:false
                    }
                }
                "MULTI_CHOICE", "MULTIPLE_CHOICE" -> {
                    userAnswerList = answerMap[item.itemId]
                    var allMatch = true
                    if (userAnswerList != null) {
                        for (entry in optionMap.entries) {
                            if (entry.value) {
                                if (!userAnswerList.contains(entry.key)) {
                                    allMatch = false
                                }
                            } else {
                                if (userAnswerList.contains(entry.key)) {
                                    allMatch = false
                                }
                            }
                        }
                        isRightQues = allMatch
                    }
                }
            }
            results.add(
                ExamQuesResultInfo(
                    item, answerMap[item.itemId], isRightQues, index, answerBuffer.toString()
                )
            )
        }
        return results
    }

    /**
     * Builds one entry per item for an overview of all questions: whether it has an answer and
     * whether it is a favourite. Every entry carries the current quesIndex rather than its own
     * position.
     */
    fun getExamQuesInfo(): MutableList<ExamQuesIndexBean> {
        val results = mutableListOf<ExamQuesIndexBean>()
        for (item in this.examBean.itemList) {
            val answer = answerMap[item.itemId]
            results.add(
                ExamQuesIndexBean(
                    item.title,
                    !answer.isNullOrEmpty(),
                    favMap.containsKey(item.itemId),
                    quesIndex
                )
            )
        }
        return results
    }

    /**
     * Acts on the question currently shown, then posts the new favourite total.
     */
    fun fav(isFav: Boolean) {
        val question = this.examBean.itemList[quesIndex]
        val itemId = question.itemId
        if (isFav) {
            favMap[itemId] = itemId
        } else {
            favMap.remove(itemId)
        }
        favCount.postValue(favMap.size)
    }

    /**
     * Counts entries in answerMap whose list is non-empty, so a question the user cleared no
     * longer counts as answered.
     */
    fun answeredCount(): Int {
        var count = 0
        for (entry in answerMap.entries) {
            if (entry.value.isNotEmpty()) {
                count++
            }
        }
        return count
    }

    /**
     * Replaces the whole choice for the current question with the list passed in, and stores that
     * list as given.
     */
    fun answer(answer: MutableList<Int>) {
        val itemId = this.examBean.itemList[quesIndex].itemId
        answerMap[itemId] = answer
        Log.i(TAG, "optionSelects answer: $answer")
        answerCount.postValue(answeredCount())
    }

    fun getAnswer(quesId: Int): List<Int>? {
        Log.i(TAG, "getAnswer: $answerMap")
        return answerMap[quesId]
    }

    /**
     * Stops the timer loop; the coroutine also ends because viewModelScope is cancelled at this
     * point.
     */
    override fun onCleared() {
        super.onCleared()
        countDown = 0
    }

    fun stopCountDown() {
        countDown = 0
    }

    /**
     * Writes the start time, favourites and answers into the bean before saving it, so a later
     * resume has everything startExam and readCacheExam need.
     */
    fun cacheExam() {
        examBean.startTime = startTime
        examBean.favMap = favMap
        examBean.ansMap = answerMap
        Log.i(TAG, "cacheExam: $favMap  $answerMap $examBean")
        val id = "${type}-${examId}"
        saveObject(id,examBean)
    }

    fun removeCacheExam() {
        val id = "${type}-${examId}";
        deleteObject(id)
    }

    /**
     * Only checks whether a readable cache entry exists for this type and id. It changes no state.
     */
    fun isCacheExam(examId: Int, type: String): Boolean {
        val id = "${type}-${examId}";
        val string = dataStore.getString(id, null)
        val fromJson = GsonUtils.fromJson(string, ExamBean::class.java)
        return fromJson != null
    }

    fun readCacheExam(examId: Int): Boolean {
        try {
            // Set first so that the cache key, and later grading and removal, use this exam.
            this.examId = examId
            val id = "${type}-${examId}";
            val string = dataStore.getString(id, null)
            val fromJson = GsonUtils.fromJson(string, ExamBean::class.java)
            Log.i(TAG, "readCacheExam: $fromJson ")
            if (fromJson != null) {
                this.examBean = fromJson
                val favMap = fromJson.favMap
                val ansMap = fromJson.ansMap
                Log.i(TAG, "readCacheExam: ans:$ansMap")
                if (favMap != null) {
                    // The restored entries are merged into the current maps, not substituted for
                    // them, so they add to anything already held.
                    this.favMap.putAll(favMap)
                }
                if (ansMap != null) {
                    // Each list is copied so that later calls to answer() do not change the lists
                    // inside the deserialised bean.
                    ansMap.forEach { (k, v) -> this.answerMap[k] = v.toMutableList() }
                }
                answerCount.postValue(answeredCount())
                favCount.postValue(this.favMap.size)
                // The isCacheExam flag is true so the restored answers survive, and the saved
                // startTime keeps the remaining time.
                startExam(examBean, true)
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


}
