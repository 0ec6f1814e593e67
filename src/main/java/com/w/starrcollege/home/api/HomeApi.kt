/*
 * Declares the Retrofit endpoints for the home screen: all home data, the invitation list, and
 * accepting or declining an invitation. Accept and decline send their map as form-encoded fields
 * and return a Response whose body type is left open.
 */
package com.w.starrcollege.home.api

import com.w.core.network.Response
import com.w.starrcollege.home.bean.HomePageData
import com.w.starrcollege.home.bean.InviteBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeApi {

    /**
     * 获取首页所有数据
     */
    @POST("app/indexData")
    suspend fun getHomeData(): Response<HomePageData>

    /**
     * 查询邀请请求列表
     */
    @POST("app/queryInvitation")
    suspend fun queryInvitation(): Response<InviteBean>

    /**
     * 接受申请
     */
    @FormUrlEncoded
    @POST("app/acceptInvitation")
    suspend fun acceptInvitation(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<*>

    /**
     * 拒绝申请
     */
    @FormUrlEncoded
    @POST("app/declineInvitation")
    suspend fun declineInvitation(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<*>
}
