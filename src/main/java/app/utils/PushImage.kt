/*
 * Downloads an image for a push notification with Coil, suspending until the request finishes.
 * Returns its bitmap, or null if the request did not succeed.
 */
package app.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.tv.abbasi.helpers.PushService

suspend fun loadPushImage(service: PushService, url: String): Bitmap? {
    val loader = ImageLoader(service)
    val image = loader.execute(
        ImageRequest
            .Builder(service)
            .data(url)
            .allowHardware(false)
            .build()
    )
    return if (image is SuccessResult) (image.drawable as BitmapDrawable).bitmap else null
}
