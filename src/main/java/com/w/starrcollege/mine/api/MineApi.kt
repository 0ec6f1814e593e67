/*
 * Declares Retrofit endpoints for the user's profile, certificates, favourites, sessions, courses,
 * classes, coupons, surveys and messages, each a suspend POST whose result is wrapped in Response.
 * Calls that take a map send its entries as URL-encoded form fields, while getUserInfo,
 * ossCredential and isVip take no parameters and send no fields. The interface holds no state of
 * its own, so each call stands alone.
 */
package com.w.starrcollege.mine.api

import com.w.core.network.Response
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.login.bean.Student
import com.w.starrcollege.mine.bean.CertItemBean
import com.w.starrcollege.mine.bean.MsgItemBean
import com.w.starrcollege.mine.bean.OssToken
import com.w.starrcollege.mine.bean.SurveyBean
import com.w.starrcollege.mine.bean.UpdateBean
import com.w.starrcollege.mine.bean.VipBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.study.bean.ClassInfo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MineApi {
    @POST("app/getInfo")
    suspend fun getUserInfo(): Response<Student>

    @POST("app/ossCredential")
    suspend fun ossCredential(): Response<OssToken>

    @FormUrlEncoded
    @POST("app/setInfo")
    suspend fun setInfo(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>

    @FormUrlEncoded
    @POST("app/queryVersion")
    suspend fun queryVersion(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<UpdateBean>

    @POST("app/isVip")
    suspend fun isVip(): Response<VipBean>

    @FormUrlEncoded
    @POST("app/myCerts")
    suspend fun myCerts(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CertItemBean>>

    @FormUrlEncoded
    @POST("app/myFavs")
    suspend fun myFavs(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>

    @FormUrlEncoded
    @POST("app/mySessions")
    suspend fun mySessions(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<SessionItemBean>>

    @FormUrlEncoded
    @POST("app/myCourses")
    suspend fun myCourses(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>

    @FormUrlEncoded
    @POST("app/myClasses")
    suspend fun myClasses(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<ClassInfo>>

    /**
     * This has the same endpoint and result type as OrderApi.collectCoupon.
     */
    @FormUrlEncoded
    @POST("app/collectCoupon")
    suspend fun collectCoupon(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    @FormUrlEncoded
    @POST("app/myCoupons")
    suspend fun myCoupons(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    @FormUrlEncoded
    @POST("app/submitSurvey")
    suspend fun submitSurvey(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<CourseItemBean>>

    @FormUrlEncoded
    @POST("app/loadSurvey")
    suspend fun loadSurvey(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<SurveyBean>

    @FormUrlEncoded
    @POST("app/myMessages")
    suspend fun myMessages(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<MsgItemBean>>

    @FormUrlEncoded
    @POST("app/msgCnt")
    suspend fun msgCnt(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    /**
     * The Kotlin name differs from the endpoint: this posts to checkMessage, and readAllMsg below
     * posts to checkAll.
     */
    @FormUrlEncoded
    @POST("app/checkMessage")
    suspend fun readMessage(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    @FormUrlEncoded
    @POST("app/checkAll")
    suspend fun readAllMsg(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<List<VoucherItemBean>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped, unlike the relative app/ paths above; the result is read
     * as a String.
     */
    @FormUrlEncoded
    @POST("/app/share")
    suspend fun share(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Response<String>

}
