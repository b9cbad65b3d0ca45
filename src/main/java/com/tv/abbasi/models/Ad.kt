/*
 * Ad settings: a unit string, an enabled flag and two more booleans.
 */
package com.tv.abbasi.models

data class Ad(
    val unit: String,
    val enabled: Boolean,
    val ad1: Boolean,
    val ad2: Boolean
)
