/*
 * Holds the channels of one category, taken from the navigation arguments, and loads them through
 * the repository into LiveData as Loading followed by the value from getResult.
 */
package com.tv.abbasi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv.abbasi.models.Channel
import app.paging.ResultState
import app.hilt.fragments.ChannelsArgs
import app.repository.GetChannelsCoroutine
import app.repository.MainRepository
import app.utils.getResult
import kotlinx.coroutines.launch

class ViewModelChannels(
    private val repository: MainRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val category = ChannelsArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as Loading so observers see a loading state before the first fetch finishes.
     */
    val channels = MutableLiveData<ResultState<List<Channel>>>(ResultState.Loading)

    init {

        viewModelScope.launch {
            refreshChannels()
        }
    }

    /**
     * Loads the channels of the category; the refresh action calls it again after an error.
     */
    suspend fun refreshChannels() {
        channels.value = ResultState.Loading
        // repository.context must be non-null here or the !! throws, and category.cat selects
        // which channels are fetched.
        channels.value = getResult(repository.context!!) { GetChannelsCoroutine(repository, category.cat)() }
    }

}
