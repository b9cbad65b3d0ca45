/*
 * Immutable web item record with title, image and path strings.
 */
package com.tv.abbasi.models

data class WebItem(val title: String, val image: String, val path: String)
