/*
 * Immutable episode record pairing a display title with its slug.
 */
package com.tv.abbasi.models

data class Episode(val title: String, val slug: String)
