/*
 * Holds the optional Android context and the main client that the lookup wrappers call through.
 */
package app.repository

import android.content.Context
import app.api.ClientMain

class MainRepository(
    val context: Context?,
    val client: ClientMain
)
