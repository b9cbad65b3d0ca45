package com.tv.abbasi.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv.abbasi.models.Home
import state.ResultState
import utils.AdsManager
import utils.getResult
import app.repository.GetHomeCoroutine
import app.repository.MainRepository
import kotlinx.coroutines.launch

class ViewModelHome(
    private val repository: MainRepository,
    private val adsManager: AdsManager,
    private val preferences: SharedPreferences,
) : ViewModel() {

    val home = MutableLiveData<ResultState<Home>>(ResultState.Loading)

    init {
        loadData()
    }

    fun loadData() {
        // Resetting to Loading first lets a retry show progress again instead of the previous
        // result or error.
        home.value = ResultState.Loading
        viewModelScope.launch {
            // The repository's own dispatcher runs the request; the result, success or failure, is
            // posted back on the main thread.
            val result = repository.dispatcher.getResult(GetHomeCoroutine(repository, null))
            home.value = result
        }
    }
}
