/*
 * Reruns the search for the fragment's current query; when the query is null, nothing happens.
 */
package app.hilt.fragments

import com.tv.abbasi.fragments.SearchFragment

internal class SearchRetryAction(private val fragment: SearchFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.query?.let {
            fragment.viewModel.search(it)
        }
    }
}
