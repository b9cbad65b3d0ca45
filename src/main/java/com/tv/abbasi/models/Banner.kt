/*
 * A banner image and link, with enabled stored as an Int rather than a Boolean.
 */
package com.tv.abbasi.models

data class Banner(
    val image: String,
    val link: String,
    val enabled: Int
)
