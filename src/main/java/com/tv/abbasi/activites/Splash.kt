/*
 * Runs the app's startup checks in order. It first registers an observer on the view model's app
 * data. It then ends the process unless the package name matches one fixed value, and shows a
 * blocked-app dialog if findBlockedAppIndex returns an index. If no blocked app is found, it
 * checks whether a second fixed package is installed and enabled. If it is, an uninstall dialog
 * appears; if not, Remote Config is fetched and activated, and SplashTaskListener handles the
 * result. onActivityResult sends request code 1002 to that same fetch.
 */
package com.tv.abbasi.activites

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.listeners.CoroutineUtils
import app.listeners.SplashBase
import app.listeners.SplashDialogListener
import app.listeners.SplashTaskListener
import app.listeners.UninstallClickListener
import app.observers.LiveDataObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.startapp.sdk.adsbase.StartAppAd
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.databinding.ActivitySplashBinding
import com.tv.abbasi.viewmodels.ViewModelSplash
import app.utils.findBlockedAppIndex
import app.utils.showBlockedAppDialog
import kotlin.system.exitProcess

class Splash : SplashBase(0) {
    val binding3: ActivitySplashBinding by CoroutineUtils.viewBinding(this, ActivitySplashBinding::class.java)
    val viewModel: ViewModelSplash by viewModels()

    fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig

        // 43200 seconds is 12 hours, so normally a cached config younger than that is reused
        // rather than fetched again.
        var minimumFetchInterval = 43200L
        val preferences = (application as App).preferences
        // A pending push forces a fresh fetch once
        if (preferences.getBoolean("PUSH_RC", false)) {
            // The flag is cleared before the fetch, so only the first launch after it is set gets
            // an interval of 0.
            preferences.edit().putBoolean("PUSH_RC", false).apply()
            minimumFetchInterval = 0
        }
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = minimumFetchInterval
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Binding the listener to this activity means it is dropped when the activity stops,
        // instead of firing into a stopped screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, SplashTaskListener(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 moves on to the config fetch; any other result does nothing here.
        if (requestCode == 1002) {
            fetchRemoteConfig()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartAppAd.disableSplash()
        // The observer is registered before the checks, so it is already active when a dialog
        // halts the flow below.
        viewModel.appData.observe(this, LiveDataObserver(this, 9))
        // Any other package name ends the process at once, before any dialog or config fetch.
        if (packageName != "com.stream.nova")
            exitProcess(0)
        val installedPackages = packageManager
        val index = findBlockedAppIndex(installedPackages)
        if (index == null) {
            var oldAppInstalled: Boolean
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager?.getApplicationInfo(
                        "com.novastream.pk", PackageManager.ApplicationInfoFlags.of(0)
                    )?.enabled
                } else {
                    @Suppress("DEPRECATION")
                    packageManager?.getApplicationInfo("com.novastream.pk", 0)?.enabled
                }.also { oldAppInstalled = it!! }
            } catch (e: PackageManager.NameNotFoundException) {
                oldAppInstalled = false
            }
            if (oldAppInstalled) {
                MaterialAlertDialogBuilder(this)
                    .setTitle("Uninstall Old App")
                    .setMessage("Nova Stream old app no longer work, so uninstall old app if installed by clicking uninstall button")
                    .setPositiveButton("Uninstall", UninstallClickListener(this))
                    .setOnCancelListener(SplashDialogListener(this, 0))
                    .show()
            } else {
                fetchRemoteConfig()
            }
        } else {
            showBlockedAppDialog(index, this)
        }
    }
}
