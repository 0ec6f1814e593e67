/*
 * Network settings contract that an ARouter provider implements, found through networkService().
 */
package com.w.core.network

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

import okhttp3.OkHttpClient

interface INetworkService: IProvider {
    fun getTimeout(): Int

    fun addInterceptors(builder: OkHttpClient.Builder)

    fun getBaseUrl(): String

    fun getCommonHeaders(): Map<String,String>?
}

/**
 * Resolves the INetworkService implementation registered with ARouter by its interface class.
 */
fun networkService(): INetworkService = ARouter.getInstance().navigation(INetworkService::class.java)
