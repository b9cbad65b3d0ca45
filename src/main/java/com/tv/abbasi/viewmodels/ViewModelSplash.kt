/*
 * Starts the splash load on demand by passing this ViewModel to SplashLoadTask, which can reach
 * the repository, preferences, gson and appData through it.
 */
package com.tv.abbasi.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.tv.abbasi.models.AppData
import app.paging.ResultState
import app.repository.MainRepository
import app.tasks.SplashLoadTask
import kotlinx.coroutines.launch

class ViewModelSplash(val repository: MainRepository, val preferences: SharedPreferences, val gson: Gson) : ViewModel() {
    /**
     * Stays unset until something posts to it, because this class never writes it.
     */
    val appData = MutableLiveData<ResultState<AppData>>()

    fun loadAppData() {
        viewModelScope.launch {
            SplashLoadTask(this@ViewModelSplash)()
        }
    }
}
