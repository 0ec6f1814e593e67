/*
 * Wraps the quiz and exam endpoints of ExamApi as suspend calls that return Result. Each method
 * packs its arguments into a string-keyed map, passes that map to the matching ExamApi method,
 * hands the response to executeResponse, and runs the whole call inside safeApiCall with
 * Constants.defaultNetworkNotice. One lazily built service instance is shared by every method.
 */
package com.w.starrcollege.exam.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.exam.api.ExamApi
import com.w.starrcollege.exam.bean.ExamBean
import com.w.starrcollege.exam.bean.ExamScoreBean
import com.w.starrcollege.exam.bean.QuizResultBean
import com.w.starrcollege.exam.bean.SessionExamBean
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.util.Constants

/**
 * 练习Repository
 */
class ExamRepository : BaseRepository() {

    /**
     * The service is created through StarRetrofitClient on first use and reused by all later calls
     * on this repository.
     */
    private val examApi: ExamApi by lazy {
        StarRetrofitClient.getService(ExamApi::class.java)
    }

    /**
     * 加载练习
     */
    suspend fun loadQuiz(quizId: Int): Result<ExamBean> {
        val params = mapOf<String, Any>(
            "quizId" to quizId
        )
        // Wrapping the call in a lambda means it runs only when safeApiCall invokes it.
        return safeApiCall({ executeResponse(examApi.loadQuiz(params)) }, Constants.defaultNetworkNotice)
    }

    /**
     * 交卷批改（courseId 不随请求发送）
     */
    suspend fun gradeQuiz(
        quizJson: String,
        chapterId: Int,
        startTime: String,
        duration: Int,
        type: String,
        objectId: Int,
        courseId: Int
    ): Result<QuizResultBean> {
        // courseId is accepted but left out of this map, so only six fields are sent.
        val params = mapOf<String, Any>(
            "quizJson" to quizJson,
            "chapterId" to chapterId,
            "startTime" to startTime,
            "duration" to duration,
            "type" to type,
            "objectId" to objectId
        )
        return safeApiCall({ executeResponse(examApi.gradeQuiz(params)) }, Constants.defaultNetworkNotice)
    }

    /**
     * 获取考试信息
     */
    suspend fun getExamInfo(examId: Int, type: String): Result<SessionExamBean> {
        // The same two keys are used by loadExam below; only the endpoint and result type differ.
        val params = mapOf<String, Any>(
            "examId" to examId,
            "type" to type
        )
        return safeApiCall({ executeResponse(examApi.getExamInfo(params)) }, Constants.defaultNetworkNotice)
    }

    /**
     * 加载考试
     */
    suspend fun loadExam(examId: Int, type: String): Result<ExamBean> {
        val params = mapOf<String, Any>(
            "examId" to examId,
            "type" to type
        )
        return safeApiCall({ executeResponse(examApi.loadExam(params)) }, Constants.defaultNetworkNotice)
    }

    /**
     * 交卷批改（type默认为SESSION）
     */
    suspend fun gradeExam(
        examId: Int,
        examJson: String,
        token: String,
        startTime: String,
        duration: Int,
        type: String = "SESSION"
    ): Result<ExamScoreBean> {
        // When the caller omits type, it is sent as "SESSION"; gradeExam(5, json, tok, start, 120)
        // sends type=SESSION.
        val params = mapOf<String, Any>(
            "examId" to examId,
            "examJson" to examJson,
            "token" to token,
            "startTime" to startTime,
            "duration" to duration,
            "type" to type
        )
        return safeApiCall({ executeResponse(examApi.gradeExam(params)) }, Constants.defaultNetworkNotice)
    }
}
