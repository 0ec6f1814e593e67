/*
 * Declares the Retrofit suspend POST endpoints for sessions, their modules, exams and homework.
 * Each sends its map argument as url-encoded form fields and returns the core Response wrapper.
 */
package com.w.starrcollege.course.api

import com.w.core.network.Response
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.bean.SessionModuleBean
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SessionApi {
    /**
     * 专题推荐
     */
    @FormUrlEncoded
    @POST("app/loadSessionModules")
    suspend fun loadSessionModules(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<SessionModuleBean>>

    /**
     * 专题课程搜索
     */
    @FormUrlEncoded
    @POST("app/searchSession")
    suspend fun searchSession(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<SessionItemBean>>

    /**
     * 概述
     */
    @FormUrlEncoded
    @POST("app/getSession")
    suspend fun getSession(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<SessionItemBean>

    /**
     * 专题加载分类
     */
    @FormUrlEncoded
    @POST("app/loadClassModules")
    suspend fun loadClassModules(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<SessionModuleBean>>

    /**
     * 获取专题或课程考试
     */
    @FormUrlEncoded
    @POST("app/examInfo")
    suspend fun getExamInfo(@FieldMap param: MutableMap<String, Any>): Response<List<CourseItemBean>>

    /**
     * 获取作业
     */
    @FormUrlEncoded
    @POST("app/getHomework")
    suspend fun getHomework(@FieldMap param: MutableMap<String, Any>): Response<HomeWorkBean>

    /**
     * 提交作业
     */
    @FormUrlEncoded
    @POST("app/submitHomework")
    suspend fun submitHomework(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>
}
