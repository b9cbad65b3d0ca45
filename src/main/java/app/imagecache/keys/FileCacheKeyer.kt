package app.imagecache.keys

import request.ImageOptions
import java.io.File

/**
 * A [CacheKeyer] that converts a [File] into a memory cache key.
 *
 * @param includeLastModified If true, include [File.lastModified] in the memory cache key.
 */
class FileCacheKeyer(
        val includeLastModified: Boolean,
) : CacheKeyer {

    override fun key(data: Any, options: ImageOptions): kotlin.String {
        // The cast throws ClassCastException when data is not a File, so this keyer only suits
        // File inputs.
        val file = data as File
        // Including the modification time gives an edited file a new key, so a stale cached image
        // is not reused.
        return if (includeLastModified) "${file.path}:${file.lastModified()}" else file.path
    }
}
