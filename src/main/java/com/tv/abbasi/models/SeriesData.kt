/*
 * Pairs a list of Episode entries with a boolean flag named hnp.
 */
package com.tv.abbasi.models

data class SeriesData(val cat: List<Episode>, val hnp: Boolean)
