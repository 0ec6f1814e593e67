/*
 * Loads session details, class modules, homework and paged session lists for course screens, and
 * exposes each result as a UiState in its own LiveData. Every loader posts LOADING first, then
 * runs its repository call on Dispatchers.IO inside viewModelScope. It then posts SUCCESS with the
 * data or ERROR, depending on the Result subtype. searchSessions and mySessions share one PageBean
 * and one LiveData, so paging progress from one carries into the other unless a refresh resets it;
 * haveNext reads that shared state. Submitting homework also broadcasts a ModuleEvent, and share
 * returns its result through a callback instead of LiveData.
 */
package com.w.starrcollege.course.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.HomeWorkBean
import com.w.starrcollege.course.bean.ModuleEvent
import com.w.starrcollege.course.bean.SessionModuleBean
import com.w.starrcollege.course.repository.SessionRepository
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.mine.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionDetailViewModel : BaseVM() {

    /**
     * Created lazily on first use and kept for the life of the ViewModel.
     */
    private val repository: SessionRepository by lazy {
        SessionRepository()
    }
    /**
     * Only mySessions and share touch this repository, so it is built the first time either of
     * them runs.
     */
    private val mineRepository by lazy {
        MineRepository()
    }

    val sessionDescLiveData = MutableLiveData<UiState<SessionItemBean>>()
    val sessionDetailLiveData = MutableLiveData<UiState<List<SessionModuleBean>?>>()//详情
    val classDetailLiveData = MutableLiveData<UiState<List<SessionModuleBean>?>>()//详情
    val homeWorkLiveData = MutableLiveData<UiState<HomeWorkBean?>>()//作业
    val submitHomeWorkLiveData = MutableLiveData<UiState<Any>>()//作业
    /**
     * Both searchSessions and mySessions post here, so an observer cannot tell which of the two
     * produced a given page.
     */
    val sessionPageLiveData = MutableLiveData<UiState<List<SessionItemBean>?>>()//session list 分页数据加载

    /**
     * Holds the current page index, page size and has-next flag for both paged loaders; they
     * advance it after each successful page.
     */
    val pageBean = PageBean()

    fun loadSessionModules(sessionId: Int) {
        // UiState 状态: 1 加载中, 3 成功, 4 失败, 5 无数据
        sessionDetailLiveData.postValue(UiState(UiState.LOADING))
        // postValue is used because the result arrives on an IO thread. If LOADING has not reached
        // the main thread before the result is posted, LiveData delivers only the later value.
        viewModelScope.launch(Dispatchers.IO) {
            // Any Result subtype other than Success or Error posts nothing, so the LiveData stays
            // at LOADING.
            when (val result = repository.loadSessionModules(sessionId)) {
                is Result.Success -> {
                    sessionDetailLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }

                is Result.Error -> {
                    sessionDetailLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    fun loadSession(sessionId: Int) {
        sessionDescLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getSession(sessionId)) {
                is Result.Success -> {
                    sessionDescLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }

                is Result.Error -> {
                    sessionDescLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    fun loadClassModules(classId: Int) {
        classDetailLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.loadClassModules(classId)) {
                is Result.Success -> {
                    classDetailLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }

                is Result.Error -> {
                    classDetailLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    fun getHomework(homeWorkId: Int) {
        homeWorkLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getHomework(homeWorkId)) {
                is Result.Success -> {
                    homeWorkLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }

                is Result.Error -> {
                    homeWorkLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    /**
     * attachments defaults to null and is passed to the repository unchanged.
     */
    fun submitHomeWork(homeWorkId: Int, content: String, attachments: String? = null) {
        submitHomeWorkLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.submitHomework(homeWorkId, content, attachments)) {
                is Result.Success -> {
                    // The event carries the homework id and the "HOMEWORK" tag, so any bus
                    // subscriber can update that module. It is posted before the success state.
                    LiveEventBus.get(ModuleEvent::class.java)
                        .post(ModuleEvent(homeWorkId, "HOMEWORK"))
                    submitHomeWorkLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }

                is Result.Error -> {
                    submitHomeWorkLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    /**
     * Without isRefresh, the request continues from the page index left by the previous successful
     * call, including one made by mySessions.
     */
    fun searchSessions(isRefresh: Boolean = false) {
        if (isRefresh) {
            pageBean.reset()
        }
        sessionPageLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.searchSession(pageBean = pageBean)) {
                is Result.Success -> {
                    val data = result.data
                    // An empty or null first page posts state 5. An empty later page ends paging
                    // and posts state 3, so the list shows again and load-more finishes.
                    if (data == null || data.isEmpty()) {
                        // The page index has not been advanced yet for this request, so 1 means
                        // the very first page came back empty.
                        if (pageBean.pageIndex == 1) {
                            sessionPageLiveData.postValue(UiState(UiState.EMPTY))
                        } else {
                            pageBean.setHaveNext(false)
                            sessionPageLiveData.postValue(UiState(UiState.SUCCESS, data, isNeedClear = isRefresh))
                        }
                    } else {
                        // A full page suggests more may follow. For example, with a page size of
                        // 10, receiving 10 items calls plus() so the next call asks for the
                        // following page. Receiving 7 items marks the list as finished.
                        if (data != null && data.size == pageBean.pageSize) {
                            pageBean.plus()
                        } else {
                            pageBean.setHaveNext(false)
                        }
                        // isNeedClear carries isRefresh unchanged.
                        sessionPageLiveData.postValue(
                            UiState(
                                UiState.SUCCESS,
                                result.data,
                                isNeedClear = isRefresh
                            )
                        )
                    }
                }

                is Result.Error -> {
                    sessionPageLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    /**
     * Same paging rules as searchSessions, but the data comes from MineRepository and uses the
     * same shared PageBean.
     */
    fun mySessions(isRefresh: Boolean = false) {
        if (isRefresh) {
            pageBean.reset()
        }
        sessionPageLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // The outcome of each branch here matches searchSessions: EMPTY on an empty first
            // page, SUCCESS and no next page on a short or empty later page, ERROR on failure.
            when (val result = mineRepository.mySessions(pageBean)) {
                is Result.Success -> {
                    val data = result.data
                    if (data == null || data.isEmpty()) {
                        if (pageBean.pageIndex == 1) {
                            sessionPageLiveData.postValue(UiState(UiState.EMPTY))
                        } else {
                            pageBean.setHaveNext(false)
                            sessionPageLiveData.postValue(UiState(UiState.SUCCESS, data, isNeedClear = isRefresh))
                        }
                    } else {
                        if (data != null && data.size == pageBean.pageSize) {
                            pageBean.plus()
                        } else {
                            pageBean.setHaveNext(false)
                        }
                        sessionPageLiveData.postValue(
                            UiState(
                                UiState.SUCCESS,
                                result.data,
                                isNeedClear = isRefresh
                            )
                        )
                    }
                }

                is Result.Error -> {
                    sessionPageLiveData.postValue(UiState(UiState.ERROR))
                }

                else -> {}
            }
        }
    }

    /**
     * Becomes false once either paged loader receives a short or empty page; a call with isRefresh
     * resets it through pageBean.reset().
     */
    fun haveNext() = pageBean.isNext

    /**
     * 分享
     * @param   courseId    课程id
     * @param   callBack    分享结果回调，失败时传 null
     */
    fun share(courseId: Int, callBack: ((String?) -> Unit)? = null) {
        // The request runs on IO, and only the callback is switched to the main thread. If
        // viewModelScope is cancelled first, the callback is never called.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = mineRepository.share("SESSION", courseId)) {
                is Result.Success -> {
                    // A new launch on Dispatchers.Main lets the callback touch UI; it receives the
                    // share result as returned by the repository.
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(result.data)
                    }
                }

                is Result.Error -> {
                    // On failure the callback gets null, so callers must treat null as a failed
                    // share.
                    viewModelScope.launch(Dispatchers.Main) {
                        callBack?.invoke(null)
                    }
                }

                else -> {}
            }
        }
    }

}
