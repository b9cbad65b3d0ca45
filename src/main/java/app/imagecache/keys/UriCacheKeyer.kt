package app.imagecache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * A [Keyer] that converts a [Uri] into a memory cache key.
 *
 * 1. If the scheme is [ContentResolver.SCHEME_ANDROID_RESOURCE], use the string representation of
 *    the URI as the memory cache key and include the value of [Configuration.uiMode] to ensure
 *    that the correct resource is cached for day and night mode.
 * 2. Else, use the string representation of the URI.
 */
class UriCacheKeyer : Keyer<Any> {

    override fun key(data: Any, options: Options): kotlin.String {
        // The cast throws ClassCastException when data is not a Uri.
        val uri = data as Uri
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Only the night bits of uiMode are kept, so two requests for the same resource share
            // a key unless day or night mode differs.
            val configs = options.context.resources.configuration
            "${uri}-${configs.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Every other scheme keys on the full URI string alone, with no configuration part.
            uri.toString()
        }
    }
}
