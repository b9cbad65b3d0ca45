/*
 * Channel record with read-only fields; formats is optional and defaults to null.
 */
package com.tv.abbasi.models

data class Channel(
    val id: Int,
    val title: String,
    val image: String,
    val slug: String,
    val formats: String? = null
)
