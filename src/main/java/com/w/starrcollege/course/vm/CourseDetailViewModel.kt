/*
 * Drives a course detail screen. Each public method runs a repository call on the IO dispatcher
 * and reports the Result either as a UiState on one of the LiveData fields or through an optional
 * callback. Favorite and cancel-favorite share favLiveData, so an observer cannot tell which
 * request produced a state. Play records are cached in ConfigManager before upload and removed
 * only after a successful save, which also broadcasts study and module events on LiveEventBus.
 * Callbacks are dispatched on Main, so callers may touch views inside them.
 */
package com.w.starrcollege.course.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.UiState
import com.w.starrcollege.config.ConfigManager
import com.w.starrcollege.course.bean.ChapterInfo
import com.w.starrcollege.course.bean.CourseDetailBean
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.course.bean.PlayAuth
import com.w.starrcollege.course.repository.CourseRepository
import com.w.starrcollege.mine.repository.MineRepository
import com.w.starrcollege.study.bean.StudyEvent
import com.w.starrcollege.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// UiState 状态: 1 加载中, 3 成功, 4 失败
class CourseDetailViewModel : BaseVM() {

    /**
     * Created lazily on first use; each ViewModel instance holds its own repository.
     */
    private val repository: CourseRepository by lazy { CourseRepository() }
    private val mineRepository: MineRepository by lazy { MineRepository() }

    /**
     * Carries no payload; only the state value matters. Both favorite and cancelFav post here.
     */
    val favLiveData = MutableLiveData<UiState<Any>>()
    val courseLiveData = MutableLiveData<UiState<CourseDetailBean>>()
    /**
     * Gets the credential string for unencrypted videos. playAuth2LiveData gets a PlayAuth object
     * for every other encryptType, so a player must observe both.
     */
    val playAuthLiveData = MutableLiveData<UiState<String>>()
    val playAuth2LiveData = MutableLiveData<UiState<PlayAuth>>()
    /**
     * Only success reaches this field; savePlayInfo failures are never posted here.
     */
    val saveLogLiveData = MutableLiveData<UiState<ChapterInfo>>()

    /**
     * sessionId and classId default to -1 and are passed to the repository unchanged.
     */
    fun getCourseDetail(courseId: Int, sessionId: Int = -1, classId: Int = -1) {
        // postValue works from any thread, but if several posts land before the main thread runs,
        // observers see only the latest one.
        courseLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getCourseDetail(courseId, sessionId, classId)) {
                is Result.Success -> {
                    courseLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }
                is Result.Error -> {
                    // Unlike the other error paths, this one forwards the message and error code
                    // so the screen can show the cause.
                    courseLiveData.postValue(UiState(UiState.ERROR, msg = result.msg, code = result.errorCode))
                }
            }
        }
    }

    // 获取视频播放凭证
    fun getPlayAuth(vId: String, encryptType: String = "Unencrypted") {
        // This is an exact, case-sensitive match. The default "Unencrypted" goes to getPlayAuth
        // and playAuthLiveData, while any other value, even "unencrypted", goes to getPlayAuth2
        // and playAuth2LiveData.
        if (encryptType == "Unencrypted") {
            playAuthLiveData.postValue(UiState(UiState.LOADING))
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = repository.getPlayAuth(vId)) {
                    is Result.Success -> {
                        playAuthLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                    }
                    is Result.Error -> {
                        // This error state carries no message or code.
                        playAuthLiveData.postValue(UiState(UiState.ERROR))
                    }
                }
            }
        } else {
            playAuth2LiveData.postValue(UiState(UiState.LOADING))
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = repository.getPlayAuth2(vId)) {
                    is Result.Success -> {
                        playAuth2LiveData.postValue(UiState(UiState.SUCCESS, result.data))
                    }
                    is Result.Error -> {
                        playAuth2LiveData.postValue(UiState(UiState.ERROR))
                    }
                }
            }
        }
    }

    // 课程收藏
    fun favorite(courseId: Int, callBack: ((state: Int) -> Unit)? = null) {
        favLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (repository.favorite(courseId)) {
                is Result.Success -> {
                    favLiveData.postValue(UiState(UiState.SUCCESS))
                    // Runs the callback on the UI thread in viewModelScope. If the ViewModel has
                    // already been cleared, the callback does not run.
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(UiState.SUCCESS)
                    }
                }
                is Result.Error -> {
                    favLiveData.postValue(UiState(UiState.ERROR))
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(UiState.ERROR)
                    }
                }
            }
        }
    }

    // 取消课程收藏
    fun cancelFav(courseId: Int, callBack: ((state: Int) -> Unit)? = null) {
        favLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (repository.cancelFav(courseId)) {
                is Result.Success -> {
                    favLiveData.postValue(UiState(UiState.SUCCESS))
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(UiState.SUCCESS)
                    }
                }
                is Result.Error -> {
                    favLiveData.postValue(UiState(UiState.ERROR))
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(UiState.ERROR)
                    }
                }
            }
        }
    }

    // 分享课程
    fun share(courseId: Int, callBack: ((shareUrl: String?) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // "COURSE" is the share type sent to the repository. The callback gets the URL on
            // success and null on failure, so callers must handle null.
            when (val result = mineRepository.share("COURSE", courseId)) {
                is Result.Success -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(result.data)
                    }
                }
                is Result.Error -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(null)
                    }
                }
            }
        }
    }

    // 保存播放记录
    fun savePlayInfo(
        courseId: Int,
        chapterId: Int,
        startTime: String,
        duration: Long,
        bookmark: Long,
        maxSeekTime: Double = -1.0,
        sessionId: Int = -1,
        classId: Int = -1,
        submitKey: String = ""
    ) {
        // Because the record is cached before the request, it survives a failed or interrupted
        // upload; only the success branch removes it.
        ConfigManager.cachePlayInfo(
            courseId,
            chapterId,
            startTime,
            duration,
            bookmark,
            maxSeekTime,
            sessionId,
            classId,
            submitKey
        )
        // GlobalScope is not tied to this ViewModel, so the upload keeps running after the
        // screen's ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = repository.savePlayInfo(
                courseId,
                chapterId,
                startTime,
                duration,
                bookmark,
                maxSeekTime,
                sessionId,
                classId,
                submitKey
            )) {
                is Result.Success -> {
                    ConfigManager.removePlayInfo(result.data!!)
                    // Notifies study observers after every successful save, whatever the course
                    // status.
                    LiveEventBus.get(StudyEvent::class.java).post(StudyEvent())
                    // 属于课次或班级的课程完成后发送通知
                    if (sessionId > 0 || classId > 0) {
                        // For example, sessionId = -1 and classId = 12 passes the check. With both
                        // at -1, no ModuleEvent is sent even when the course is COMPLETED.
                        val courseStatus = result.data!!.courseStatus!!
                        if (courseStatus == "COMPLETED") {
                            LiveEventBus.get(ModuleEvent::class.java)
                                .post(ModuleEvent(courseId))
                        }
                    }
                    // Posted after the events, so observers of saveLogLiveData see the success
                    // only once the events are already sent.
                    saveLogLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }
                is Result.Error -> {
                    // 10000: 提示错误信息
                    if (result.errorCode == 10000) {
                        // Only error code 10000 shows its message, switched to the UI thread
                        // because this code runs on IO. Other errors are dropped silently and the
                        // cached record is kept.
                        ThreadUtils.runOnUiThread {
                            toast(result.msg)
                        }
                    }
                }
            }
        }
    }
}
