package com.tv.abbasi.models

/**
 * A titled grid of channels (live events, sports) that the banner screen finds by title.
 */
data class ChannelBanner(val title: String, val channels: List<Channel>)
