/*
 * A category entry that holds only a title and an image string.
 */
package com.tv.abbasi.models

data class Cat(
    val title: String,
    val image: String
)
