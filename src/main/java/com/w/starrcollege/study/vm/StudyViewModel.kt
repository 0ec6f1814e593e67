/*
 * Loads the study home data on the IO dispatcher and publishes a UI state whose success payload is
 * a mixed list of section beans in display order: user info, sessions, classes, then favorites
 * with history.
 */
package com.w.starrcollege.study.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.w.core.network.Result
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.UiState
import com.w.starrcollege.home.bean.SessionBean
import com.w.starrcollege.study.bean.FavHistoryBean
import com.w.starrcollege.study.bean.StudyClassBean
import com.w.starrcollege.study.bean.UserStudyInfo
import com.w.starrcollege.study.repository.StudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudyViewModel : BaseVM() {
    private val repository: StudyRepository by lazy {
        StudyRepository()
    }
    val studyLiveData: MutableLiveData<UiState<List<Any>?>> = MutableLiveData()
    fun homeLearning(isShowPage: Boolean = false) {
        // UiState codes: 1 loading, 3 success, 4 error, 5 empty
        if (isShowPage) studyLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.homeLearning()
            when (result) {
                is Result.Success -> {
                    val list = mutableListOf<Any>()
                    result.data?.let {
                        list.add(UserStudyInfo(it.summary, it.schedules))
                        // Sessions and classes are added only when non-empty, while user info and
                        // favorites with history are added whenever the data is non-null.
                        if (it.sessions?.isNotEmpty() == true)
                            list.add(SessionBean(it.sessions))
                        if (it.classes?.isNotEmpty() == true)
                            list.add(StudyClassBean(it.classes))
                        list.add(FavHistoryBean(it.favorites, it.history))

                    }
                    // The list is empty only when the response data is null, which posts EMPTY; an
                    // error result posts ERROR with no message.
                    if (list.isNotEmpty()) studyLiveData.postValue(UiState(UiState.SUCCESS, list))
                    else studyLiveData.postValue(UiState(UiState.EMPTY))
                }
                is Result.Error -> studyLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }
}
