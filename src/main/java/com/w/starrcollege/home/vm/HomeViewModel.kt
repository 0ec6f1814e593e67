/*
 * Loads home-page sections and invitation data from HomeRepository on the IO dispatcher and
 * publishes them to the UI. getHomeData posts LOADING, then turns the repository payload into an
 * ordered list of section beans and posts SUCCESS, EMPTY or ERROR through homePageLiveData.
 * queryInvitation feeds inviteLiveData, while accepting or declining an invitation reports its
 * outcome only through toasts on the main thread. LiveData is updated with postValue because the
 * work runs off the main thread.
 */
package com.w.starrcollege.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.UiState
import com.w.starrcollege.home.bean.HomeCourseBean
import com.w.starrcollege.home.bean.HomeShortCut
import com.w.starrcollege.home.bean.InviteBean
import com.w.starrcollege.home.bean.RecommendBean
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.home.repository.HomeRepository
import com.w.starrcollege.util.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel : BaseVM() {
    private val repository: HomeRepository by lazy { HomeRepository() }
    /**
     * Typed List<Any> because each element is a different section bean, in the order recommend,
     * shortcuts, session, course.
     */
    val homePageLiveData = MutableLiveData<UiState<List<Any>>>()

    val inviteLiveData = MutableLiveData<InviteBean>()

    fun getHomeData() {
        // Posted before the coroutine starts so the UI can show progress at once.
        homePageLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getHomeData()
            if (result is Result.Success) {
                val listData = ArrayList<Any>()
                result.data?.let {
                    if (it.recommendList != null) {
                        listData.add(RecommendBean(it.recommendList.toMutableList()))
                    }
                    // Shortcuts are skipped when empty as well as null, while the other sections
                    // are added even when their list is empty.
                    if (!it.shortcuts.isNullOrEmpty()) {
                        listData.add(HomeShortCut(it.shortcuts.toMutableList()))
                    }
                    if (it.sessionList != null) {
                        listData.add(SessionBean(it.sessionList))
                    }
                    it.courseData?.let { data ->
                        listData.add(HomeCourseBean(data.toMutableList()))
                    }
                }
                // EMPTY covers both a null payload and a payload with no sections; for example, a
                // payload whose only field is an empty shortcuts list adds nothing and ends here.
                if (listData.isEmpty()) {
                    homePageLiveData.postValue(UiState(UiState.EMPTY))
                } else {
                    homePageLiveData.postValue(
                        UiState(
                            UiState.SUCCESS,
                            listData
                        )
                    )
                }
            } else if (result is Result.Error) {
                homePageLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }

    fun queryInvitation() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryInvitation()
            if (result is Result.Success) {
                // A successful call with null data leaves inviteLiveData unchanged, so observers
                // get no callback.
                result.data?.let { inviteLiveData.postValue(it) }
            }
        }
    }

    fun acceptInvitation(inviteId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.acceptInvitation(inviteId)
            if (result is Result.Success) {
                // toast is dispatched to Main because this coroutine runs on IO.
                GlobalScope.launch(Dispatchers.Main) {
                    toast("接收邀请成功")
                }
            } else if (result is Result.Error) {
                GlobalScope.launch(Dispatchers.Main) {
                    toast("接收邀请失败")
                }
            }
        }
    }

    fun declineInvitation(inviteId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.declineInvitation(inviteId)
            // A successful decline shows nothing; only failure is reported.
            if (result is Result.Error) {
                GlobalScope.launch(Dispatchers.Main) {
                    toast("拒绝邀请失败")
                }
            }
        }
    }
}
