/*
 * Player record with read-only fields; related is a mutable java.util.ArrayList of Channel
 * entries.
 */
package com.tv.abbasi.models

import java.util.ArrayList

data class PlayerChannel(
    val title: String,
    val image: String,
    val link: String,
    val cat: String,
    val type: Int,
    val url: String,
    val body: String,
    val header: String,
    val related: ArrayList<Channel>
)
