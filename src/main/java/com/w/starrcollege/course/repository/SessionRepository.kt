/*
 * Sends requests to the session service for sessions, modules, homework and exams. Each suspend
 * function puts its arguments into a mutable String-to-Any map and calls the matching sessionApi
 * method inside executeResponse. It then hands that lambda to safeApiCall from BaseRepository,
 * along with the shared Constants.defaultNetworkNotice message. Optional arguments go into the map
 * only when they are non-null, so absent values are left out of the request rather than sent as
 * nulls.
 */
package com.w.starrcollege.course.repository

import com.w.core.network.BaseRepository
import com.w.core.network.Result
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.course.api.SessionApi
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.bean.SessionModuleBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.util.Constants

/**
 * 章节
 */
class SessionRepository : BaseRepository() {

    /**
     * The service is created on the first call that touches sessionApi, and later calls on this
     * repository reuse that same instance.
     */
    private val sessionApi by lazy { StarRetrofitClient.getService(SessionApi::class.java)  }

    suspend fun getSession( sessionId:Int):Result<SessionItemBean>{
        val map = mutableMapOf<String,Any>(
            "sessionId" to sessionId
        )
        return safeApiCall(
            call = { executeResponse(sessionApi.getSession(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun searchSession( key:String?=null,pageBean: PageBean):Result<List<SessionItemBean>>{
        val map = mutableMapOf<String,Any>()
        // When key is null, no "key" entry is added, so an unfiltered search sends only the paging
        // fields.
        key?.let {
            map["key"]=it
        }
        // Paging comes from the caller's PageBean, so the caller chooses which page to request,
        // for example pageIndex 2 with pageSize 10.
        map["pageIndex"]=pageBean.pageIndex
        map["pageSize"]=pageBean.pageSize
        return safeApiCall(
            call = { executeResponse(sessionApi.searchSession(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun loadSessionModules( sessionId:Int):Result<List<SessionModuleBean>>{
        val map = mutableMapOf<String,Any>(
            "sessionId" to sessionId
        )
        return safeApiCall(
            call = { executeResponse(sessionApi.loadSessionModules(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun loadClassModules( classId:Int):Result<List<SessionModuleBean>>{
        val map = mutableMapOf<String,Any>(
            "classId" to classId
        )
        return safeApiCall(
            call = { executeResponse(sessionApi.loadClassModules(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    /**
     * 作业
     */
    suspend fun getHomework( homeworkId:Int):Result<HomeWorkBean>{
        val map = mutableMapOf<String,Any>(
            "homeworkId" to homeworkId
        )
        return safeApiCall(
            call = { executeResponse(sessionApi.getHomework(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

    suspend fun submitHomework( homeworkId:Int,content:String ,attachments:String?=null):Result<Any>{
        val map = mutableMapOf<String,Any>()
        map["homeworkId"]=homeworkId
        map["content"]=content
        // With attachments left null, the map holds just homeworkId and content.
        attachments?.let {
            map["attachments"]=it
        }
        return safeApiCall(
            call = { executeResponse(sessionApi.submitHomework(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }
    /**
     * 考试
     */
    suspend fun getExamInfo( examId:Int ):Result<Any>{
        val map = mutableMapOf<String,Any>()
        map["examId"]=examId
        return safeApiCall(
            call = { executeResponse(sessionApi.getExamInfo(map)) },
            errorMessage = Constants.defaultNetworkNotice
        )
    }

}
