package com.tv.abbasi.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.tv.abbasi.models.AppData
import state.ResultState
import app.repository.MainRepository

class ViewModelSplash(private val repository: MainRepository, private val preferences: SharedPreferences, private val gson: Gson) : ViewModel() {
    /**
     * Has no initial value; observers see nothing until something posts to it.
     */
    val appData = MutableLiveData<ResultState<AppData>>()
}
