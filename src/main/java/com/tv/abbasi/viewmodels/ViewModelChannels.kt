package com.tv.abbasi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv.abbasi.models.Channel
import state.ResultState
import app.hilt.fragments.ChannelsArgs
import app.repository.MainRepository
import loaders.loadChannels
import kotlinx.coroutines.launch

class ViewModelChannels(
    private val repository: MainRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The category arguments are read once at construction from the navigation state in the
     * saved-state handle.
     */
    val category = ChannelsArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as Loading so observers see a loading state before the launched load runs.
     */
    val channels = MutableLiveData<ResultState<List<Channel>>>(ResultState.Loading)

    init {

        viewModelScope.launch {
            loadChannels()
        }
    }

}
