package com.w.starrcollege.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts StarRetrofitClient.getCommonHeaders() on every request, replacing a header of the same name.
 */
class CommonHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        StarRetrofitClient.getCommonHeaders().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
