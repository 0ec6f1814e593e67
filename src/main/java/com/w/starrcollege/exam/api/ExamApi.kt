/*
 * Declares the Retrofit endpoints for exams and quizzes. Each method sends a form-encoded POST
 * whose fields come from the caller's map, then suspends until the reply is parsed into a Response
 * holding the matching bean. Exam and quiz loading share ExamBean, while grading and info calls
 * each return their own bean type.
 */
package com.w.starrcollege.exam.api

import com.w.core.network.Response
import com.w.starrcollege.exam.bean.ExamBean
import com.w.starrcollege.exam.bean.ExamScoreBean
import com.w.starrcollege.exam.bean.QuizResultBean
import com.w.starrcollege.exam.bean.SessionExamBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExamApi {
    /**
     * 加载考试题目
     */
    @FormUrlEncoded
    @POST("app/loadExam")
    suspend fun loadExam(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<ExamBean>

    /**
     * 加载练习题目
     */
    @FormUrlEncoded
    @POST("app/loadQuiz")
    suspend fun loadQuiz(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<ExamBean>

    /**
     * 完成考试
     */
    @FormUrlEncoded
    @POST("app/gradeExam")
    suspend fun gradeExam(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<ExamScoreBean>

    /**
     * 完成验证
     */
    @FormUrlEncoded
    @POST("app/gradeQuiz2")
    suspend fun gradeQuiz(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<QuizResultBean>

    /**
     * 考试信息
     */
    @FormUrlEncoded
    @POST("app/examInfo")
    suspend fun getExamInfo(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<SessionExamBean>
}
