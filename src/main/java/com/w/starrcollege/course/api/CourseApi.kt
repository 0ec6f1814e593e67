/*
 * Declares the course endpoints as a Retrofit service. Every method is a suspend POST whose
 * relative path is resolved against the base URL of the Retrofit instance that creates it. Callers
 * pass a plain map of values, which Retrofit sends as url-encoded form fields. The reply comes
 * back in the core Response wrapper, around a list of beans, a single bean, a String or untyped
 * Any.
 */
package com.w.starrcollege.course.api

import com.w.core.network.Response
import com.w.starrcollege.course.bean.ChapterInfo
import com.w.starrcollege.course.bean.CourseDetailBean
import com.w.starrcollege.course.bean.CourseType
import com.w.starrcollege.course.bean.PlayAuth
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.search.bean.HotWordBean
import com.w.starrcollege.search.bean.SearchDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CourseApi {

    /**
     * 获取各个分类下的课程
     */
    @FormUrlEncoded
    @POST("app/typeCourses")
    suspend fun getCoursesByType(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>


    /**
     * 获取课程分类
     */
    @POST("app/courseTypes")
    suspend fun courseTypes(): Response<List<CourseType>>


    /**
     * 课程推荐接口
     */
    @FormUrlEncoded
    @POST("app/hotCourses")
    suspend fun getHotCourses(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>


    /**
     * 课程搜索接口
     */
    @FormUrlEncoded
    @POST("app/searchCourse")
    suspend fun searchCourse(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>

    /**
     * 课程搜索热词
     */
    @FormUrlEncoded
    @POST("app/trending")
    suspend fun trending(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<HotWordBean>>

    /**
     * 课程搜索
     */
    @FormUrlEncoded
    @POST("app/searchAll")
    suspend fun searchAll(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<SearchDto>

    /**
     * 视频记录保存 1
     */
    @FormUrlEncoded
    @POST("app/saveLog2")
    suspend fun saveLog2(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<ChapterInfo>

    /**
     * 视频记录保存 2
     */
    @FormUrlEncoded
    @POST("app/saveLog3")
    suspend fun saveLog3(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<ChapterInfo>

    /**
     * 获取播放凭证
     */
    @FormUrlEncoded
    @POST("app/playAuth")
    suspend fun getPlayAuth(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<String>

    /**
     * 获取播放凭证
     */
    @FormUrlEncoded
    @POST("app/playAuthV2")
    suspend fun getPlayAuth2(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<PlayAuth>

    /**
     * 加载课程
     */
    @FormUrlEncoded
    @POST("app/loadCourse2")
    suspend fun loadCourse(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<CourseDetailBean>

    /**
     * 课程收藏
     */
    @FormUrlEncoded
    @POST("app/favorite")
    suspend fun favorite(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    /**
     * 课程取消收藏
     */
    @FormUrlEncoded
    @POST("app/cancelFav")
    suspend fun cancelFav(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    /**
     * 获取阶段课程
     */
    @FormUrlEncoded
    @POST("app/getClass")
    suspend fun getClassInfo(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    /**
     * 获取最新课程
     */
    @FormUrlEncoded
    @POST("app/latestCourses")
    suspend fun getLatestCourses(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>
}
