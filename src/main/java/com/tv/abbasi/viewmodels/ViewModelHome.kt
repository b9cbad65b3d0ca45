package com.tv.abbasi.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv.abbasi.models.Home
import app.paging.ResultState
import app.utils.AdManager
import app.utils.getResult
import app.repository.GetHomeCoroutine
import app.repository.MainRepository
import kotlinx.coroutines.launch

class ViewModelHome(
    val repository: MainRepository,
    val adsManager: AdManager,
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
            // The request runs with the repository's context; the result, success or failure, is
            // posted back on the main thread.
            home.value = getResult(repository.context!!) { GetHomeCoroutine(repository)() }
        }
    }
}
