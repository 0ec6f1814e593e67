/*
 * Wraps calls to the MineApi service in suspend functions that each return a Result typed to the
 * expected payload. Every method builds a fresh parameter map from its arguments, calls the
 * matching mineApi function inside a lambda passed to safeApiCall, and hands the raw response to
 * executeResponse. All methods give Constants.defaultNetworkNotice as the error message. The only
 * shared state is the lazily created service, so the methods can be called in any order.
 */
package com.w.starrcollege.mine.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.login.bean.Student
import com.w.starrcollege.mine.api.MineApi
import com.w.starrcollege.mine.bean.CertItemBean
import com.w.starrcollege.mine.bean.MsgItemBean
import com.w.starrcollege.mine.bean.OssToken
import com.w.starrcollege.mine.bean.SurveyBean
import com.w.starrcollege.mine.bean.UpdateBean
import com.w.starrcollege.mine.bean.VipBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.study.bean.ClassInfo
import com.w.starrcollege.util.Constants

class MineRepository : BaseRepository() {
    /**
     * Built from StarRetrofitClient on first access and then reused by every method; Kotlin's
     * default lazy mode is synchronized, so concurrent first calls still run the initializer once.
     */
    private val mineApi by lazy { StarRetrofitClient.getService(MineApi::class.java) }

    /**
     * Takes no parameters and returns the payload typed as VipBean.
     */
    suspend fun isVip(): Result<VipBean> {
        return safeApiCall(
            call = { executeResponse(mineApi.isVip()) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun myCoupons(param: PageBean): Result<List<VoucherItemBean>> {
        // A new map is made per call, so concurrent requests never share parameters; pageIndex and
        // pageSize are copied from PageBean unchanged, e.g. pageIndex 2 and pageSize 20 send
        // {pageIndex=2, pageSize=20}.
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = param.pageIndex
        map["pageSize"] = param.pageSize
        // The request runs only when safeApiCall invokes this lambda, not when myCoupons builds
        // its arguments.
        return safeApiCall(
            call = { executeResponse(mineApi.myCoupons(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun myCerts(param: PageBean): Result<List<CertItemBean>> {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = param.pageIndex
        // pageSize is fixed at 100 instead of param.pageSize, so a PageBean with pageSize 20 still
        // sends 100; only pageIndex comes from the caller.
        map["pageSize"] = 100
        return safeApiCall(
            call = { executeResponse(mineApi.myCerts(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun myMessages(param: PageBean): Result<List<MsgItemBean>> {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = param.pageIndex
        map["pageSize"] = param.pageSize
        return safeApiCall(
            call = { executeResponse(mineApi.myMessages(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun myClasses(param: PageBean): Result<List<ClassInfo>> {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = param.pageIndex
        map["pageSize"] = param.pageSize
        return safeApiCall(
            call = { executeResponse(mineApi.myClasses(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * Same paging shape as myCourses, but takes pageBean and returns the list typed as
     * SessionItemBean.
     */
    suspend fun mySessions(pageBean: PageBean): Result<List<SessionItemBean>> {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = pageBean.pageIndex
        map["pageSize"] = pageBean.pageSize
        return safeApiCall(
            call = { executeResponse(mineApi.mySessions(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun myCourses(param: PageBean): Result<List<CourseItemBean>> {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = param.pageIndex
        map["pageSize"] = param.pageSize
        return safeApiCall(
            call = { executeResponse(mineApi.myCourses(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * Calls mineApi.myFavs and types the list as CourseItemBean, the same item type myCourses
     * returns.
     */
    suspend fun myFavorites(param: PageBean): Result<List<CourseItemBean>> {
        val map = mutableMapOf<String, Any>()
        map["pageIndex"] = param.pageIndex
        map["pageSize"] = param.pageSize
        return safeApiCall(
            call = { executeResponse(mineApi.myFavs(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * Both type and value are sent as strings exactly as given; this method does no checking of
     * which types the server accepts.
     */
    suspend fun setInfo(type: String, value: String): Result<Any> {
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        map["value"] = value
        return safeApiCall(
            call = { executeResponse(mineApi.setInfo(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * Takes no parameters and returns the payload typed as Student.
     */
    suspend fun getUserInfo(): Result<Student> {
        return safeApiCall(
            call = { executeResponse(mineApi.getUserInfo()) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * targetId is put into the map as an Int, unlike type, and the response is typed as a String.
     */
    suspend fun share(type: String, targetId: Int): Result<String> {
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        map["targetId"] = targetId
        return safeApiCall(
            call = { executeResponse(mineApi.share(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * Takes no parameters and returns the payload typed as OssToken.
     */
    suspend fun ossCredential(): Result<OssToken> {
        return safeApiCall(
            call = { executeResponse(mineApi.ossCredential()) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * The map carries only surveyId; the payload is typed as SurveyBean.
     */
    suspend fun loadSurvey(surveyId: Int): Result<SurveyBean> {
        val map = mutableMapOf<String, Any>()
        map["surveyId"] = surveyId
        return safeApiCall(
            call = { executeResponse(mineApi.loadSurvey(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * surveyJson and startTime are passed through as given strings; nothing here parses the JSON
     * or formats the time.
     */
    suspend fun submitSurvey(surveyId: Int, surveyJson: String, startTime: String): Result<Any> {
        val map = mutableMapOf<String, Any>()
        map["surveyId"] = surveyId
        map["surveyJson"] = surveyJson
        map["startTime"] = startTime
        return safeApiCall(
            call = { executeResponse(mineApi.submitSurvey(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * Sends only currentVersion, unchanged, and types the payload as UpdateBean.
     */
    suspend fun queryVersion(currentVersion: String): Result<UpdateBean> {
        val map = mutableMapOf<String, Any>()
        map["currentVersion"] = currentVersion
        return safeApiCall(
            call = { executeResponse(mineApi.queryVersion(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }
}
