/*
 * Loads playback data for one item, identified by slug, type and format from the saved arguments,
 * into LiveData. The remaining vars are plain in-memory state kept by the ViewModel across
 * configuration changes.
 */
package com.tv.abbasi.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv.abbasi.models.PlayerChannel
import app.paging.ResultState
import app.utils.AdManager
import app.utils.getResult
import app.repository.PlayerDataCoroutine
import app.repository.PlayerRepository
import kotlinx.coroutines.launch

class ViewModelPlayer(
    val repository: PlayerRepository,
    val adsManager: AdManager,
    savedStateHandle: SavedStateHandle,
    val preferences: SharedPreferences,
) : ViewModel() {

    /**
     * slug and format must be present in the SavedStateHandle or construction throws, while a
     * missing type falls back to -1.
     */
    var slug = savedStateHandle.get<String>("slug")!!
    var type = savedStateHandle.get<Int>("type") ?: -1
    var resizeMode = 0
    var streamUrl: String? = null
    var format = savedStateHandle.get<Int>("format")!!
    val playerData = MutableLiveData<ResultState<PlayerChannel>>(ResultState.Loading)

    var isFullScreen = false
    var loading = false
    var playbackPosition = 0L

    init {
        loadData()
    }

    fun loadData() {
        // Each call resets the loading flag and shows Loading before fetching, including calls
        // after the first one.
        loading = false
        playerData.value = ResultState.Loading
        viewModelScope.launch {
            // The fetch reads the current type and slug, so changes to those vars apply on the
            // next loadData call.
            playerData.value = getResult(repository.context!!) {
                PlayerDataCoroutine(type, repository, slug)()
            }
        }
    }
}
