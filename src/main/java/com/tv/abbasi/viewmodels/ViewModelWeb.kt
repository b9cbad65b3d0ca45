/*
 * Reads the web_link preference once, on construction, and falls back to a default address.
 */
package com.tv.abbasi.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

class ViewModelWeb(preferences: SharedPreferences) : ViewModel() {
    val url = preferences.getString("web_link", "https://media-portal.example")!!
}
