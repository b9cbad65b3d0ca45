/*
 * Plays the video link from the "link" intent extra with ExoPlayer, with swipe gestures for volume
 * and brightness, a control lock, resize modes, mute, quality selection, casting and fullscreen.
 * onCreate binds the views, reads the audio levels, wires every control to onClick and the two
 * gesture panels to their listeners, registers a volume observer, and then builds the player. The
 * player is released on pause and stop, and onResume rebuilds it unless playbackStopped is set.
 * Fullscreen state lives in isFullScreen; the button, back press and rotation all change it, and
 * each of these paths ends in updateControls. The companion helpers write straight to the
 * activity's audio stream, its window brightness and its indicator views.
 */
package com.tv.abbasi.activites

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.listeners.GestureTouchListener
import app.listeners.PlayerEventListener
import app.listeners.PlayerTouchListener
import app.listeners.PlayerVolumeAction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.tv.abbasi.R
import com.tv.abbasi.databinding.ActivityPlayerBinding
import com.tv.abbasi.databinding.ExoPlayerControlViewBinding
import com.tv.abbasi.databinding.ExoPlayerViewBinding
import app.utils.VolumeObserver
import app.utils.createDataSourceFactory
import app.utils.createMediaSource
import app.utils.isLocalCastInstalled
import app.utils.setSystemBarsHidden
import app.utils.showCastInstallDialog
import app.utils.showTrackSelectionDialog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerActivity : AppCompatActivity(R.layout.activity_player), OnClickListener {

    private val binding by viewBinding(ActivityPlayerBinding::class.java)

    /**
     * Both are bound to views inside binding.root in onCreate, so they must not be read before
     * onCreate runs.
     */
    internal lateinit var playerBinding: ExoPlayerViewBinding
    internal lateinit var controlsBinding: ExoPlayerControlViewBinding

    private lateinit var audioManager: AudioManager
    /**
     * Level restored on unmute. If the stream starts silent, onCreate sets it to half of max, so
     * the first unmute gives an audible level.
     */
    private var savedVolume = 0
    /**
     * Base level that adjustVolume adds each swipe's delta to; -1 means unset and is treated as 0
     * there.
     */
    internal var startVolume = -1
    private var maxVolume = 0
    /**
     * -1 means not yet read. adjustBrightness reads the window brightness once and then adds each
     * swipe's fraction to that fixed base.
     */
    private var baseBrightness = -1f

    private var player: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * While true, onResume does not rebuild the player; initializePlayer clears it.
     */
    internal var playbackStopped = false
    private var isFullScreen = false
    /**
     * Cycles through 0, 1, 2 on adjustBtn taps. It starts at 0, so the first tap selects mode 1.
     */
    private var resizeMode = 0
    /**
     * Pending coroutine that hides a volume or brightness box after a gesture; endGesture cancels
     * it before scheduling a new one.
     */
    private var hideIndicatorJob: Job? = null
    private lateinit var videoUrl: String
    /**
     * Starts without headers; initializePlayer replaces it whenever the link carries a "|" header
     * part.
     */
    private lateinit var dataSourceFactory: DefaultDataSource.Factory
    private lateinit var volumeObserver: VolumeObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playerBinding = ExoPlayerViewBinding.bind(binding.root)
        controlsBinding = ExoPlayerControlViewBinding.bind(
            binding.root.findViewById<View>(R.id.custom_controls)
        )
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Read before any gesture changes the stream. With max 15 and a silent stream, savedVolume
        // becomes 15 / 2 = 7 by integer division.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        startVolume = savedVolume
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (savedVolume <= 0) savedVolume = maxVolume / 2

        controlsBinding.apply {
            vidLy.visibility = View.VISIBLE

            playerBack.setOnClickListener(this@PlayerActivity)
            quality.setOnClickListener(this@PlayerActivity)
            adjustBtn.setOnClickListener(this@PlayerActivity)
            fullScreenBtn.setOnClickListener(this@PlayerActivity)
            // Selected means muted. It starts selected when the stream is already silent, so the
            // first tap restores savedVolume.
            ivMute.isSelected = startVolume <= 0
            ivMute.setOnClickListener(this@PlayerActivity)
            lockUnlockButton.setOnClickListener(this@PlayerActivity)
            btnCast.setOnClickListener(this@PlayerActivity)
        }
        playerBinding.apply {
            retryButton.setOnClickListener(this@PlayerActivity)
            volumeControl(lyVolume)
            brightnessControl(lyBrightness)
        }

        // Watches every system-settings URI and its descendants (notifyForDescendants true), with
        // callbacks on the main thread. onDestroy unregisters it.
        volumeObserver = VolumeObserver(
            this, Handler(Looper.getMainLooper()), PlayerVolumeAction(this)
        ).also {
            applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI, true, it
            )
        }
        // isFullScreen is still false here, so this hides both gesture panels and lets a touch
        // hide the controller.
        updateControls(this)

        // Back first leaves fullscreen and only finishes the activity from windowed mode.
        this.onBackPressedDispatcher.addCallback {
            if (isFullScreen) {
                closeFullScreen(false)
            } else {
                this@PlayerActivity.finish()
            }
        }
        dataSourceFactory = createDataSourceFactory(this, null)
        // The extra is required; if it is missing, !! throws NullPointerException here.
        videoUrl = intent.getStringExtra("link")!!
        initializePlayer()

    }

    /**
     * Releases the player whenever the activity leaves the foreground. onStop repeats this behind
     * the same null check, so after onPause it does nothing.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFullScreen) binding.playerView.setSystemBarsHidden(true)
        // Rebuilds the player that onPause released, unless playback was marked stopped.
        if (player == null && !playbackStopped) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        applicationContext.contentResolver.unregisterContentObserver(volumeObserver)
    }

    /**
     * Only a mismatch acts: portrait while fullscreen leaves fullscreen, landscape while windowed
     * enters it. fromRotation=true leaves requestedOrientation untouched.
     */
    @Suppress("DEPRECATION")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when {
            isFullScreen && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                closeFullScreen(true)
            }

            !isFullScreen && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                enterFullScreen(true)
            }
        }
    }

    /**
     * Releases any earlier player first, so retry and onResume can both call it. It also hides the
     * shutter and retry views before the new player starts.
     */
    internal fun initializePlayer() {
        Log.d("PlayerDebug", "initializePlayer: $videoUrl")
        releasePlayer()
        playbackStopped = false
        playerBinding.shutterView.visibility = View.GONE
        playerBinding.lyRetry.visibility = View.GONE
        // Each build creates a new adaptive track selector and stores it in the field, where the
        // quality dialog reads its overrides.
        player = ExoPlayer.Builder(this).apply {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(this@PlayerActivity).build()
            val trackSelector = DefaultTrackSelector(
                this@PlayerActivity, AdaptiveTrackSelection.Factory()
            )
            trackSelector.setParameters(DefaultTrackSelector.Parameters.Builder(this@PlayerActivity).build())
            this.setBandwidthMeter(bandwidthMeter)
            this.setTrackSelector(trackSelector)
            this@PlayerActivity.trackSelector = trackSelector
        }.build().also { exoPlayer ->
            binding.playerView.player = exoPlayer
            // A local copy, so stripping the suffixes below leaves the field intact; the cast
            // action sends the field in full.
            var videoUrl = videoUrl
            // Links may end in "@m3u8" to force HLS, or carry request headers after "|" as key=value pairs joined by "&"
            val isM3U = videoUrl.contains("@") && videoUrl.substringAfterLast("@") == "m3u8"
            if (videoUrl.contains("|")) {
                val headerData = videoUrl.substringAfterLast("|")
                if (headerData.contains("&")) {
                    val headers = mutableMapOf<String, String>()
                    headerData.split("&").forEach {
                        // Pieces without "=" are skipped, and a repeated key keeps the last value.
                        // The split is at the first "=", so a value may itself contain "=".
                        if (it.contains("=")) {
                            // URLDecoder also turns "+" into a space. On an encoding exception the
                            // raw text is used.
                            headers[it.substringBefore("=").let { key ->
                                try {
                                    URLDecoder.decode(key, "UTF-8")
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace(); key
                                }
                            }] = it.substringAfter("=").let { value ->
                                try {
                                    URLDecoder.decode(value, "UTF-8")
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace(); value
                                }
                            }
                        }
                    }
                    dataSourceFactory = createDataSourceFactory(this, headers)
                } else if (headerData.contains("=")) {
                    // A single pair with no "&" gives a one-entry map.
                    val headers = LinkedHashMap<String, String>()
                    val k = headerData.substringBefore("=").let {
                        try {
                            URLDecoder.decode(it, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace(); it
                        }
                    }
                    val v = headerData.substringAfter("=").let {
                        try {
                            URLDecoder.decode(it, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace(); it
                        }
                    }
                    headers[k] = v
                    dataSourceFactory = createDataSourceFactory(this, headers)
                } else {
                    // Text after "|" with no "=" gives no headers, but the URL is still cut at
                    // "|".
                    dataSourceFactory = createDataSourceFactory(this, null)
                }
                videoUrl = videoUrl.substringBefore("|")
            } else if (isM3U) {
                // The marker is stripped only when there is no "|" part; isM3U still forces HLS
                // below either way.
                videoUrl = videoUrl.substringBeforeLast("@")
            }
            // HLS is used when "m3u8" appears anywhere in the URL or the marker was present. Any
            // other URL goes through createMediaSource with the same factory.
            val source = if (videoUrl.contains("m3u8") || isM3U) HlsMediaSource.Factory(
                dataSourceFactory
            ).createMediaSource(MediaItem.fromUri(videoUrl.toUri()))
            else createMediaSource(videoUrl.toUri(), dataSourceFactory)

            exoPlayer.setMediaSource(source)
            // Each build makes a new player, so listeners do not pile up on one instance.
            exoPlayer.addListener(PlayerEventListener(this))
            exoPlayer.prepare()
            // Playback starts on its own as soon as prepare has buffered enough.
            exoPlayer.playWhenReady = true

            player = exoPlayer
        }
    }

    /**
     * With no player it only clears the field. It pauses before releasing.
     */
    internal fun releasePlayer() {
        player?.run {
            pause()
            release()
        }
        player = null
    }

    /**
     * Swipes on the brightness panel go through this detector; the panel touch listener gets the
     * detector and the activity.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun brightnessControl(view: View) {
        val brightnessGestureDetector = GestureDetector(this, BrightnessGestureListener())
        view.setOnTouchListener(PlayerTouchListener(brightnessGestureDetector, this, 0))
    }
    /**
     * Maps vertical travel on the brightness panel to a brightness change measured as a fraction
     * of the player height.
     */
    private inner class BrightnessGestureListener : SimpleOnGestureListener() {
        private var scrolling = false

        /**
         * onDown must return true; otherwise GestureDetector does not deliver the later scroll and
         * tap callbacks.
         */
        @Suppress("unused")
        override fun onDown(motionEvent: MotionEvent): Boolean {
            this.scrolling = true
            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            try {
                // Positive for an upward swipe. It is measured from the gesture's start, not per
                // event, so it sits on the fixed baseBrightness: 300 px up on a 1000 px view gives
                // base + 0.3.
                val y: Float = e1.y - e2.y
                if (scrolling) scrolling = false
                val displayHeight = binding.playerView.height
                val screenBrightnessPercentage = y / displayHeight.toFloat()
                // Shows only the brightness box; endGesture later hides it after a delay.
                playerBinding.volumeBox.visibility = View.GONE
                playerBinding.brightnessBox.visibility = View.VISIBLE
                adjustBrightness(this@PlayerActivity, screenBrightnessPercentage)
            } catch (ignored: Exception) {
                // Any failure while adjusting toggles the controller instead, with a 3000 ms
                // timeout when it shows.
                val playerView = binding.playerView
                if (controlsBinding.root.visibility == View.VISIBLE)
                    playerView.hideController()
                else {
                    playerView.showController()
                    playerView.controllerShowTimeoutMs = 3000
                }
            }
            return true
        }

        /**
         * Double taps are consumed and do nothing.
         */
        @Suppress("unused")
        override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
            return true
        }

        /**
         * A single tap on the panel toggles the controller.
         */
        @Suppress("unused")
        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            val playerView = binding.playerView
            if (playerView.isControllerVisible) playerView.hideController()
            else playerView.showController()
            return true
        }
    }

    /**
     * The volume panel uses GestureTouchListener rather than the PlayerTouchListener used by the
     * brightness panel.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun volumeControl(view: View) {
        val volumeGestureDetector = GestureDetector(this, VolumeGestureListener())
        view.setOnTouchListener(
            GestureTouchListener(
                volumeGestureDetector,
                this
            )
        )
    }

    /**
     * Maps vertical travel on the volume panel to stream-volume steps, relative to startVolume.
     */
    private inner class VolumeGestureListener : SimpleOnGestureListener() {
        private var scrolling = false

        @Suppress("unused")
        override fun onDown(motionEvent: MotionEvent): Boolean {
            this.scrolling = true
            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            try {
                // Same travel measure as brightness. adjustVolume scales it by maxVolume: half the
                // height with max 15 adds 7 steps.
                val y = e1.y - e2.y
                if (scrolling) scrolling = false
                val height = binding.playerView.height
                val volumePercentage = y / height.toFloat()
                playerBinding.brightnessBox.visibility = View.GONE
                playerBinding.volumeBox.visibility = View.VISIBLE
                adjustVolume(this@PlayerActivity, volumePercentage)
            } catch (ignored: Exception) {
            }
            return true
        }

        @Suppress("unused")
        override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
            return true
        }

        @Suppress("unused")
        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            val playerView = binding.playerView
            if (playerView.isControllerVisible) playerView.hideController()
            else playerView.showController()
            return true
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids that match no control fall to the else branch and
     * return.
     */
    override fun onClick(view: View) {
        controlsBinding.apply {

            when {

                view.id == lockUnlockButton.id -> {
                    // While locked, every other control on the bar is hidden; unlocking shows them
                    // all again.
                    lockUnlockButton.isSelected = !lockUnlockButton.isSelected
                    quality.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                    btnCast.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                    fullScreenBtn.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                    adjustBtn.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                    ivMute.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                    playerBack.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                    playPauseContainer.visibility = if (lockUnlockButton.isSelected) View.GONE else View.VISIBLE
                }

                view.id == btnCast.id -> {
                    // Sends the full stored link, including any "|" header part or "@m3u8" marker,
                    // to one external cast app chosen by package name. If that app is missing, an
                    // install prompt is shown instead.
                    if (isLocalCastInstalled(packageManager)) {
                        val castIntent = Intent(Intent.ACTION_VIEW).apply {
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            setDataAndType(videoUrl.toUri(), "video/*")
                            setPackage("de.stefanpledl.localcast")
                        }
                        startActivity(castIntent)
                    } else this@PlayerActivity.showCastInstallDialog()
                }

                view.id == quality.id -> {
                    // trackSelector is set during the same build that creates player, so a
                    // non-null player means it is set too.
                    player?.let { showTrackSelectionDialog(it, this@PlayerActivity, trackSelector!!.parameters.overrides)}
                }

                // Unmute restores savedVolume. Mute stores the current level first and then sets
                // 0. Flags 0 set the level without showing the system volume UI.
                view.id == ivMute.id -> {
                    Log.d("PlayerDebug", "onClick: ${ivMute.isSelected}  $savedVolume")
                    if (ivMute.isSelected) {
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, savedVolume, 0
                        )
                    } else {
                        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                    }
                    ivMute.isSelected = !ivMute.isSelected
                }

                view.id == adjustBtn.id -> {
                    // The taps cycle from mode 1 (FILL) to 2 (ZOOM) to 0 (FIT), each with its own
                    // icon.
                    resizeMode = ((resizeMode) + 1) % 3
                    when (resizeMode) {
                        0 -> {
                            adjustBtn.setImageResource(R.drawable.mode_fill)
                            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        }

                        2 -> {
                            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            adjustBtn.setImageResource(R.drawable.mode_none)
                        }

                        else -> {
                            adjustBtn.setImageResource(R.drawable.mode_crop)
                            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                        }
                    }
                }

                view.id == playerBack.id -> {
                    // Both branches return Unit, which ends onClick.
                    return if (isFullScreen) closeFullScreen(false)
                    else finish()
                }

                view.id == playerBinding.retryButton.id -> initializePlayer()

                view.id == fullScreenBtn.id -> {
                    // The flag is flipped first, but enter and close set it again themselves, so
                    // it ends up matching the chosen mode.
                    isFullScreen = !isFullScreen
                    if (isFullScreen) {
                        enterFullScreen(false)
                    } else {
                        closeFullScreen(false)
                    }
                }

                else -> return
            }

        }
    }

    /**
     * A user request forces portrait, then after 2 s releases it to UNSPECIFIED so that rotating
     * to landscape can re-enter fullscreen. The delay runs in lifecycleScope and is cancelled if
     * the activity is destroyed.
     */
    @Suppress("SourceLockedOrientationActivity")
    fun closeFullScreen(fromRotation: Boolean) {
        if (!fromRotation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            lifecycleScope.launch {
                delay(2000)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        isFullScreen = false
        controlsBinding.fullScreenBtn.isSelected = false
        updateControls(this@PlayerActivity)
        binding.playerView.setSystemBarsHidden(false)
    }

    /**
     * A user request locks landscape and, unlike closeFullScreen, does not release it afterwards.
     * Rotation calls pass true and leave orientation alone.
     */
    @Suppress("SourceLockedOrientationActivity")
    fun enterFullScreen(fromRotation: Boolean) {
        if (!fromRotation) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        isFullScreen = true
        controlsBinding.fullScreenBtn.isSelected = true
        updateControls(this@PlayerActivity)
        binding.playerView.setSystemBarsHidden(true)
    }

    /**
     * Hides whichever indicator box is visible 1 s after a gesture ends. It cancels any earlier
     * pending hide, so a box stays up while gestures continue. If both boxes are visible, only the
     * brightness job stays in the field.
     */
    fun endGesture() {
        hideIndicatorJob?.cancel()
        playerBinding.apply {

            if (volumeBox.visibility == View.VISIBLE)
                hideIndicatorJob = lifecycleScope.launch {
                    delay(1000)
                    volumeBox.visibility = View.GONE
                }

            if (brightnessBox.visibility == View.VISIBLE)
                hideIndicatorJob = lifecycleScope.launch {
                    delay(1000)
                    brightnessBox.visibility = View.GONE
                }
        }
    }

    companion object {

        /**
         * Truncates the delta toward zero, adds startVolume and clamps to 0 to maxVolume. With max
         * 15, start 5 and percent 0.5: 7.5 becomes 7, giving 12 and a label of "80%". At 0 the
         * label is blank and the icon switches to off.
         */
        fun adjustVolume(activity: PlayerActivity, percent: Float) {
            val delta = percent * activity.maxVolume
            if (activity.startVolume == -1) activity.startVolume = 0
            val volume = (delta.toInt() + activity.startVolume).let {
                if (it > activity.maxVolume) activity.maxVolume
                else if (it < 0) 0 else it
            }
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            val volumePercent = ((volume / activity.maxVolume.toDouble()) * 100.0).toInt()
            val volumePercentReal =
                if (volumePercent == 0) "" else "$volumePercent%"
            activity.playerBinding.volumeIcon.setImageResource(
                if (volumePercent == 0) R.drawable.ic_volume_off else R.drawable.ic_volume_up
            )
            activity.playerBinding.currentVolumeText.text = volumePercentReal
        }

        /**
         * A window that has no brightness override reports a negative value, and a base of 0 or
         * less becomes 0.5. Small positive bases are raised to 0.01. The result is clamped to 0.01
         * to 1: base 0.5 plus 0.3 shows "80%".
         */
        fun adjustBrightness(activity: PlayerActivity, percentage: Float) {
            if (activity.baseBrightness < 0) {
                activity.baseBrightness = activity.window.attributes.screenBrightness
                if (activity.baseBrightness <= 0.00f) activity.baseBrightness = 0.50f
                else if (activity.baseBrightness < 0.01f) activity.baseBrightness = 0.01f
            }
            val layoutParams = activity.window.attributes
            layoutParams.screenBrightness = activity.baseBrightness + percentage
            if (layoutParams.screenBrightness > 1.0f) layoutParams.screenBrightness = 1.0f
            else if (layoutParams.screenBrightness < 0.01f) {
                layoutParams.screenBrightness = 0.01f
                activity.playerBinding.brightnessIcon.setImageResource(R.drawable.ic_brightness_off)
            }
            val brightnessPercentReal =
                if (layoutParams.screenBrightness > 0.01f) {
                    activity.playerBinding.brightnessIcon.setImageResource(R.drawable.ic_brightness)
                    "${(layoutParams.screenBrightness * 100).toInt()}%"
                } else ""
            activity.playerBinding.currentBrightnessText.text = brightnessPercentReal
            // Brightness takes effect only once the changed attributes are assigned back to the
            // window.
            activity.window.attributes = layoutParams
        }

        /**
         * Resets the 3000 ms controller timeout on each call. The controller hides on touch only
         * in windowed mode, and the gesture panels are visible and focusable only in fullscreen.
         */
        fun updateControls(activity: PlayerActivity) {
            val isFullScreen = activity.isFullScreen
            val playerView = activity.binding.playerView
            playerView.controllerShowTimeoutMs = 3000
            playerView.controllerHideOnTouch = !isFullScreen
            activity.playerBinding.apply {
                lyVolume.apply {
                    visibility = if (isFullScreen) View.VISIBLE else View.GONE
                    isFocusable = isFullScreen
                    isFocusableInTouchMode = isFullScreen
                }
                lyBrightness.apply {
                    visibility = if (isFullScreen) View.VISIBLE else View.GONE
                    isFocusable = isFullScreen
                    isFocusableInTouchMode = isFullScreen
                }
            }
        }
    }
}
