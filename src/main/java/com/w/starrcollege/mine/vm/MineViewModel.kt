/*
 * Loads the user's paged lists (coupons, certificates, classes, single courses and series courses)
 * and a survey from MineRepository on the IO dispatcher. Each result is published as a UiState
 * through its own MutableLiveData, using postValue because results arrive off the main thread.
 * Each paged loader owns a PageBean that the matching has…Next query also reads: a refresh resets
 * it, a full page advances it with plus(), and a short page clears haveNext. Class, course and
 * series loads also broadcast a count on LiveEventBus, while the one-shot actions report back
 * through callbacks switched to the main dispatcher.
 */
package com.w.starrcollege.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.base.UiState
import com.w.starrcollege.home.bean.CourseItemBean
import com.w.starrcollege.home.bean.SessionItemBean
import com.w.starrcollege.mine.bean.CertItemBean
import com.w.starrcollege.mine.bean.StudyRecordEvent
import com.w.starrcollege.mine.bean.SurveyBean
import com.w.starrcollege.mine.bean.UpdateBean
import com.w.starrcollege.mine.bean.VoucherItemBean
import com.w.starrcollege.mine.repository.MineRepository
import com.w.starrcollege.study.bean.ClassInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// UiState status: 1 加载中, 3 成功, 4 失败, 5 空数据
class MineViewModel : BaseVM() {

    /**
     * Created lazily, so the repository is only built when the first request runs.
     */
    private val repository by lazy { MineRepository() }

    // 优惠券
    val couponsLiveData = MutableLiveData<UiState<List<VoucherItemBean>>>()

    // 我的班级
    val myClassLiveData = MutableLiveData<UiState<List<ClassInfo>>>()

    // 我的单课
    val myCourseLiveData = MutableLiveData<UiState<List<CourseItemBean>>>()

    // 我的系列课
    val mySessionLiveData = MutableLiveData<UiState<List<SessionItemBean>>>()

    // 证书
    val certLiveData = MutableLiveData<UiState<List<CertItemBean>>>()

    // 优惠券分页
    val pageBean = PageBean()

    // 证书分页
    val certsPageBean = PageBean(pageSize = 100)

    // 班级分页
    private val classPageBean = PageBean(pageSize = 10)

    // 单课分页
    private val coursePageBean = PageBean(pageSize = 10)

    // 系列课分页
    private val sessionPageBean = PageBean(pageSize = 10)

    // 问卷调研界面
    val surveyLiveData = MutableLiveData<UiState<SurveyBean>>()

    /**
     * 优惠券
     */
    fun myCoupons(isRefresh: Boolean = false) {
        // The reset happens before the request, so a refresh asks the repository for the restored
        // starting page rather than the next one.
        if (isRefresh) {
            pageBean.reset()
        }
        // LOADING is posted before the coroutine starts, so observers see it ahead of any result.
        couponsLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.myCoupons(pageBean)
            if (result is Result.Success) {
                // A page exactly pageSize long means more may follow and plus() advances the page.
                // A shorter page, or null data (size?.== is then false), ends paging.
                if (result.data?.size == pageBean.pageSize) {
                    pageBean.plus()
                } else {
                    pageBean.haveNext = false
                }
                // pageIndex is checked after the paging update above, and an empty page never
                // advances it. So EMPTY is posted only when the very first page is empty, while an
                // empty later page posts SUCCESS with no items.
                if (pageBean.pageIndex == 1 && result.data.isNullOrEmpty()) {
                    couponsLiveData.postValue(UiState(state = UiState.EMPTY))
                } else {
                    // isNeedClear mirrors isRefresh, so the observer can replace its list on
                    // refresh and append on load-more.
                    couponsLiveData.postValue(
                        UiState(
                            state = UiState.SUCCESS, data = result.data, isNeedClear = isRefresh
                        )
                    )
                }
            } else if (result is Result.Error) {
                // The error state here carries no code or message, unlike the one in loadSurvey.
                couponsLiveData.postValue(UiState(state = UiState.ERROR))
            }
        }
    }

    /**
     * 证书
     */
    fun myCerts(isRefresh: Boolean = false) {
        if (isRefresh) {
            certsPageBean.reset()
        }
        // Follows the same loading and paging flow as myCoupons, but handles an empty page first.
        certLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.myCerts(certsPageBean)
            if (result is Result.Success) {
                // An empty page ends paging; after the first page it posts the empty result, so a
                // pending load-more finishes.
                if (result.data.isNullOrEmpty()) {
                    certsPageBean.haveNext = false
                    if (certsPageBean.pageIndex == 1) {
                        certLiveData.postValue(UiState(state = UiState.EMPTY))
                    } else {
                        certLiveData.postValue(UiState(state = UiState.SUCCESS, data = result.data, isNeedClear = isRefresh))
                    }
                } else {
                    // With certsPageBean's pageSize of 100, a page of 100 certificates advances to
                    // the next page, while 40 certificates end paging.
                    if (result.data?.size == certsPageBean.pageSize) {
                        certsPageBean.plus()
                    } else {
                        certsPageBean.haveNext = false
                    }
                    certLiveData.postValue(
                        UiState(
                            state = UiState.SUCCESS, data = result.data, isNeedClear = isRefresh
                        )
                    )
                }
            } else if (result is Result.Error) {
                certLiveData.postValue(UiState(state = UiState.ERROR))
            }
        }
    }

    /**
     * setInfo
     */
    fun saveUserInfo(type: String, value: String, callBack: ((Boolean) -> Unit)? = null) {
        // Only the Success or Error type of the setInfo result is used; the payload is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.setInfo(type, value)) {
                is Result.Success -> {
                    // The callback runs in a nested launch on Main, so it can touch views; a null
                    // callBack makes the call fire-and-forget.
                    viewModelScope.launch(Dispatchers.Main) { callBack?.invoke(true) }
                }

                is Result.Error -> {
                    viewModelScope.launch(Dispatchers.Main) { callBack?.invoke(false) }
                }
            }
        }
    }

    /**
     * 我的班级
     */
    fun myClasses(isRefresh: Boolean = false) {
        if (isRefresh) {
            classPageBean.reset()
        }
        myClassLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.myClasses(classPageBean)
            if (result is Result.Success) {
                // With the class page size of 10, 10 classes move to the next page, while 7
                // classes set haveNext to false.
                if (result.data?.size == classPageBean.pageSize) {
                    classPageBean.plus()
                } else {
                    classPageBean.haveNext = false
                }
                // The total count is broadcast with tag 1 on every successful page, including
                // load-more pages, before the list state is posted.
                LiveEventBus.get(StudyRecordEvent::class.java)
                    .post(StudyRecordEvent(1, result.count))
                if (classPageBean.pageIndex == 1 && result.data.isNullOrEmpty()) {
                    myClassLiveData.postValue(UiState(state = UiState.EMPTY))
                } else {
                    myClassLiveData.postValue(
                        UiState(
                            state = UiState.SUCCESS, data = result.data, isNeedClear = isRefresh
                        )
                    )
                }
            } else if (result is Result.Error) {
                // On failure no StudyRecordEvent is posted, so listeners keep the last count.
                myClassLiveData.postValue(UiState(state = UiState.ERROR))
            }
        }
    }

    /**
     * Reads isNext from the same PageBean whose haveNext and page index myClasses updates.
     */
    fun hasClassNext(): Boolean {
        return classPageBean.isNext
    }

    /**
     * 我的单课
     */
    fun myCourses(isRefresh: Boolean = false) {
        if (isRefresh) {
            coursePageBean.reset()
        }
        myCourseLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // Same paging and state flow as myClasses, on coursePageBean.
            val result = repository.myCourses(coursePageBean)
            if (result is Result.Success) {
                if (result.data?.size == coursePageBean.pageSize) {
                    coursePageBean.plus()
                } else {
                    coursePageBean.haveNext = false
                }
                // Single courses report their count with tag 2.
                LiveEventBus.get(StudyRecordEvent::class.java)
                    .post(StudyRecordEvent(2, result.count))

                if (coursePageBean.pageIndex == 1 && result.data.isNullOrEmpty()) {
                    myCourseLiveData.postValue(UiState(state = UiState.EMPTY))
                } else {
                    myCourseLiveData.postValue(
                        UiState(
                            state = UiState.SUCCESS, data = result.data, isNeedClear = isRefresh
                        )
                    )
                }
            } else if (result is Result.Error) {
                myCourseLiveData.postValue(UiState(state = UiState.ERROR))
            }
        }
    }

    /**
     * 我的系列课
     */
    fun mySessions(isRefresh: Boolean = false) {
        if (isRefresh) {
            sessionPageBean.reset()
        }
        mySessionLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // Same paging and state flow as myClasses, on sessionPageBean.
            val result = repository.mySessions(sessionPageBean)
            if (result is Result.Success) {
                if (result.data?.size == sessionPageBean.pageSize) {
                    sessionPageBean.plus()
                } else {
                    sessionPageBean.haveNext = false
                }
                // Series courses report their count with tag 0.
                LiveEventBus.get(StudyRecordEvent::class.java)
                    .post(StudyRecordEvent(0, result.count))

                if (sessionPageBean.pageIndex == 1 && result.data.isNullOrEmpty()) {
                    mySessionLiveData.postValue(UiState(state = UiState.EMPTY))
                } else {
                    mySessionLiveData.postValue(
                        UiState(
                            state = UiState.SUCCESS, data = result.data, isNeedClear = isRefresh
                        )
                    )
                }
            } else if (result is Result.Error) {
                mySessionLiveData.postValue(UiState(state = UiState.ERROR))
            }
        }
    }

    /**
     * Reads isNext from the PageBean that mySessions updates.
     */
    fun hasSessionNext(): Boolean {
        return sessionPageBean.isNext
    }

    /**
     * Reads isNext from the PageBean that myCourses updates.
     */
    fun hasCourseNext(): Boolean {
        return coursePageBean.isNext
    }

    /**
     * Refers to the coupon pager, pageBean, that myCoupons advances.
     */
    fun haveNext(): Boolean {
        return pageBean.isNext
    }

    /**
     * 问卷调研
     */
    fun loadSurvey(surveyId: Int) {
        // Not paged: each call loads the whole survey and posts a single SUCCESS or ERROR after
        // LOADING.
        surveyLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.loadSurvey(surveyId)
            if (result is Result.Success) {
                surveyLiveData.postValue(UiState(state = UiState.SUCCESS, data = result.data))
            } else if (result is Result.Error) {
                // Unlike the list loaders, the error state forwards the repository's errorCode and
                // msg for display.
                surveyLiveData.postValue(
                    UiState(state = UiState.ERROR, code = result.errorCode, msg = result.msg)
                )
            }
        }
    }

    /**
     * 提交问卷调研
     */
    fun submitSurvey(
        surveyId: Int, surveyJson: String, startTime: String, callBack: ((Boolean) -> Unit)
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is matched only by type; callBack is required here, unlike in
            // saveUserInfo.
            when (repository.submitSurvey(surveyId, surveyJson, startTime)) {
                is Result.Success -> {
                    // Switching to Main lets the caller update the UI or close the page directly
                    // in the callback.
                    viewModelScope.launch(Dispatchers.Main) { callBack.invoke(true) }
                }

                is Result.Error -> {
                    viewModelScope.launch(Dispatchers.Main) { callBack.invoke(false) }
                }
            }
        }
    }

    /**
     * 版本升级
     */
    fun queryVersion(version: String, callBack: ((UpdateBean?) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // On Success the callback receives result.data as is, which may itself be null.
            when (val result = repository.queryVersion(version)) {
                is Result.Success -> {
                    viewModelScope.launch(Dispatchers.Main) { callBack?.invoke(result.data) }
                }

                is Result.Error -> {
                    // On failure the callback receives null, the same value a successful call with
                    // no data would deliver.
                    viewModelScope.launch(Dispatchers.Main) { callBack?.invoke(null) }
                }
            }
        }
    }


}
