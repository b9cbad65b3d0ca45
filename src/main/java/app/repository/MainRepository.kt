package app.repository

import android.content.Context
import app.api.ApiClient

/**
 * Holds the shared API client. The context may be null.
 */
class MainRepository(
    val context: Context?,
    val client: ApiClient
)
