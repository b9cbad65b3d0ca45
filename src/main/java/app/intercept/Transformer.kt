package app.intercept

import app.request.ImageLoader

/**
 * A suspending step over a Chain whose result is untyped.
 */
interface Transformer {
    suspend fun intercept(chain: Chain): Any?

    interface ChainProvider {
        fun imageLoader(): ImageLoader
    }
}
