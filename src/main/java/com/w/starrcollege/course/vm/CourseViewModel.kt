/*
 * Loads course categories and paged course lists and hands them to the UI through LiveData. Each
 * public loader starts a coroutine on the IO dispatcher, calls the repository and posts the
 * outcome wrapped in a UiState. The type, latest, hot and search loaders share one page cursor and
 * one list LiveData, so results from any of them reach the same observer and advance the same page
 * index. A refresh resets the cursor before the request is built; later calls without it fetch the
 * next page.
 */
package com.w.starrcollege.course.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.bean.CourseType
import com.w.starrcollege.course.bean.CourseTypeParams
import com.w.starrcollege.course.repository.CourseRepository
import com.w.starrcollege.home.bean.CourseItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 课程 ViewModel
 */
class CourseViewModel : BaseVM() {
    /**
     * Created on first use, so the repository is not built until a loader runs.
     */
    private val repository by lazy { CourseRepository() }
    val courseTypesLiveData =
        MutableLiveData<UiState<List<CourseType>?>>()
    val courseLiveData =
        MutableLiveData<UiState<List<CourseItemBean>?>>()
    /**
     * Set from the total count carried by a successful list result.
     */
    val courseCountLiveData = MutableLiveData<Int>()
    /**
     * A single cursor for every list loader: calling one loader after another without isRefresh
     * continues from the page index the previous one left.
     */
    private val pageBean = PageBean()
    fun getCourseTypes() {
        // Loading is posted before the coroutine starts, so observers see it ahead of any result.
        courseTypesLiveData.postValue(
            UiState(
                UiState.LOADING
            )
        )
        // postValue is used throughout because these coroutines run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getCourseTypes()
            when (result) {
                is Result.Success -> {
                    courseTypesLiveData.postValue(
                        UiState(
                            UiState.SUCCESS,
                            data = result.data
                        )
                    )
                }

                is Result.Error -> {
                    courseTypesLiveData.postValue(
                        UiState(
                            UiState.ERROR,
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches one page of courses for the given category and posts it to courseLiveData.
     */
    fun getCoursesByType(
        courseType: CourseType, isRefresh: Boolean = false,
    ) {
        // The reset happens before launch so the request params below are built from the reset
        // cursor.
        if (isRefresh)
            pageBean.reset()
        viewModelScope.launch(Dispatchers.IO) {
            val param = CourseTypeParams(
                courseType.typeId, pageBean.pageIndex, pageBean.pageSize
            )
            // Example with pageSize 10: a full page of 10 items advances the cursor; 7 items or
            // null data marks haveNext false and the index stays.
            val result = repository.getCoursesByType(param)
            if (result is Result.Success) {
                //判断是否还有
                if (result.data?.size == pageBean.pageSize) pageBean.plus()
                else pageBean.haveNext = false
                courseCountLiveData.postValue(result.count)
                // isNeedClear tells the observer to replace its list on refresh rather than
                // append.
                courseLiveData.postValue(
                    UiState(
                        UiState.SUCCESS,
                        data = result.data,
                        isNeedClear = isRefresh
                    )
                )

            } else if (result is Result.Error) {
                courseLiveData.postValue(
                    UiState(
                        UiState.ERROR,
                    )
                )
            }
        }
    }
    fun getLatestCourses(isRefresh: Boolean = false){
        if(isRefresh)pageBean.reset()
        viewModelScope.launch (Dispatchers.IO){
            // The PageBean itself is passed, so the repository reads the current index and size
            // directly.
            val result  = repository.getLatestCourses(pageBean)
            if(result is Result.Success){
                //判断是否还有
                if (result.data?.size == pageBean.pageSize) pageBean.plus()
                else pageBean.haveNext = false
                courseCountLiveData.postValue(result.count)
                courseLiveData.postValue(
                    UiState(
                        UiState.SUCCESS,
                        data = result.data,
                        isNeedClear = isRefresh
                    )
                )
            }else if(result is Result.Error){
                courseLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }
    fun getHotCourses(isRefresh: Boolean = false){
        if(isRefresh)pageBean.reset()
        viewModelScope.launch (Dispatchers.IO){
            // Paging after this call follows the same full-page rule as getCoursesByType.
            val result  = repository.getHotCourses(pageBean)
            if(result is Result.Success){
                //判断是否还有
                if (result.data?.size == pageBean.pageSize) pageBean.plus()
                else pageBean.haveNext = false
                courseCountLiveData.postValue(result.count)
                courseLiveData.postValue(
                    UiState(
                        UiState.SUCCESS,
                        data = result.data,
                        isNeedClear = isRefresh
                    )
                )
            }else if(result is Result.Error){
                courseLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }
    /**
     * 判断是否还有下一页
     */
    fun haveNext() = pageBean.isNext
    /**
     * 搜索课程
     */
    fun searchCourse(key:String?=null, isRefresh: Boolean = false) {
        if (isRefresh)
            pageBean.reset()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.searchCourse(
                key,
                pageBean
            )
            if (result is Result.Success) {
                // An empty or null page stops paging. State 5 is posted when the request was for
                // the first page; a later empty page posts state 3, so loading ends.
                if (result.data.isNullOrEmpty()) {
                    pageBean.isNext = false
                    if (pageBean.pageIndex == 1)
                        courseLiveData.postValue(
                            UiState(
                                UiState.EMPTY
                            )
                        )
                    else
                        courseLiveData.postValue(UiState(UiState.SUCCESS, data = result.data, isNeedClear = isRefresh))
                } else {
                    //有课程数据返回
                    pageBean.isNext = result.data!!.size >= pageBean.pageSize
                    //如果有下一页指针加1
                    if (pageBean.isNext) pageBean.plus()
                    //如果是第一页并且没有数据返回 返回空布局
                    if (pageBean.pageIndex == 1 && result.data.size == 0)
                        courseLiveData.postValue(
                            UiState(
                                UiState.EMPTY
                            )
                        )
                    //返回数据
                    courseLiveData.postValue(
                        UiState(
                            UiState.SUCCESS,
                            data = result.data,
                            isNeedClear = isRefresh
                        )
                    )
                }
            } else if (result is Result.Error) {
                // Errors post no data, so the observer keeps whatever list it already shows.
                courseLiveData.postValue(
                    UiState(
                        UiState.ERROR
                    )
                )
            }
        }
    }
}
