/*
 * Turns the login, registration, verification-code, phone, password and account-cancellation
 * requests into suspend functions that each return a Result. Every method builds a parameter map,
 * either from a param bean via toParamsMap or by hand, and passes it to one LoginRegApi call.
 * executeResponse unwraps the response, and safeApiCall gets Constants.defaultNetworkNotice as its
 * error message. The only state the methods share is the single lazily created API service.
 */
package com.w.starrcollege.login.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.login.api.LoginRegApi
import com.w.starrcollege.login.bean.GetCodeParams
import com.w.starrcollege.login.bean.LoginData
import com.w.starrcollege.login.bean.LoginParams
import com.w.starrcollege.login.bean.RegParams
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.net.toParamsMap
import com.w.starrcollege.util.Constants

/**
 * Description: 登录注册相关的网络访问仓库
 **/
class LoginRegRepository : BaseRepository() {

    /**
     * The service is created on the first request and then reused by every method of this
     * repository instance; Kotlin's default lazy is synchronized, so concurrent first calls still
     * get one instance.
     */
    private val loginApi: LoginRegApi by lazy {
        StarRetrofitClient.getService(LoginRegApi::class.java)
    }

    /**
     * 获取注册账号的验证码
     */
    suspend fun getRegCode(param: GetCodeParams): Result<Any> = safeApiCall(
        call = { executeResponse(loginApi.getRegCode(param.toParamsMap())) },
        errorMessage = Constants.defaultNetworkNotice
    )

    /**
     * 获取找回密码的验证码
     */
    suspend fun getForgetCode(param: GetCodeParams): Result<Any> = safeApiCall(
        call = { executeResponse(loginApi.forgetCode(param.toParamsMap())) },
        errorMessage = Constants.defaultNetworkNotice
    )

    /**
     * 注册
     */
    suspend fun register(param: RegParams): Result<LoginData> = safeApiCall(
        call = { executeResponse(loginApi.register(param.toParamsMap())) },
        errorMessage = Constants.defaultNetworkNotice
    )

    /**
     * 登录
     */
    suspend fun login(param: LoginParams): Result<LoginData> = safeApiCall(
        call = { executeResponse(loginApi.login(param.toParamsMap())) },
        errorMessage = Constants.defaultNetworkNotice
    )

    /**
     * 获取登录验证码
     */
    suspend fun getLoginCode(param: GetCodeParams): Result<Any> = safeApiCall(
        call = { executeResponse(loginApi.getLoginCode(param.toParamsMap())) },
        errorMessage = Constants.defaultNetworkNotice
    )

    /**
     * 获取更改手机验证码
     */
    suspend fun changePhoneCode(param: GetCodeParams): Result<Any> {
        // This is the same safeApiCall and executeResponse pattern as the expression-bodied
        // methods above, only written as a block body.
        return safeApiCall(
            call = { executeResponse(loginApi.changePhoneCode(param.toParamsMap())) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * 设置手机号
     */
    suspend fun setPhone(
        phone: String, password: String,
        verifyCode: String, nonce: String
    ): Result<Any> {
        // The keys are sent exactly as written, so renaming one changes the request body that
        // setPhone receives.
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["password"] = password
        map["verifyCode"] = verifyCode
        map["nonce"] = nonce
        // The map is filled before safeApiCall, so the call lambda only reads a finished map.
        return safeApiCall(
            call = { executeResponse(loginApi.setPhone(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * 重置密码
     */
    suspend fun resetPwd(phone: String, password: String, verifyCode: String): Result<Any> {
        // Unlike setPhone, this request carries no nonce, only phone, password and verifyCode.
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["password"] = password
        map["verifyCode"] = verifyCode
        return safeApiCall(
            call = { executeResponse(loginApi.resetPwd(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * 获取注销账号的验证码
     */
    suspend fun unregCode(param: GetCodeParams): Result<Any> = safeApiCall(
        call = { executeResponse(loginApi.unregCode(param.toParamsMap())) },
        errorMessage = Constants.defaultNetworkNotice
    )

    /**
     * 注销账号
     */
    suspend fun unregister(code: String): Result<Any> {
        // The verification code is the only field sent, and the map adds no phone number or other
        // account field.
        val map = mutableMapOf<String, Any>()
        map["code"] = code
        return safeApiCall(
            call = { executeResponse(loginApi.unregister(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }
}
