package com.tv.abbasi.models

/**
 * Apps the splash refuses to run beside: pkg[i] is the package name, names[i] the name shown.
 */
object Json {
    val pkg = listOf("com.guoshi.httpcanary", "app.greyshirts.sslcapture")
    val names = listOf("HttpCanary", "Packet Capture")
}
