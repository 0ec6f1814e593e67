/*
 * Checks every response for the expired-token code. The body is read through ResponseBodyUtils and
 * parsed as ResponseCode. On code 10002 the message is shown as a toast and the user is logged
 * out. Either way, the same response object is returned to the chain.
 */
package com.w.starrcollege.net

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.w.starrcollege.StarApplication
import com.w.starrcollege.util.ResponseBodyUtils
import com.w.starrcollege.util.toast
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class TokenInterceptor : Interceptor {
    val TAG = javaClass.name
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response =
            chain.proceed(request)
        ResponseBodyUtils.readResponseBody(response)?.let {
            // A body that isn't JSON or doesn't fit ResponseCode throws here, and the error is
            // ignored.
            runCatching {
                val error = GsonUtils.fromJson(it, ResponseCode::class.java)
                error?.let {
                    // 10002: token 失效，提示并退出登录
                    if (error.code == 10002) {
                        Log.e(TAG, "intercept: token 失效")
                        // The UI work is posted to Main, so the response is returned without
                        // waiting for it.
                        GlobalScope.launch(Dispatchers.Main) {
                            error.msg?.toast()
                            StarApplication.logout()
                        }
                    }
                }
            }
        }
        return response
    }

    /**
     * Decodes the request body as UTF-8. No request, no body or an IOException gives an empty
     * string.
     */
    private fun getRequestInfo(request: Request?): String {
        if (request == null) return ""
        val requestBody = request.body ?: return ""
        var info = ""
        try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            info = buffer.readString(Charset.forName("utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return info
    }
}
