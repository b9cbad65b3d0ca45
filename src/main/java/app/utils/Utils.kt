/*
 * Top-level helpers for building ExoPlayer data and media sources from a URI and optional headers,
 * toggling system bars around a PlayerView, and wrapping suspend network calls into ResultState.
 * Those calls return integer failure codes, which showErrorState turns into an image and message.
 * The rest cover package checks with their dialogs, guarded navigation, URL opening, APK sharing
 * and a video quality picker. For playback, createDataSourceFactory is called first and its result
 * is passed to createMediaSource. The helpers keep no shared state; each reads only its arguments,
 * the context or the lists in Json.
 */
package app.utils

import app.listeners.DialogCloseListener
import app.listeners.SplashDialogListener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.erkutaras.statelayout.StateLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.collect.ImmutableMap
import com.google.gson.JsonParseException
import com.tv.abbasi.R
import com.tv.abbasi.models.Json

import app.paging.ResultState

import org.json.JSONObject
import retrofit2.HttpException

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.UnknownHostException
import java.util.HashMap

/**
 * Builds the factory that createMediaSource needs; DefaultDataSource serves file, asset and
 * content URIs itself and sends http(s) through the HTTP factory configured here.
 */
fun createDataSourceFactory(context: Context, headers: Map<String, String>?): DefaultDataSource.Factory {
    val httpDataSourceFactory = DefaultHttpDataSource.Factory()

   // With headers, they become default properties on every request and the user agent stays at the
   // library default unless the headers name one; with null, only the app name is sent as the user
   // agent.
   if (headers != null) {
       httpDataSourceFactory.setDefaultRequestProperties(headers)
    }else{
       httpDataSourceFactory.setUserAgent(context.getString(R.string.app_name))
   }

    // Both timeouts are the 8-second defaults, so a stalled connect or read fails instead of
    // hanging playback.
    httpDataSourceFactory.setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
    httpDataSourceFactory.setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
    // A 302 reply to a POST is followed with POST instead of becoming a GET, and redirects between
    // http and https are followed instead of failing.
    httpDataSourceFactory.setKeepPostFor302Redirects(true)
    httpDataSourceFactory.setAllowCrossProtocolRedirects(true)
    return DefaultDataSource.Factory(context, httpDataSourceFactory)
}

/**
 * Picks the source type from the URI alone, so a stream whose path hides its format falls to the
 * progressive branch. For example, ".../index.m3u8" infers HLS, ".../manifest.mpd" DASH, and
 * ".../video.mp4" TYPE_OTHER.
 */
fun createMediaSource(
    uri: Uri, dataSourceFactory: DefaultDataSource.Factory
): BaseMediaSource {
    return when (Util.inferContentType(uri)) {
        C.TYPE_DASH -> {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(uri)
            )
        }

        C.TYPE_HLS -> {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(
                    uri
                )
            )
        }

        // DefaultExtractorsFactory detects the container from the stream bytes, so plain files of
        // several formats play through this one branch.
        C.TYPE_OTHER -> {
            ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri))

        }
        C.TYPE_SS -> {
            SsMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(
                    uri
                )
            )
        }
        else -> {
            // Any other inferred type ends here; the type is computed a second time only for the
            // message.
            throw IllegalStateException("Unsupported type: " + Util.inferContentType(uri))
        }
    }
}
/**
 * Flattens one level of a JSON object into string pairs, and getString turns non-string values
 * into text, so {"a":1,"b":true} gives "1" and "true". An empty or malformed string throws
 * JSONException from the JSONObject constructor.
 */
fun String.parseJsonToMap(): HashMap<String, String> {
    val map = HashMap<String, String>()
    val jsonObject = JSONObject(this)
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = jsonObject.getString(key)
        map[key] = value
    }
    return map
}
fun String.base64Decode(): String {
    // DEFAULT accepts input containing line breaks; characters outside the Base64 alphabet throw
    // IllegalArgumentException.
    val data = Base64.decode(this, Base64.DEFAULT)
    return String(data, Charsets.UTF_8)
}

fun String.base64Encode(): String {
    // DEFAULT wraps output every 76 characters and ends it with a newline, so "hi" encodes to
    // "aGk=\n"; callers comparing or embedding the result get that newline too.
    return Base64.encode(this.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(charset = Charsets.UTF_8)
}


/**
 * Before API 30 the controller has to be built from the Activity window; from API 30 ViewCompat
 * resolves it from the view. If no Activity is found, the controller is null and both branches do
 * nothing.
 */
fun PlayerView.setSystemBarsHidden(hidden: Boolean) {
    val insetsController: WindowInsetsControllerCompat? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Unwrap the context until the hosting activity is found to reach its window
        var current: Context? = context
        var window: Window? = null
        while (current is ContextWrapper) {
            if (current is Activity) {
                window = current.window
                break
            }
            current = current.baseContext
        }
        if (window != null) WindowInsetsControllerCompat(window, this) else null
    } else {
        ViewCompat.getWindowInsetsController(this)
    }
    if (hidden) {
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        // Set after hiding, so an edge swipe shows the bars only briefly before they hide again.
        insetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        insetsController?.show(WindowInsetsCompat.Type.systemBars())
    }
}


/**
 * Checks connectivity before running call, so when offline call is never invoked and Failure(0) is
 * returned. Exception types not listed below propagate to the caller.
 */
suspend fun <T> getResult(context: Context, call: suspend () -> T): ResultState<T> {
    // Error codes: 0 no connection, 1 network error, 2 unexpected error
    return if (context.isNetworkAvailable()) {
        try {
            ResultState.Success(call())
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            ResultState.Failure(1)
        } catch (e: HttpException) {
            e.printStackTrace()
            ResultState.Failure(1)
        } catch (e: IOException) {
            e.printStackTrace()
            ResultState.Failure(2)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            ResultState.Failure(2)
        }
    } else {
        ResultState.Failure(0)
    }

}

/**
 * A null active network counts as offline, and a connection still being set up counts as
 * available.
 */
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    val activeNetwork = cm.activeNetworkInfo

    return activeNetwork?.isConnectedOrConnecting ?: false
}
/**
 * Returns true only when the package is installed and enabled. A disabled install gives false, and
 * a missing one logs NameNotFoundException and gives false.
 */
fun isLocalCastInstalled(packageManager: PackageManager): Boolean {
    return try {
        // API 33 added the ApplicationInfoFlags overload and deprecated the int one, hence the
        // split; flag 0 asks for no extra data.
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(
                "de.stefanpledl.localcast",
                PackageManager.ApplicationInfoFlags.of(0L)
            )
        } else {
            packageManager.getApplicationInfo("de.stefanpledl.localcast", 0)
        }
        applicationInfo.enabled
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        false
    }
}
/**
 * Returns the first index in Json.pkg whose package is installed and enabled, or null when there
 * is none. A missing package throws NameNotFoundException, which is swallowed so the scan
 * continues. showBlockedAppDialog reads Json.names at the index it receives, so the two lists must
 * stay aligned.
 */
fun findBlockedAppIndex(packageManager: PackageManager): Int? {
    for (i in 0 until Json.pkg.size) {
        try {
            val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    Json.pkg[i],
                    PackageManager.ApplicationInfoFlags.of(0L)
                )
            } else {
                packageManager.getApplicationInfo(Json.pkg[i], 0)
            }
            if (appInfo.enabled) {
                return i
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    return null
}


/**
 * type takes the failure codes produced by getResult, so Failure(2) and any unknown value share
 * the warning image and the unexpected-error text. retry runs when the refresh button is pressed.
 */
fun StateLayout.showErrorState(type: Int, retry: () -> Unit) {
    Log.d("sheda", "showError: $type")
    // 0: no connection, 1: network error, anything else: unexpected error
    val imageRes = when (type) {
        0 -> R.drawable.ic_wifi_off
        1 -> R.drawable.ic_network_error
        else -> R.drawable.ic_warning
    }
    infoImage(imageRes)

    infoTitle(resources.getString(R.string.error_title))

    val messageRes = when (type) {
        0 -> R.string.error_text_not_internet
        1 -> R.string.error_text_network

        else -> R.string.error_text_unexpected

    }
    infoMessage(resources.getString(messageRes))

    infoButton(
            resources.getString(R.string.refresh),
            retry
    )
    // Called last, after the image, title, message and button have been set.
    info()
}
/**
 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer, and SINGLE_TOP reuses an
 * instance already on top instead of stacking a copy.
 */
fun Context.openUrl(url:String,chromeOnly:Boolean=false){
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (chromeOnly){
        intent.setPackage("com.android.chrome")
    }
    try {
        this.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // Clearing the package lets the system choose any app that can handle the URL.
        intent.setPackage(null)
        this.startActivity(intent)
    }
}
fun Context.showCastInstallDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.cast_title)
    builder.setMessage(R.string.cast_dialog)
    builder.setPositiveButton("Install",
        SplashDialogListener(this,1)
    )
    builder.setNegativeButton(
        "Cancel",
        DialogCloseListener(2)
    )
    builder.create().show()

}
/**
 * The dialog cannot be cancelled, so the back key and outside taps do not close it and only the
 * Exit button acts. i must be a valid index into Json.names.
 */
fun showBlockedAppDialog(i: Int, activity: Activity) {
    val dialog = MaterialAlertDialogBuilder(activity)
    dialog.setTitle("Detected " + Json.names[i])
    dialog.setCancelable(false)
    dialog.setMessage("Our app has detected that you'r are using ( " + Json.names[i] + " ) app in your device. if you want to continue to our app then uninstall it.")
        .setPositiveButton(
            "Exit",
            SplashDialogListener(activity,2)
        )
    dialog.create().show()
}
/**
 * Navigates only when the current destination defines directions.actionId, and otherwise does
 * nothing. This avoids the IllegalArgumentException that navigate throws for an action the current
 * destination lacks; any other exception is printed and dropped.
 */
fun NavController.safeNavigate(directions: NavDirections){
    try {
        val destination=currentDestination
        if (destination != null){
            val action = destination.getAction(directions.actionId)
            if (action != null) {
                // Null NavOptions means the options declared on the action in the graph apply.
                navigate(directions.actionId, directions.arguments,null)
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}
/**
 * Copies the installed APK into cacheDir/ExtractedApk under the app label with spaces removed,
 * then offers it through a share chooser. getUriForFile needs a FileProvider declared with the
 * authority "<packageName>.provider" and a path covering that cache folder.
 */
fun Context.shareApp() {
    val applicationInfo: ApplicationInfo = this.applicationInfo


    val sourceDirectory = applicationInfo.sourceDir

    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "*/*"

    val originalApk = File(sourceDirectory)
    try {
        val extractedPath = "${this.cacheDir}/ExtractedApk"
        val directoryPath = File(extractedPath)
        // The chooser opens only if the folder and the file already exist or could be created;
        // otherwise the method returns without showing anything.
        if (directoryPath.isDirectory || directoryPath.mkdirs()) {
            val destFile = "$directoryPath/${this.resources.getString(applicationInfo.labelRes).replace(" ","")}.apk"
            val destApk = File(destFile)
            // An existing copy is reused, and FileOutputStream truncates it, so its content is
            // always rewritten from the current APK.
            if (destApk.exists() || destApk.createNewFile()) {
                val internalIn: InputStream = FileInputStream(originalApk)
                val out: OutputStream = FileOutputStream(destApk)

                val buf = ByteArray(1024)
                var len: Int

                try {
                    // read returns -1 at end of file, which ends the loop; each pass writes
                    // exactly len bytes, so a short final read is not padded.
                    while (internalIn.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)

                    }
                } finally {
                    // Both streams close even when copying fails; the IOException still reaches
                    // the outer catch, and the share is skipped.
                    internalIn.close()
                    out.close()
                }
                println("File copied.")

                val destination = FileProvider.getUriForFile(
                    this.applicationContext,
                    "${this.packageName}.provider",
                    destApk)
                sharingIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    destination
                )
                this.startActivity(Intent.createChooser(sharingIntent, "Share app via"))
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
/**
 * Opens the library's quality picker for video tracks only, preloaded with the given overrides so
 * current choices show as selected. The dialog applies the user's picks to player.
 */
fun showTrackSelectionDialog(
    player: Player,
    context: Context,
    overrides: ImmutableMap<TrackGroup, TrackSelectionOverride>
) {
    val title = context.getString(R.string.quality_title)
    val builder = TrackSelectionDialogBuilder(context, title, player, C.TRACK_TYPE_VIDEO)
    builder.setOverrides(ImmutableMap.copyOf(overrides))

    // Prefer the AppCompat dialog builder, fall back to the platform one (both inside build())
    builder.build().show()
}
