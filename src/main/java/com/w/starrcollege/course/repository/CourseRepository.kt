/*
 * Wraps each course request of CourseApi in a suspend function that first builds a parameter map
 * from its arguments. It then passes the API call to executeResponse and wraps that in
 * safeApiCall, always with Constants.defaultNetworkNotice as the error message. The only shared
 * state is the lazily created courseApi service. No call order is required. The course-detail and
 * play-log requests choose their target id by preferring a positive session id, then a positive
 * class id, then the course id.
 */
package com.w.starrcollege.course.repository

import com.w.core.network.BaseRepository
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.course.api.CourseApi
import com.w.starrcollege.course.bean.CourseTypeParams
import com.w.starrcollege.net.StarRetrofitClient
import com.w.starrcollege.util.Constants

/**
 * Holds no state besides the API service, and each method returns whatever safeApiCall produces
 * for its call.
 */
class CourseRepository:BaseRepository() {

    /**
     * The service is built through StarRetrofitClient on first access and reused by every later
     * call; Kotlin's default lazy is synchronized, so concurrent first calls get one instance.
     */
    private val courseApi by lazy { StarRetrofitClient.getService(CourseApi::class.java) }

    //获取分类
    suspend fun getCourseTypes() = safeApiCall(
        call = { executeResponse(courseApi.courseTypes())},
        errorMessage = Constants.defaultNetworkNotice
    )

    //加载课程列表
    suspend fun getCoursesByType(courseTypeParams: CourseTypeParams) = safeApiCall(
        call = {
            executeResponse(
                courseApi.getCoursesByType(
                    mapOf(
                        "typeId" to courseTypeParams.typeId,
                        "pageIndex" to courseTypeParams.pageIndex,
                        "pageSize" to courseTypeParams.pageSize
                    )
                )

            )
        },
        errorMessage = Constants.defaultNetworkNotice

    )

    //getLatestCourses
    suspend fun getLatestCourses(pageBean: PageBean) = safeApiCall(
        call = { executeResponse(courseApi.getLatestCourses(
            mapOf(
                "pageIndex" to pageBean.pageIndex,
                "pageSize" to pageBean.pageSize
            )
        )) },
        errorMessage = Constants.defaultNetworkNotice
    )

    //searchCourse
    suspend fun searchCourse(key:String?=null,pageBean:PageBean) = safeApiCall(
        call = { executeResponse(courseApi.searchCourse(
            mutableMapOf<String,Any>().also { map->
                key?.let {
                    // The key entry is added only when key is non-null, so searchCourse(pageBean =
                    // p) sends paging alone; an empty string is still sent as a key.
                    map["key"] = key
                }
                // Paging entries are always present, e.g. key "java", pageIndex 1, pageSize 20
                // gives a three-entry map.
                map["pageIndex"] = pageBean.pageIndex
                map["pageSize"] = pageBean.pageSize
            }
        )) },
        errorMessage = Constants.defaultNetworkNotice
    )

    //trending
    suspend fun trending(max:Int = 10) = safeApiCall(
        call = {
            executeResponse(courseApi.trending(mapOf("max" to max)))
        },
        errorMessage = Constants.defaultNetworkNotice
    )
    //热门课程
    suspend fun getHotCourses(pageBean: PageBean) = safeApiCall(
        call = {
            executeResponse(courseApi.getHotCourses(
                mapOf(
                    "pageIndex" to pageBean.pageIndex,
                    "pageSize" to pageBean.pageSize
                )
            ))
        },
        errorMessage = Constants.defaultNetworkNotice
    )
    //课程详情
    suspend fun getCourseDetail(courseId:Int,sessionId:Int = -1,classId: Int = -1) = safeApiCall(
        call = {
            executeResponse(courseApi.loadCourse(mutableMapOf<String,Any>(
                "courseId" to courseId
            ).also {
                // Ids of zero or below count as absent, so the -1 defaults fall through. sessionId
                // 5 with classId 3 sends targetId 5 with type SESSION; if both are -1, targetId
                // equals courseId with type COURSE.
                if (sessionId>0){
                    it["targetId"] = sessionId
                    it["targetType"] = "SESSION"
                }else if (classId>0){
                    it["targetId"] = classId
                    it["targetType"] = "CLASS"
                }else{
                    it["targetId"] = courseId
                    it["targetType"] = "COURSE"
                }
            }))
        },
        errorMessage = Constants.defaultNetworkNotice
    )
    //getPlayAuth
    suspend fun getPlayAuth(vId:String) = safeApiCall(
        call = {
            executeResponse(courseApi.getPlayAuth(mapOf("vid" to vId)))
        },
        errorMessage = Constants.defaultNetworkNotice

    )
    /**
     * Same "vid" parameter as getPlayAuth, but sent to the getPlayAuth2 endpoint.
     */
    suspend fun getPlayAuth2(vId:String) = safeApiCall(
        call = {
            executeResponse(courseApi.getPlayAuth2(mapOf("vid" to vId)))
        },
        errorMessage = Constants.defaultNetworkNotice


    )
    //favorite
    suspend fun favorite(courseId: Int)=safeApiCall(
        call = {
            executeResponse(courseApi.favorite((mapOf("courseId" to courseId))))
        },
        errorMessage = Constants.defaultNetworkNotice

    )
    /**
     * Mirrors favorite, sending the same single courseId entry to the cancel endpoint.
     */
    suspend fun cancelFav(courseId: Int)=safeApiCall(
        call = {
            executeResponse(courseApi.cancelFav((mapOf("courseId" to courseId))))
        },
        errorMessage = Constants.defaultNetworkNotice


    )

    //视频播放记录
    suspend fun savePlayInfo(courseId: Int,chapterId:Int,startTime:String,
                             duration:Long,bookmark:Long,maxSeekTime:Double=-1.0,
                             sessionId: Int = -1,classId: Int = -1,submitKey:String,
                             requireNewKey:String ="true") = safeApiCall(
        call = {

            if (maxSeekTime<0){
                // A negative maxSeekTime, including the -1.0 default, selects saveLog2. That
                // request has the five base fields plus objectId and type; submitKey and
                // requireNewKey are not sent on this branch.
                executeResponse(
                    courseApi.saveLog2(
                        mutableMapOf<String,Any>(

                            "courseId" to courseId,
                            "chapterId" to chapterId,
                            "startTime" to startTime,
                            "duration" to duration,
                            "bookmark" to bookmark,
                        ).also {
                            // Uses the same session-over-class-over-course precedence as
                            // getCourseDetail, but under the keys objectId and type.
                            if (sessionId>0){
                                it["objectId"] = sessionId
                                it["type"] = "SESSION"
                            }else if (classId>0){
                                it["objectId"] = classId
                                it["type"] = "CLASS"
                            }else{
                                it["objectId"] = courseId
                                it["type"] = "COURSE"
                            }
                        }
                    )
                )
            }else{
                // A maxSeekTime of zero or more selects saveLog3. For example, 12.5 sends the base
                // fields, the object pair, maxSeekTime 12.5, key and requireNewKey.
                executeResponse(
                    courseApi.saveLog3(
                        mutableMapOf<String,Any>(

                            "courseId" to courseId,
                            "chapterId" to chapterId,
                            "startTime" to startTime,
                            "duration" to duration,
                            "bookmark" to bookmark,
                        ).also {
                            if (sessionId>0){
                                it["objectId"] = sessionId
                                it["type"] = "SESSION"
                            }else if (classId>0){
                                it["objectId"] = classId
                                it["type"] = "CLASS"
                            }else{
                                it["objectId"] = courseId
                                it["type"] = "COURSE"
                            }
                            // These three entries exist only in the saveLog3 request;
                            // requireNewKey is sent as the string "true" by default, not as a
                            // boolean.
                            it["maxSeekTime"] = maxSeekTime
                            it["key"] = submitKey
                            it["requireNewKey"] = requireNewKey
                        }
                    )
                )

            }
        },
        errorMessage = Constants.defaultNetworkNotice

    )
    /**
     * maxCount defaults to 30 and is passed through unchanged, with no bounds check, next to the
     * search text.
     */
    suspend fun searchAll(searchKey:String,maxCount:Int = 30) = safeApiCall(
        call = {
            executeResponse(courseApi.searchAll(mapOf("searchKey" to searchKey,"maxCount" to maxCount)))
        },
        errorMessage = Constants.defaultNetworkNotice

    )
}
