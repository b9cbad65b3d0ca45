package com.tv.abbasi

import android.content.SharedPreferences
import app.di.AppBase

/**
 * The application; AppBase builds the component tree and sets [preferences] (prefs "StreamBox")
 * before onCreate.
 */
class App : AppBase() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
}
