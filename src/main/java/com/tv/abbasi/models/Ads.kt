/*
 * Groups the start and unity Ad settings with a single Banner.
 */
package com.tv.abbasi.models

data class Ads(
    val start: Ad,
    val unity: Ad,
    val banner: Banner
)
