/*
 * Loads the study screen's combined data and pages further history and favorite course lists,
 * running each repository call on the IO dispatcher inside viewModelScope and publishing results
 * with postValue. homeLearning fetches both lists together and sets up the two page trackers,
 * which myHistory and myFavorite then use to request later pages. A page counts as the last one
 * when its size differs from the tracker's pageSize. Loaded history and favorite items go out as a
 * CourseBeanEvent on LiveEventBus, while their LiveData only carries the SUCCESS or ERROR state.
 */
package com.w.starrcollege.study.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.base.UiState
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.mine.repository.MineRepository
import com.w.starrcollege.study.bean.CourseBeanEvent
import com.w.starrcollege.study.bean.StudyDto
import com.w.starrcollege.study.repository.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudyViewModel2 : BaseVM() {

    private val repository by lazy {
        StudyRepository()
    }

    private val mineRepository by lazy {
        MineRepository()
    }

    /**
     * Only studyLiveData carries data; the two list LiveData carry a state alone.
     */
    val studyLiveData = MutableLiveData<UiState<StudyDto>>()
    val historyLiveData = MutableLiveData<UiState<List<CourseItemBean>>>()
    val favoriteLiveData = MutableLiveData<UiState<List<CourseItemBean>>>()
    //历史记录分页加载数据
    private val historyPageBean = PageBean(2, 10)
    //收藏分页加载数据
    private val favoritePageBean = PageBean(2, 10)

    /**
     *更新主页面 我的收藏 历史记录 isShowPage=true时先显示加载状态
     */
    fun homeLearning(isShowPage: Boolean = false) {
        // The loading state is posted before the launch, so observers see it ahead of any result.
        if (isShowPage) {
            studyLiveData.postValue(UiState(UiState.LOADING))
        }
        // Each Result branch below posts one state to studyLiveData: SUCCESS with the data, or
        // ERROR.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.homeLearning()
            when (result) {
                is Result.Success -> {
                    //更新分页状态
                    result.data?.run {
                        // Both trackers are reset here, discarding any paging already done by
                        // myHistory or myFavorite, because this response is treated as the first
                        // page of each list.
                        favoritePageBean.reset()
                        // A full page calls plus(), so the next myFavorite call asks for the
                        // following page. A shorter page, or a null list whose size is null, sets
                        // haveNext to false.
                        if (favorites?.data?.size == favoritePageBean.pageSize) {//一页的内容等于默认page_size 说明可能还有下一页 不等于说明是最后一页
                            favoritePageBean.plus()//进入这里代表可以分页加载
                        } else {
                            favoritePageBean.haveNext = false//进入这里代表没有下页有数据
                        }
                        historyPageBean.reset()
                        if (history?.data?.size == historyPageBean.pageSize) {//一页的内容等于默认page_size 说明可能还有下一页 不等于说明是最后一页
                            historyPageBean.plus()//进入这里代表可以分页加载
                        } else {
                            historyPageBean.haveNext = false//进入这里代表没有下页有数据
                        }
                    }
                    // Posted even when result.data is null, in which case the trackers are left
                    // untouched.
                    studyLiveData.postValue(UiState(UiState.SUCCESS, result.data))
                }
                is Result.Error -> {
                    studyLiveData.postValue(
                        UiState(
                            UiState.ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * 是否还有更多历史记录数据
     */
    fun hasHistoryNext() = historyPageBean.isNext

    /**
     * 返回历史记录
     */
    fun myHistory(isRefresh: Boolean = false) {
        // Without a refresh, the tracker keeps the page position set by homeLearning or the
        // previous call.
        if (isRefresh) {//刷新时先重置分页
            historyPageBean.reset()
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = mineRepository.myCourses(historyPageBean)) {
                is Result.Success -> {
                    // This uses the same end-of-list rule as homeLearning. For example, with a
                    // pageSize of 10, a page of 10 items advances, while a page of 6 items or a
                    // null list stops paging.
                    if (result.data?.size == historyPageBean.pageSize) {//一页的内容等于默认page_size 说明可能还有下一页 不等于说明是最后一页
                        historyPageBean.plus()//进入这里代表可以分页加载
                    } else {
                        historyPageBean.haveNext = false//进入这里代表没有下页有数据
                    }
                    // Null or empty results post no event. The list reaches observers only through
                    // this bus event.
                    if (!result.data.isNullOrEmpty()) {
                        LiveEventBus.get(CourseBeanEvent::class.java).post(
                            CourseBeanEvent(result.data!!)
                        )
                    }
                    // Carries no data; it only signals that the request finished.
                    historyLiveData.postValue(UiState(UiState.SUCCESS))
                }
                is Result.Error -> {
                    historyLiveData.postValue(
                        UiState(
                            UiState.ERROR
                        )
                    )
                }
            }
        }
    }


    /**
     * 是否还有更多我的收藏数据
     */
    fun hasFavoriteNext() = favoritePageBean.isNext

    /**
     *  获取我的收藏
     */
    fun myFavorite(isRefresh: Boolean = false) {
        // Refresh resets paging the same way as in myHistory.
        if (isRefresh) {
            favoritePageBean.reset()
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = mineRepository.myFavorites(favoritePageBean)) {
                is Result.Success -> {
                    if (result.data?.size == favoritePageBean.pageSize) {//一页的内容等于默认page_size 说明可能还有下一页 不等于说明是最后一页
                        favoritePageBean.plus()//进入这里代表可以分页加载
                    } else {
                        favoritePageBean.haveNext = false//进入这里代表没有下页有数据
                    }
                    // Favorites use the same CourseBeanEvent type as history, so a subscriber
                    // cannot tell the two apart by event type alone.
                    if (!result.data.isNullOrEmpty()) {
                        LiveEventBus.get(CourseBeanEvent::class.java).post(
                            CourseBeanEvent(result.data!!)
                        )
                    }
                    favoriteLiveData.postValue(UiState(UiState.SUCCESS))
                }
                is Result.Error -> {
                    favoriteLiveData.postValue(
                        UiState(
                            UiState.ERROR
                        )
                    )
                }
            }
        }
    }
}
