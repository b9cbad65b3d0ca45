/*
 * Connects the search action view to navigation: expanding it opens the search destination, and
 * collapsing it pops that destination again.
 */
package app.listeners

import android.view.MenuItem
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity

class SearchMenuListener(val activity: MainActivity) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        val navController = activity.navController
        // Passing true for inclusive removes the search destination itself, not only the entries
        // above it.
        navController.popBackStack(R.id.searchFragment, true)
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        val navController = activity.navController
        navController.navigate(R.id.searchFragment, null, null)
        // Returning true lets the menu item expand or collapse.
        return true
    }
}
