/*
 * Keeps a stored list of play records under the "saveLog" key: each record is cached before it is
 * sent, and it is removed only when the server answers with its ChapterInfo. checkPlayInfo resends
 * whatever is left, so savePlayInfo, checkPlayInfo and removePlayInfo form a cache-then-submit
 * loop. isVip loads the student info and then chains into getVipBean, and the two share one retry
 * counter. initOssConfig stores the storage token and hands it to the helper. Every network call
 * runs in GlobalScope, and results are announced through LiveEventBus events.
 */
package com.w.starrcollege.config

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.StarApplication
import com.w.starrcollege.course.bean.ChapterInfo
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.course.bean.SaveLogInfo
import com.w.starrcollege.course.repository.CourseRepository
import com.w.starrcollege.mine.bean.OssToken
import com.w.starrcollege.mine.event.VipEvent
import com.w.starrcollege.mine.repository.MineRepository
import com.w.starrcollege.study.bean.StudyEvent
import com.w.starrcollege.util.dataStore
import com.w.starrcollege.util.toast
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ConfigManager {

    const val BASE_URL = "https://xhxy-resource.oss-cn-shanghai.aliyuncs.com/"

    private val repository by lazy { MineRepository() }
    private val courseRepository by lazy { CourseRepository() }

    /**
     * Shared by isVip and getVipBean and decremented before each attempt; nothing here sets it
     * back. From 3, isVip takes it to 2, the getVipBean it starts takes it to 1, and one failed
     * getVipBean retry takes it to 0, after which no call retries.
     */
    private var retryCount = 3

    /**
     * Set only when initOssConfig succeeds; it stays null until then.
     */
    private var ossToken: OssToken? = null

    /**
     * Starts the user info load, which goes on to the VIP load; nothing happens when no one is
     * logged in.
     */
    fun init() {
        isVip()
    }

    fun initOssConfig() {
        if (!StarApplication.isLogin()) return
        GlobalScope.launch {
            // On any non-success result, the token and the helper are left as they were.
            when (val result = repository.ossCredential()) {
                is Result.Success -> {
                    ossToken = result.data
                    ossToken?.let {
                        AliYunOssHelper.init(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 未提交播放记录缓存
     * Synchronized with removePlayInfo: each reads, changes and writes back the whole "saveLog"
     * list, and checkPlayInfo's resends remove from it on several IO threads at once.
     */
    @Synchronized
    fun cachePlayInfo(
        courseId: Int, chapterId: Int, startTime: String, duration: Long, bookmark: Long,
        maxSeekTime: Double = -1.0, sessionId: Int = -1, classId: Int = -1, submitKey: String
    ) {
        // An empty submitKey means the record is not cached, so a savePlayInfo call with the
        // default key is sent once and never resent.
        if (submitKey.isEmpty() || !StarApplication.isLogin()) return

        val strInfo = dataStore.getString("saveLog", "[]")
        val infoList = GsonUtils.fromJson<MutableList<SaveLogInfo>>(
            strInfo,
            GsonUtils.getListType(SaveLogInfo::class.java)
        )
        val info = SaveLogInfo()
        info.userId = StarApplication.student!!.userId
        info.courseId = courseId
        info.chapterId = chapterId
        info.startTime = startTime
        info.duration = duration
        info.bookmark = bookmark
        info.maxSeekTime = maxSeekTime
        info.sessionId = sessionId
        info.classId = classId
        info.submitKey = submitKey
        // Appended with no duplicate check; each matching entry is dropped later by
        // removePlayInfo.
        infoList.add(info)
        dataStore.putString("saveLog", GsonUtils.toJson(infoList))
    }

    @Synchronized
    fun removePlayInfo(chapterInfo: ChapterInfo) {
        val strInfo = dataStore.getString("saveLog", "[]")
        val infoList = GsonUtils.fromJson<MutableList<SaveLogInfo>>(
            strInfo,
            GsonUtils.getListType(SaveLogInfo::class.java)
        )
        val iterator = infoList.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            // A non-empty requestKey matches entries by submitKey alone; otherwise the chapter,
            // the course and the record type decide.
            if (chapterInfo.requestKey != null && chapterInfo.requestKey!!.isNotEmpty()) {
                if (info.submitKey == chapterInfo.requestKey) {
                    iterator.remove()
                    continue
                }
            } else {
                // A SESSION result matches entries with a positive sessionId, a CLASS result
                // matches entries with a positive classId, and a COURSE result matches only
                // entries where both ids are negative, as the -1 defaults give.
                if (info.chapterId == chapterInfo.chapterId && info.courseId == chapterInfo.courseId
                    && ((info.sessionId > 0 && chapterInfo.type == "SESSION") ||
                            (info.classId > 0 && chapterInfo.type == "CLASS") ||
                            ((info.sessionId < 0 && info.classId < 0) && chapterInfo.type == "COURSE"))) {
                    iterator.remove()
                    continue
                }
            }

            // Entries that are not matched are still dropped once their start time is more than 14
            // days old (60*60*24*14 = 1,209,600 seconds), so stale records leave the list.
            val date = Date()
            val date2 = TimeUtils.string2Date(info.startTime, "yyyy-MM-dd HH:mm:ss")
            if (((date.time - date2.time) / 1000).toInt() > 60 * 60 * 24 * 14) {
                iterator.remove()
            }
        }
        dataStore.putString("saveLog", GsonUtils.toJson(infoList))
    }

    /**
     * 检查缓存播放记录是否提交
     */
    fun checkPlayInfo() {
        if (!StarApplication.isLogin()) return
        val strInfo = dataStore.getString("saveLog", "[]")
        // Read without the lock, so this list is a snapshot; the launched calls remove entries
        // through the synchronized removePlayInfo.
        val infoList = GsonUtils.fromJson<List<SaveLogInfo>>(
            strInfo,
            GsonUtils.getListType(SaveLogInfo::class.java)
        )
        infoList.forEach { info ->
            val date = Date()
            val date2 = TimeUtils.string2Date(info.startTime, "yyyy-MM-dd HH:mm:ss")
            // Records over 14 days old are skipped here and are pruned by the next removePlayInfo.
            if (((date.time - date2.time) / 1000).toInt() > 60 * 60 * 24 * 14) return@forEach

            // Only the logged-in student's records are resent; records for other users stay in the
            // list.
            if (info.userId == StarApplication.student!!.userId) {
                GlobalScope.launch(Dispatchers.IO) {
                    when(val result = courseRepository.savePlayInfo(info.courseId, info.chapterId, info.startTime, info.duration, info.bookmark,
                        info.maxSeekTime, info.sessionId, info.classId, info.submitKey, "false")){
                        is Result.Success -> {
                            // The server's ChapterInfo decides which cached entry is dropped.
                            removePlayInfo(result.data!!)
                            LiveEventBus.get(StudyEvent::class.java).post(StudyEvent())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 提交播放记录
     */
    fun savePlayInfo(courseId: Int, chapterId: Int, startTime: String, duration: Long,
                     bookmark: Long, maxSeekTime: Double = -1.0, sessionId: Int = -1, classId: Int = -1, submitKey: String = "") {
        // Caching before sending keeps the record if the request fails, so checkPlayInfo can
        // resend it later.
        cachePlayInfo(courseId, chapterId, startTime, duration, bookmark, maxSeekTime, sessionId, classId, submitKey)
        GlobalScope.launch(Dispatchers.IO) {
            when(val result = courseRepository.savePlayInfo(courseId, chapterId, startTime, duration, bookmark, maxSeekTime, sessionId, classId, submitKey)){
                is Result.Success -> {
                    removePlayInfo(result.data!!)
                    LiveEventBus.get(StudyEvent::class.java).post(StudyEvent())
                    // ModuleEvent is posted only for session or class records whose course reports
                    // COMPLETED.
                    if (sessionId > 0 || classId > 0) {
                        if (result.data!!.courseStatus!! == "COMPLETED") {
                            LiveEventBus.get(ModuleEvent::class.java).post(ModuleEvent(courseId))
                        }
                    }
                }
                is Result.Error -> {
                    if (result.errorCode == 10000){
                        // Switched to the main thread because this block runs on the IO
                        // dispatcher.
                        ThreadUtils.runOnUiThread {
                            toast(result.msg)
                        }
                    }
                }
            }
        }
    }

    fun getVipBean() {
        retryCount--
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = repository.isVip()) {
                is Result.Success -> {
                    StarApplication.vipBean = result.data
                    LiveEventBus.get(VipEvent::class.java).post(VipEvent())
                    Log.e("TAG", "isVip: ${result.data}")
                }
                is Result.Error -> {
                    // Error code 10002 ends the attempt without a retry.
                    if (result.errorCode == 10002) return@launch
                    if (retryCount > 0) {
                        getVipBean()
                    }
                }
            }
        }
    }

    fun isVip(callBack: (() -> Unit)? = null) {
        if (!StarApplication.isLogin()) return
        retryCount--
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = repository.getUserInfo()) {
                is Result.Success -> {
                    // A success with null data does nothing: no student update, no VIP load and no
                    // callback.
                    result.data?.let {
                        StarApplication.updateStudentInfo(it)
                        getVipBean()
                        // The callback runs on the main thread once the VIP load has been started,
                        // not once it has finished.
                        GlobalScope.launch(Dispatchers.Main) { callBack?.invoke() }
                    }
                }
                is Result.Error -> {
                    // Error code 10002 ends the attempt; otherwise a retry reuses the same
                    // callback while the shared counter allows it.
                    if (result.errorCode == 10002) return@launch
                    if (retryCount > 0) {
                        isVip(callBack)
                    }
                }
            }
        }
    }


}
