package app.image

import android.graphics.Bitmap

/**
 * Supplies the image result for a request and receives progress updates and the final bitmap.
 */
interface ImageLoadListener {
    fun load(imgRequest: ImageLoading.ImageRequest): ImageLoading.ImageResult
    fun onProgress(progress: Int)
    fun onResult(holder: ImageLoading.ImageRequest, i: Bitmap, payload: Map<String, Any>, state: Int)
}
