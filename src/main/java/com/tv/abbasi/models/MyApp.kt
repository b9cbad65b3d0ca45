/*
 * Immutable app entry holding a title, image and link string.
 */
package com.tv.abbasi.models

data class MyApp(val title: String, val image: String, val link: String)
