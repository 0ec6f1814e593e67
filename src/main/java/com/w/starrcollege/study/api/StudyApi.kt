/*
 * Declares the Retrofit service for the study screens. Each call is a suspend POST to a relative
 * path and returns the shared Response wrapper. Only the learning home call is typed to StudyDto.
 */
package com.w.starrcollege.study.api

import com.w.core.network.Response
import com.w.starrcollege.study.bean.PostQuizParams
import com.w.starrcollege.study.bean.QuizParams
import com.w.starrcollege.study.bean.SaveLogParam
import com.w.starrcollege.study.bean.StudyDto
import com.w.starrcollege.study.bean.TrendingParams
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StudyApi {
    /**
     * Form-encoded, so each map entry becomes one field. JvmSuppressWildcards keeps the value type
     * as plain Object in the Java signature that Retrofit reads.
     */
    @FormUrlEncoded
    @POST("app/learning")
    suspend fun homeLearning(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):
            Response<StudyDto>


    /**
     * The params object is converted to the request body, and the payload comes back untyped, so
     * callers must cast it or ignore it.
     */
    @POST("app/loadQuiz")
    suspend fun loadQuiz(@Body params: QuizParams):
            Response<out Any>

    @POST("app/gradeQuiz")
    suspend fun gradeQuiz(@Body params: PostQuizParams):
            Response<out Any>

    @POST("app/saveLog")
    suspend fun saveLog(@Body params: SaveLogParam):
            Response<out Any>

    @POST("app/trending")
    suspend fun trending(@Body params: TrendingParams):
            Response<out Any>

}
