package app.intercept

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.drawable.DrawableUtils
import app.event.EventListener
import app.request.ImageLoader
import app.request.Options
import app.transform.Transformation
import app.util.BitmapConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.engineTransform(
    input: EngineInterceptor.Result,
    options: Options,
    interceptors: List<Transformation>,
    listener: EventListener,
    component: ImageLoader
): EngineInterceptor.Result {
    val drawable: Drawable = input.drawable
    var bitmap: Bitmap
    if (drawable is BitmapDrawable) {
        bitmap = drawable.bitmap
        // A bitmap that reports no config is treated as ARGB_8888 for the supported-set check.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // A bitmap in a config outside the supported set is redrawn before transforming
        if (config !in BitmapConfigs.SUPPORTED) {
            bitmap = DrawableUtils.convertToBitmap(drawable, options.size, options.scale, options.precision, options.allowRgb565)
        }
    } else {
        // Drawables that are not bitmap-backed are always rasterized first, since transformations
        // work on a Bitmap.
        bitmap = DrawableUtils.convertToBitmap(drawable, options.size, options.scale, options.precision, options.allowRgb565)
    }
    listener.transformStart()
    var i = 0
    while (i < interceptors.size) {
        val element = interceptors.get(i)
        bitmap = element.transform()
        // Checked after each transformation so a cancelled request stops between steps.
        // transformEnd is then never reported.
        ensureActive()
        i++
    }
    listener.transformEnd()
    // Only the drawable is replaced; every other field of the input result is kept.
    return input.copy(drawable = BitmapDrawable(component.context.resources, bitmap))
}
