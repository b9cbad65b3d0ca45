/*
 * Immutable slide record: image, slug and link strings plus an integer type.
 */
package com.tv.abbasi.models

data class Slide(val image: String, val slug: String, val link: String, val type: Int)
