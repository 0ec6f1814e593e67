/*
 * Builds one Retrofit instance with Gson conversion over an OkHttp client. The subclass supplies
 * the base URL and interceptors and may change the timeout.
 */
package com.w.core.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {

    abstract fun getBaseUrl(): String

    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        // callTimeout bounds the whole call, from start to finish, so the default is 15 seconds in
        // total.
        builder.callTimeout(getTimeOut(), TimeUnit.SECONDS);
        addInterceptors(builder)
        builder.build()
    }

    open fun getTimeOut(): Long{
        return 15
    }


    abstract fun addInterceptors(builder: OkHttpClient.Builder)

    /**
     * Built in the base constructor. That forces the lazy client, getTimeOut, addInterceptors and
     * getBaseUrl to run before any subclass property is initialized.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(getBaseUrl())
        .build()

    fun <S> getService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

}
