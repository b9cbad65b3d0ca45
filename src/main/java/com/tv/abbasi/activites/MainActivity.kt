package com.tv.abbasi.activites

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.hilt.fragments.PlayerFragment
import app.listeners.ChannelClickListener
import app.listeners.CoroutineUtils
import app.listeners.DialogDismissListener
import app.listeners.FirstRunDismissListener
import app.listeners.LinkInputClickListener
import app.listeners.MainActivityBase
import app.listeners.SearchMenuListener
import app.listeners.SearchQueryListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.databinding.ActivityMainBinding
import com.tv.abbasi.databinding.InputLyBinding
import com.tv.abbasi.models.Channel
import com.tv.abbasi.viewmodels.ViewModelWeb

/**
 * Main screen: the navigation host with bottom navigation, the toolbar's search, link and web
 * actions, and the player, added over everything as a mini-player.
 */
class MainActivity : MainActivityBase(0) {
    val binding: ActivityMainBinding by CoroutineUtils.viewBinding(this, ActivityMainBinding::class.java)
    /**
     * Activity-scoped, so url survives configuration changes and is what the web action passes as
     * "link".
     */
    private val webViewModel: ViewModelWeb by viewModels()
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    var menuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // nav_host_fragment must be a NavHostFragment that exists once super.onCreate returns, or
        // this cast throws.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNavigation.setupWithNavController(navController)
        binding.toolbar.inflateMenu(R.menu.main_menu)
        // The search item's action view must be a SearchView, or the cast throws
        // ClassCastException.
        menuItem = binding.toolbar.menu.findItem(R.id.search).apply {
            setOnActionExpandListener(SearchMenuListener(this@MainActivity))
            (actionView as SearchView).setOnQueryTextListener(SearchQueryListener(this@MainActivity))
        }
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.link -> showLinkDialog()
                R.id.web -> startActivity(Intent(this, WebActivity::class.java).putExtra("link", webViewModel.url))
            }
            // Returns true for every item, so all toolbar clicks count as handled.
            true
        }
        // Shown until its button is pressed once.
        val preferences = (application as App).preferences
        // Defaults to true, so a fresh install shows it. A missing "message" key gives a dialog
        // with only its title.
        if (preferences.getBoolean("isFirstShow", true)) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.app_name)
                .setMessage(preferences.getString("message", null))
                .setPositiveButton("OK", FirstRunDismissListener(preferences))
                .show()
        }
    }

    private fun showLinkDialog() {
        val inputBinding = InputLyBinding.inflate(layoutInflater)
        // getButton returns the button only after show(), which is why show() is called here
        // rather than create().
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(inputBinding.root)
            .setPositiveButton("Play", null)
            .setNegativeButton("Cancel", DialogDismissListener(0))
            .show()
        // Set on the shown button, so a rejected link keeps the dialog open with its error.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener(LinkInputClickListener(inputBinding, this, dialog, dialog))
    }

    /** A channel with several formats (comma-separated) asks which one to play first. */
    fun openChannel(channel: Channel, type: Int) {
        // "hd,sd" gives two entries and opens a picker. Null or "hd" alone plays at once.
        val formats = channel.formats?.split(",")
        if (formats == null || formats.size < 2) playChannel(channel, type)
        else MaterialAlertDialogBuilder(this)
            .setTitle(channel.title)
            .setItems(formats.toTypedArray(), ChannelClickListener(this, channel, type))
            .show()
    }

    /**
     * Playing without a choice always uses format 0.
     */
    fun playChannel(channel: Channel, type: Int) = onChannelOptionSelected(type, channel.slug, 0)

    fun openContent(type: Int, slug: String, format: Int) = onChannelOptionSelected(type, slug, format)

    fun openSection(type: Int, slug: String, format: Int) = onChannelOptionSelected(type, slug, format)

    /** Loads the channel into the shown player, or adds the player; it reads slug, type, format. */
    fun onChannelOptionSelected(type: Int, slug: String, format: Int) {
        // An existing player is reused through loadChannel, so its fragment stays in place instead
        // of being replaced.
        val player = supportFragmentManager.findFragmentById(R.id.player_container) as PlayerFragment?
        if (player != null) player.loadChannel(type, slug, format)
        else {
            // PlayerFragment shows the toolbar again when it is destroyed.
            binding.toolbarContainer.visibility = View.GONE
            // replace drops anything already in player_container. The arguments carry the keys
            // "slug", "type" and "format".
            supportFragmentManager.commit {
                replace(R.id.player_container, PlayerFragment::class.java, bundleOf("slug" to slug, "type" to type, "format" to format))
            }
        }
    }

    // The player's own back callback leaves fullscreen or collapses before the activity goes back.
    fun onPlayerBack() = onBackPressedDispatcher.onBackPressed()
}
