/*
 * Drives Splash and MainActivity under Robolectric against ApiServer, which runs for the whole
 * class. A security manager installed for the class records the status of any exit and turns it
 * into a SecurityException, so tests can wait for the splash to reach its licence check, which
 * exits the process when it refuses. Each test starts from exitStatus null and creates the
 * activity with splash(), then answers the AlertDialog it shows through the helpers below.
 * Installed packages are faked with install to reach the blocked-app and old-app dialogs.
 */
package com.tv.abbasi.activites

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.hilt.fragments.UpdateFragment
import app.listeners.LicenseAllowCallback
import com.google.gson.Gson
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.models.Ad
import com.tv.abbasi.models.Ads
import com.tv.abbasi.models.AppData
import com.tv.abbasi.models.Banner
import com.tv.abbasi.models.Json
import app.utils.base64Decode
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import testing.until
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class SplashMainTest {
    companion object {
        /**
         * Written by checkExit on whichever thread exits and read by until on the test thread.
         */
        @Volatile var exitStatus: Int? = null

        @BeforeClass @JvmStatic fun setUpClass() {
            ApiServer.start()
            // exitProcess / System.exit become an exception, so the test JVM keeps running.
            System.setSecurityManager(object : SecurityManager() {
                // Every other permission is allowed, so only exits are affected.
                override fun checkPermission(perm: Permission) {}
                override fun checkPermission(perm: Permission, context: Any?) {}
                override fun checkExit(status: Int) {
                    exitStatus = status
                    throw SecurityException("exit $status")
                }
            })
        }

        @AfterClass @JvmStatic fun tearDownClass() {
            // Restores the default, so other test classes can exit normally again.
            System.setSecurityManager(null)
            ApiServer.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.preferences

    @Before fun reset() { exitStatus = null }

    /**
     * The enabled ApplicationInfo makes the package manager report the package as installed.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; enabled = true }
    })

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /** Dialog buttons hand their click to the main looper. */
    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun AlertDialog.title() = findViewById<TextView>(R.id.alertTitle)!!.text.toString()
    private fun splash() = Robolectric.buildActivity(Splash::class.java).setup().get()
    /**
     * Only the version varies between calls; the update link points at ApiServer's update file.
     */
    private fun appData(version: Int) = AppData(
        version, "sig", "http://127.0.0.1:8090/files/update.apk", "", "", "512 KB", "", Ads(
            Ad("", false, false, false), Ad("", false, false, false), Banner("", "", 1)
        ), ""
    )

    @Test
    fun splashFetchesConfigLoadsAppDataStoresPrefsAndStopsAtTheLicenceCheck() {
        // PUSH_RC true marks a pending push, which the splash turns into a zero fetch interval.
        prefs.edit().putBoolean("PUSH_RC", true).commit()
        splash()
        // The licence check exits the process, so a set exitStatus shows the splash got that far.
        until("licence check") { exitStatus != null }
        // The fetch used up the pending push's flag (which asks for a zero fetch interval).
        assertFalse(prefs.getBoolean("PUSH_RC", true))
        assertEquals("http://127.0.0.1:8090/web", prefs.getString("web_link", null))
        assertEquals("Welcome to Stream Nova", prefs.getString("message", null))
        assertEquals("http://127.0.0.1:8090/web", prefs.getString("website_link", null))
        assertTrue(prefs.getString("cgahfl", null)!!.isNotEmpty())
        // The ads config is stored as Base64 of its JSON; the server's banner has enabled 0.
        assertEquals(0, Gson().fromJson(prefs.getString("ads", null)!!.base64Decode(), Ads::class.java).banner.enabled)
        // The check refused (this build's signature is not the server's), so the app exits.
        assertEquals(0, exitStatus)
    }

    @Test
    fun failedLoadOffersRetryThatLoadsAgain() {
        // With the server down the load fails; finally restarts it even if an assertion throws, so
        // later tests have it.
        ApiServer.stop()
        try {
            splash()
            until("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(app.getString(R.string.error_title), dialog().title())
        } finally {
            ApiServer.start()
        }
        // The positive button loads again, now against the running server, and reaches the licence
        // check.
        dialog().click(DialogInterface.BUTTON_POSITIVE)
        until("licence check") { exitStatus != null }
    }

    @Test
    fun blockedAppShowsExitDialogWithItsName() {
        // The first listed package and the first listed name share an index, which the dialog
        // title uses.
        install(Json.pkg[0])
        splash()
        assertEquals("Detected " + Json.names[0], dialog().title())
        // The button exits the app; the security manager turns that into a SecurityException that
        // comes out of the click.
        assertThrows(SecurityException::class.java) { dialog().click(DialogInterface.BUTTON_POSITIVE) }
        assertEquals(0, exitStatus)
    }

    @Test
    fun oldAppShowsUninstallDialog() {
        install("com.novastream.pk")
        val splash = splash()
        assertEquals("Uninstall Old App", dialog().title())
        dialog().click(DialogInterface.BUTTON_POSITIVE)
        // Its positive button asks to uninstall com.novastream.pk through ACTION_DELETE, with
        // request code 1002.
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(1002, request.requestCode)
        assertEquals(Intent.ACTION_DELETE, request.intent.action)
        assertEquals("package:com.novastream.pk", request.intent.dataString)
    }

    @Test
    fun behindTheCheckVersion13ShowsUpdateAnd12OpensMain() {
        val splash = splash()
        until("licence check") { exitStatus != null }
        // Calling allow directly runs what follows a granted check; 13 puts UpdateFragment into
        // the container.
        LicenseAllowCallback(splash, appData(13)).allow()
        // idle runs what allow queued on the main looper before the fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.supportFragmentManager.findFragmentById(R.id.container) is UpdateFragment)

        // Version 12 starts MainActivity and finishes the splash instead.
        LicenseAllowCallback(splash, appData(12)).allow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainOpensOnHomeWithSearchLinkDialogAndWebPage() {
        // The web action reads web_link, so it is stored before MainActivity starts.
        prefs.edit().putString("web_link", "http://127.0.0.1:8090/web").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // First-run dialog: its button records that it was shown.
        dialog().click(DialogInterface.BUTTON_POSITIVE)
        assertFalse(prefs.getBoolean("isFirstShow", true))
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)

        // Expanding the search action view navigates to the search screen and collapsing it goes
        // back home.
        main.menuItem!!.expandActionView()
        assertEquals(R.id.searchFragment, main.navController.currentDestination!!.id)
        main.menuItem!!.collapseActionView()
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)

        main.binding.toolbar.menu.performIdentifierAction(R.id.link, 0)
        val input = dialog().findViewById<TextView>(R.id.input)!!
        val play = dialog().getButton(DialogInterface.BUTTON_POSITIVE)
        // An empty input is refused with empty_error and text that is not a link with
        // invalid_link; a stream URL starts PlayerActivity with it as the link extra.
        play.performClick()
        assertEquals(main.getString(R.string.empty_error), input.error)
        input.text = "not a link"
        play.performClick()
        assertEquals(main.getString(R.string.invalid_link), input.error)
        input.text = "http://127.0.0.1:8090/stream/index.m3u8"
        play.performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("http://127.0.0.1:8090/stream/index.m3u8", player.getStringExtra("link"))

        // The web action opens WebActivity on the web link, which it loads.
        main.binding.toolbar.menu.performIdentifierAction(R.id.web, 0)
        val web = shadowOf(main).nextStartedActivity
        // WebActivity is built from the intent MainActivity started, so it sees the same extras.
        val webActivity = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertEquals("http://127.0.0.1:8090/web", shadowOf(webActivity.binding.webView).lastLoadedUrl)
    }
}
