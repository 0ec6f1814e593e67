/*
 * Loads the user's messages page by page from MineRepository on the IO dispatcher and publishes
 * each outcome to msgListLiveData as a UiState. pageBean carries the page index and has-next flag
 * between calls: a full page advances it, a short page ends paging, and a refresh resets it first.
 * Every result is sent with postValue because it is produced off the main thread.
 */
package com.w.starrcollege.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.PageBean
import com.w.starrcollege.base.UiState
import com.w.starrcollege.mine.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MsgViewModel : BaseVM() {
    private val repository by lazy { MineRepository() }

    //可以被观察的LiveData
    val msgListLiveData = MutableLiveData<UiState<List<Any>?>>()

    //分页信息
    val pageBean = PageBean()

    /**
     * isRefresh resets paging and posts LOADING; success is sent with isNeedClear equal to
     * isRefresh, so the list knows whether to replace or append.
     */
    fun myMessages(isRefresh: Boolean = false) {
        if (isRefresh) pageBean.reset()
        if (isRefresh) msgListLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.myMessages(pageBean)
            //判断是否有下一页
            if (response is Result.Success) {
                if (!response.data.isNullOrEmpty()) {
                    // With a page size of 10, for example, 10 items call plus() to move to the
                    // next page, while 7 items mark the end so haveNext() returns false.
                    with(response.data?.size == pageBean.pageSize) {
                        if (this)
                            pageBean.plus()
                        else
                            pageBean.setHaveNext(false)
                    }

                    with(pageBean.pageIndex == 1 && response.data.isNullOrEmpty()) {
                        if (this)
                            msgListLiveData.postValue(UiState(UiState.EMPTY))
                        else
                            msgListLiveData.postValue(
                                UiState(
                                    UiState.SUCCESS,
                                    response.data,
                                    isNeedClear = isRefresh
                                )
                            )
                    }

                } else {
                    // An empty success counts as EMPTY only on the first page; on later pages
                    // nothing is posted.
                    if (pageBean.pageIndex == 1)
                        msgListLiveData.postValue(UiState(UiState.EMPTY))
                }
            }
            // Any error result posts ERROR, whatever the current page.
            if (response is Result.Error) {
                msgListLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }

    /**
     * Follows the same paging as myMessages, but always posts LOADING first and sends success
     * without isNeedClear.
     */
    fun getSessionMsg(isRefresh: Boolean = false) {
        if (isRefresh) pageBean.reset()
        msgListLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.myMessages(pageBean)
            //判断是否有下一页
            if (response is Result.Success) {
                if (!response.data.isNullOrEmpty()) {
                    with(response.data?.size == pageBean.pageSize) {
                        if (this)
                            pageBean.plus()
                        else
                            pageBean.setHaveNext(false)
                    }
                    msgListLiveData.postValue(UiState(UiState.SUCCESS, response.data))
                } else {
                    if (pageBean.pageIndex == 1)
                        msgListLiveData.postValue(UiState(UiState.EMPTY))
                }
            }
            if (response is Result.Error) {
                msgListLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }

    /**
     * Returns the flag set by the most recent page result; the activity reads it before and after
     * each load.
     */
    fun haveNext() = pageBean.isNext
}
