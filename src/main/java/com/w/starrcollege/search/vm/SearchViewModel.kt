/*
 * Loads search results and trending words from CourseRepository on the IO dispatcher. Search
 * results go out as LiveData UiState updates, while trending words go to a callback.
 */
package com.w.starrcollege.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.w.starrcollege.base.BaseVM
import com.w.starrcollege.base.UiState
import com.w.starrcollege.course.repository.CourseRepository
import com.w.starrcollege.search.bean.HotWordBean
import com.w.starrcollege.search.bean.SearchDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel:BaseVM() {
    private val repository by lazy { CourseRepository() }
    val searchLiveData = MutableLiveData<UiState<SearchDto>>()

    /**
     * LOADING is posted first, then SUCCESS with data or ERROR. Overlapping calls are not
     * cancelled, so the request that finishes last decides the final state.
     */
    fun search(searchKey:String){
        searchLiveData.postValue(UiState(UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = repository.searchAll(searchKey)){
                is com.w.core.network.Result.Success-> searchLiveData.postValue(UiState(UiState.SUCCESS,result.data))
                is com.w.core.network.Result.Error -> searchLiveData.postValue(UiState(UiState.ERROR))
            }
        }
    }

    /**
     * The callback runs on the main thread, and only on success with non-null data. If the request
     * fails or returns null, the callback is never invoked.
     */
    fun getHotWords(callback:(List<HotWordBean>)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = repository.trending()){
                is com.w.core.network.Result.Success-> result.data?.let {
                    viewModelScope.launch(Dispatchers.Main) {
                        callback(it)
                    }
                }
                is com.w.core.network.Result.Error -> {}
            }
        }
    }
}
