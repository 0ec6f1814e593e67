/*
 * Declares the Retrofit endpoints for login, registration, account removal, password reset and
 * phone change. Each endpoint is a suspend POST that sends its arguments as a form-encoded body,
 * so it must be called from a coroutine. Most endpoints take a free-form map, so the caller
 * chooses the field names. Only login and register return LoginData; the others return an untyped
 * payload inside Response.
 */
package com.w.starrcollege.login.api

import com.w.core.network.Response
import com.w.starrcollege.login.bean.LoginData
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginRegApi {
    @FormUrlEncoded
    @POST("app/logon")
    suspend fun login(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<LoginData>

    @FormUrlEncoded
    @POST("app/logonCode")
    suspend fun getLoginCode(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @FormUrlEncoded
    @POST("app/regCode")
    suspend fun getRegCode(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * This overload posts to the same app/regCode path as the map version, but names its three
     * fields explicitly; they mirror GetCodeParams.
     */
    @FormUrlEncoded
    @POST("app/regCode")
    suspend fun getRegCode(
        @Field("phone") phone: String,
        @Field("nonce") nonce: String,
        @Field("signature") signature: String
    ): Response<Any>

    @FormUrlEncoded
    @POST("app/register")
    suspend fun register(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<LoginData>

    @FormUrlEncoded
    @POST("app/unregCode")
    suspend fun unregCode(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @FormUrlEncoded
    @POST("app/unregister")
    suspend fun unregister(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @FormUrlEncoded
    @POST("app/forgetCode")
    suspend fun forgetCode(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @FormUrlEncoded
    @POST("app/resetPassword")
    suspend fun resetPwd(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @FormUrlEncoded
    @POST("app/changePhoneCode")
    suspend fun changePhoneCode(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @FormUrlEncoded
    @POST("app/setPhone")
    suspend fun setPhone(@FieldMap param: Map<String, @JvmSuppressWildcards Any?>): Response<Any>
}
