/*
 * Runs a channel search for a query and publishes its state in LiveData, which stays unset until
 * the first search.
 */
package com.tv.abbasi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv.abbasi.models.Channel
import app.paging.ResultState
import app.utils.getResult
import app.repository.MainRepository
import app.repository.SearchCoroutine
import kotlinx.coroutines.launch

class ViewModelSearch(
    private val repository: MainRepository,
) : ViewModel() {

    val results = MutableLiveData<ResultState<List<Channel>?>>()

    fun search(query: String) {
        // Blank or empty queries are ignored and leave the previous results in place.
        if (query.isBlank()) return

        viewModelScope.launch {
            // Loading is set inside the coroutine, just before the request, which needs a non-null
            // repository.context.
            results.value = ResultState.Loading
            results.value = getResult(repository.context!!) { SearchCoroutine(repository, query)() }
        }
    }

}
