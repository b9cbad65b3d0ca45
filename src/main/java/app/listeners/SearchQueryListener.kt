/*
 * Runs a search when a query is submitted, but only if the fragment the nav host currently shows
 * is the search fragment. The query is lower-cased before use and compared against the fragment's
 * last query.
 */
package app.listeners

import androidx.appcompat.widget.SearchView
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.fragments.SearchFragment
import java.util.Locale

class SearchQueryListener(val activity: MainActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (null != query && query.isNotEmpty()) {
            val fragment = activity.navHostFragment.childFragmentManager.fragments.firstOrNull()
            if (fragment is SearchFragment) {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                val lowerCaseQuery = query.lowercase(Locale.ROOT)
                // Submitting "News" after "news" yields the same lower-cased text, so no second
                // search is started.
                if (lowerCaseQuery != fragment.query) {
                    fragment.query = lowerCaseQuery
                    fragment.viewModel.search(
                        lowerCaseQuery,
                    )
                }
            }
        }
        // false lets the search view hide the keyboard.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Typing alone triggers nothing; a search runs only on submit.
        return false
    }
}
