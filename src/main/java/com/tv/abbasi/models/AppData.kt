/*
 * Top-level app data: version and link fields, text fields and the Ads settings.
 */
package com.tv.abbasi.models

data class AppData(
    val version: Int,
    val signature: String,
    val link: String,
    val webLink: String,
    val message: String,
    val size: String,
    val website: String,
    val ads: Ads,
    val hash: String
)
