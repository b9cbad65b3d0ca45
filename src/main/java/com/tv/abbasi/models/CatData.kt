/*
 * Wraps a list of Channel entries as cat, together with the hnp flag.
 */
package com.tv.abbasi.models

data class CatData(
    val cat: List<Channel>,
    val hnp: Boolean
)
