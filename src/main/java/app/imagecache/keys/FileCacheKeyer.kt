package app.imagecache.keys

import coil.key.Keyer
import coil.request.Options
import java.io.File

/**
 * A [Keyer] that converts a [File] into a memory cache key.
 *
 * @param includeLastModified If true, include [File.lastModified] in the memory cache key.
 */
class FileCacheKeyer(
        val includeLastModified: Boolean,
) : Keyer<Any> {

    override fun key(data: Any, options: Options): kotlin.String {
        // The cast throws ClassCastException when data is not a File, so this keyer only suits
        // File inputs.
        val file = data as File
        // Including the modification time gives an edited file a new key, so a stale cached image
        // is not reused.
        return if (includeLastModified) "${file.path}:${file.lastModified()}" else file.path
    }
}
