/*
 * Configures the app-wide Retrofit client: it picks the base URL by environment, builds a header
 * map on each call, and registers three interceptors. Application interceptors run in the order
 * added: common headers first, then the token-expiry check, then body logging.
 */
package com.w.starrcollege.net

import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.w.core.network.BaseRetrofitClient
import com.w.starrcollege.StarApplication
import com.w.starrcollege.annotation.EnvironmentState
import com.w.starrcollege.util.getEnvironment
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object StarRetrofitClient : BaseRetrofitClient() {
    private const val RELEASE_URL = "https://www.release.example/"
    private const val TEST_URL = "http://test.example:10005/"
    private const val UAT_URL = "http://test.example:11000/"
    private const val TAG = "StarRetrofitClient"

    /**
     * TEST and UAT get their own hosts; any other value falls back to the release URL, and the
     * environment is logged on every call.
     */
    override fun getBaseUrl(): String {
        val environment = getEnvironment()
        Log.i(TAG, "getBaseUrl: $environment")
        // 1: 测试环境, 2: UAT 环境, 其他: 正式环境
        return when (environment) {
            EnvironmentState.TEST -> {
                TEST_URL
            }
            EnvironmentState.UAT -> {
                UAT_URL
            }
            else -> {
                RELEASE_URL
            }
        }
    }

    /**
     * 添加请求头
     */
    fun getCommonHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        try {
            val appVersionName = AppUtils.getAppVersionName()
            headers["X-V"] = appVersionName
            // The timestamp is fixed when the map is built, so a reused map would send a stale
            // time.
            headers["X-TS"] = System.currentTimeMillis().toString()//客户端现在时间戳
            headers["X-P"] = "android"//平台
            val userAgent =
                "Galaxy Academy APP${AppUtils.getAppVersionName()} Android${DeviceUtils.getSDKVersionName()}"
            headers["User-Agent"] = userAgent
            headers["Content-Type"] = "application/form-data"
            val token = StarApplication.getToken()
            // AUTH_TOKEN and the device id are added only when a token exists, and the short
            // User-Agent set above is then replaced by a longer one with brand, manufacturer,
            // model and device id.
            if (token != null) {
                headers["AUTH_TOKEN"] = token
                val deviceId = DeviceUtils.getUniqueDeviceId()
                headers["X-D"] = deviceId//设备id
                val str = "Galaxy Academy APP/${AppUtils.getAppVersionName()} Android/${DeviceUtils.getSDKVersionName()} Brand/${Build.BRAND} Manufacturer/${DeviceUtils.getManufacturer()} Model/${DeviceUtils.getModel()} Device/${DeviceUtils.getUniqueDeviceId()}"
                headers["User-Agent"] = str
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If a lookup throws, the exception is only printed and the map keeps just the headers set
        // before it.
        return headers
    }

    /**
     * 添加拦截器
     */
    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(CommonHeadersInterceptor())
        builder.addInterceptor(TokenInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Body-level logging also prints headers, so the token value is masked in the log.
        loggingInterceptor.redactHeader("AUTH_TOKEN")
        builder.addInterceptor(loggingInterceptor)
    }
}
