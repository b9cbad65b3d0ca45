/*
 * Bundles the slide, cat, channel, app and banner lists into one immutable value.
 */
package com.tv.abbasi.models

data class Home(
    val slides: List<Slide>,
    val cats: List<Cat>,
    val liveEvents: List<Channel>,
    val trending: List<Channel>,
    val sports: List<Channel>,
    val apps: List<MyApp>,
    val banners: List<ChannelBanner>
)
