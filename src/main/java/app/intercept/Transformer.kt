/*
 * Declares a suspending interceptor contract and a supplier of Coil's ImageLoader.
 */
package app.intercept

import coil.ImageLoader
import coil.intercept.Interceptor.Chain

interface Transformer {
    suspend fun intercept(chain: Chain): Any?

    interface ChainProvider {
        fun imageLoader(): ImageLoader
    }
}
