/*
 * Hosts a live-channel player built on ExoPlayer inside a MotionLayout that collapses to a mini
 * bar and expands to a full player. Channel data arrives through viewModel.playerData, observed in
 * onCreate. From there the path is showChannel, then populateServers, then resolveAndPlay, which
 * picks one server entry and stores its URL in viewModel.streamUrl. That URL is then played by
 * ExoPlayer, by a hidden WebView, or after a token fetch, depending on the stream type. Lifecycle
 * callbacks release and rebuild the player, and the fragment-level fields for volume, brightness
 * and fullscreen are shared by the gesture listeners, touch listeners and click handler.
 */
package app.hilt.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.material.chip.Chip
import com.google.common.collect.ImmutableMap
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.ExoPlayerControlViewBinding
import com.tv.abbasi.databinding.ExoPlayerViewBinding
import com.tv.abbasi.databinding.FragmentPlayerBinding
import com.tv.abbasi.models.Channel
import com.tv.abbasi.models.PlayerChannel
import com.tv.abbasi.viewmodels.ViewModelPlayer
import app.listeners.PlayerTouchListener as PlayerViewTouchListener
import app.ui.adapter.ChannelGridAdapter
import app.ui.adapter.ChannelListAdapter
import app.ui.decoration.SpacingItemDecoration
import app.utils.MotionLayoutListener
import app.utils.SingleTapListener
import app.utils.VolumeObserver
import app.utils.createDataSourceFactory
import app.utils.createMediaSource
import app.utils.isLocalCastInstalled
import app.utils.setSystemBarsHidden
import app.utils.showCastInstallDialog
import app.utils.shareApp
import app.utils.showTrackSelectionDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Implements View.OnClickListener itself, so every button registered in onViewCreated is routed
 * through the single onClick below and told apart by view id.
 */
class PlayerFragment : BasePlayerFragment(), View.OnClickListener {
    val binding: FragmentPlayerBinding by viewBinding(CreateMethod.INFLATE)

   /**
    * Both bindings are created in onCreateView. They must be set before onViewCreated, which wires
    * listeners through them.
    */
   internal lateinit var playerBinding:ExoPlayerViewBinding
    internal lateinit var controlsBinding:ExoPlayerControlViewBinding
    val viewModel: ViewModelPlayer by viewModels()
    /*Exo player variables*/
    private var exoPlayer: ExoPlayer? = null
    lateinit var gestureDetector:GestureDetector
    private lateinit var audioManager:AudioManager
    /**
     * Highest STREAM_MUSIC index reported by AudioManager. adjustVolume scales and clamps against
     * it.
     */
    private var maxVolume = 0
    /**
     * Starting stream volume for drag gestures; -1 means not yet known, and adjustVolume treats it
     * as 0.
     */
    internal var volumeBase = -1
    /**
     * Window brightness captured on the first brightness drag; -1 means not captured yet. Later
     * drags add their offset to this fixed base.
     */
    private var initialBrightness = -1f
    /**
     * Delayed hide of the volume or brightness box. It is cancelled when a new hide is scheduled
     * and in onDestroyView.
     */
    private var pendingJob: Job? = null
    /**
     * Replaced for every stream so that request headers from one channel do not carry over to the
     * next.
     */
    lateinit var dataSourceFactory: DefaultDataSource.Factory
    /**
     * Window brightness as it was in onCreate, written back in onDestroyView.
     */
    var originalBrightness: Float = 0f
     /**
      * Volume to restore when unmuting; it is never left at 0 by onCreate.
      */
     var savedVolume = 0
    var isNotReady=true
    /**
     * Assigned together with each new player in initializePlayer; the quality dialog reads its
     * overrides.
     */
    private var trackSelector: DefaultTrackSelector? = null
    internal var isExpanded=true

    /*Adapter*/
    private var channelAdapter :ChannelGridAdapter? = null
    private var serverAdapter : ChannelListAdapter? = null

    /**
     * When true, the play button rebuilds the player instead of toggling playWhenReady;
     * initializePlayer clears it.
     */
    internal var needsRestart = false
    private var isSeeking = false
    private lateinit var volumeObserver: VolumeObserver
    // Read by PlayerViewTouchListener: the player view forwards taps and drags only while touches
    // are enabled and the controls unlocked; otherwise consumeTouches decides whether the event is
    // swallowed (false lets the view show its controller, whose lock button unlocks again).
    @JvmField var touchEnabled = true
    @JvmField var consumeTouches = false
    /**
     * Snapshot handed to touch listeners: locked mirrors the lock button's selected state.
     */
    class ControlsState(@JvmField val locked: Boolean, @JvmField val dragEnabled: Boolean)
    // Dragging the motion layout is off in fullscreen.
    fun getControlsState() = ControlsState(controlsBinding.lockUnlockButton.isSelected, !viewModel.isFullScreen)

    companion object {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // Uses the activity, not the view, so the detector exists before onCreateView.
         gestureDetector=GestureDetector(requireActivity(),SingleTapListener())
         audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
         // volumeBase keeps the real current level (possibly 0, which starts the mute button
         // selected). savedVolume falls back to half of the maximum when muted, e.g. max 15 gives
         // 7, so unmuting is audible.
         savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeBase=savedVolume
         maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (savedVolume <= 0) {
            savedVolume = maxVolume / 2
        }
       // The value is read before any drag changes it; -1 means the window follows the system
       // brightness.
       originalBrightness = requireActivity().window.attributes.screenBrightness
        // Observed with the fragment as owner, so updates arrive across view recreation; results
        // with null data are ignored.
        viewModel.playerData.observe(this) { result -> result.data?.let { playerChannel: PlayerChannel ->
           showChannel(playerChannel)
        } }
    }

    override fun onCreateView (
       inflater: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        // The player-view ids are looked up in the whole fragment layout, while the control ids
        // are bound only within the custom_controls subtree.
        playerBinding=ExoPlayerViewBinding.bind(binding.root)
        controlsBinding=ExoPlayerControlViewBinding.bind(view.findViewById(R.id.custom_controls))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback stops first. Then the pending hide job, the volume observer registered in
        // onViewCreated, and the window brightness are undone, so nothing outlives the view.
        releasePlayer()
        pendingJob?.cancel()
        requireActivity().applicationContext.contentResolver.unregisterContentObserver(volumeObserver)
        val window: Window = requireActivity().window
        if (window != null) {
            val attributes = window.attributes
            attributes.screenBrightness = originalBrightness
            window.attributes = attributes
        }
        // Leaves the activity in portrait even if the fragment was closed from landscape
        // fullscreen.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).binding.toolbarContainer.visibility = View.VISIBLE
    }

    override fun onPause()
    {
        super.onPause()
        if(exoPlayer!=null)
        {
            // The position is saved only while the controls' video layout is visible. Otherwise
            // playbackPosition keeps its last value for initializePlayer's seek.
            if (controlsBinding.vidLy.visibility==View.VISIBLE) {
                viewModel.playbackPosition=exoPlayer!!.currentPosition
            }
            releasePlayer()
        }
    }
    override fun onResume() {
        super.onResume()
        if(viewModel.isFullScreen)
        {
          binding.playerView.setSystemBarsHidden(true)
        }
        // Rebuilds the player released by onPause/onStop only if a stream was started before
        // (initializePlayer sets loading) and none is running now.
        if(viewModel.loading&&exoPlayer==null)
        {
            initializePlayer()
        }
    }
    override fun onStop()
    {
        super.onStop()
        // Releases again in case onPause left a player behind; releasePlayer is a no-op when
        // exoPlayer is null.
        if(exoPlayer!=null)
        {
            releasePlayer()
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val preferences = viewModel.preferences
        //Player control
        binding.motionBase.transitionToEnd()
        binding.playButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        //Share button
        binding.contentBinding.shareButton.setOnClickListener(this)
        viewModel.adsManager.showBanner(requireActivity(), binding.contentBinding.adLayoutPlayer)
        // An optional "message" preference turns on the scrolling text banner; when the key is
        // absent the container keeps its layout visibility.
        preferences.getString("message",null)?.let { message->
            binding.contentBinding.run { messageContainer.visibility=View.VISIBLE;messageContainer.setOnTouchListener(PlayerTouchListener(this@PlayerFragment, 0)); messageText.text=message;
                messageText.startAnimation(AnimationUtils.loadAnimation(requireContext(),R.anim.scroll_anim))}
        }
        controlsBinding.run {
            playerBack.setOnClickListener(this@PlayerFragment)
            quality.setOnClickListener(this@PlayerFragment)
            adjustBtn.setOnClickListener(this@PlayerFragment)
            fullScreenBtn.setOnClickListener(this@PlayerFragment)
            // Mute starts selected when the stream volume was 0 at creation, so the first tap
            // restores savedVolume.
            ivMute.isSelected=volumeBase<=0
            ivMute.setOnClickListener(this@PlayerFragment)
            btnCast.setOnClickListener(this@PlayerFragment)
            lockUnlockButton.setOnClickListener(this@PlayerFragment)
        }

        playerBinding.run {
            retryButton.setOnClickListener(this@PlayerFragment)
            /*Volume layout load*/
            val volumeDetector=GestureDetector(requireContext(),VolumeGestureListener())
            lyVolume.setOnTouchListener(GestureTouchListener(volumeDetector,this@PlayerFragment,1))

            /*Brightness layout load*/
            val brightnessDetector=GestureDetector(requireContext(),BrightnessGestureListener())
            lyBrightness.setOnTouchListener(GestureTouchListener(brightnessDetector,this@PlayerFragment,0))
            // Observe volume changes
            volumeObserver =
                VolumeObserver(requireContext(), Handler(Looper.getMainLooper() ), PlayerVolumeAction(this@PlayerFragment))
            requireActivity().applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI, true,
                volumeObserver
            )
        }

        // The strips start hidden unless the view is recreated while already fullscreen.
        updateGestureAreas()
                // Only the host part of the "website_link" preference is shown in the label.
                preferences.getString("website_link", null)?.let {
                    val uri=Uri.parse(it)

                    playerBinding.webTxt.text=resources.getString(R.string.visit_site,uri.host)
                }
        // MotionLayout progress and state changes are delegated to two action objects that receive
        // this fragment and its binding.
        binding.motionBase.setTransitionListener(MotionLayoutListener(
            PlayerProgressAction(this, binding), PlayerMotionStateAction(this, binding)
        ))
        binding.bottomControlView.setOnTouchListener(PlayerTouchListener(binding, 1))
        binding.playerView.run {
            isFocusableInTouchMode=false
            isFocusable=true
            setOnTouchListener(PlayerViewTouchListener(this@PlayerFragment, this, 1))

        }
        // A header-less factory, so an early initializePlayer works before resolveAndPlay runs.
        dataSourceFactory=createDataSourceFactory(requireActivity(), null)
        /*Fragment back button*/
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true){
            // Back first leaves fullscreen, then collapses the expanded motion layout, and only
            // after that hands the press on to the activity.
            override fun handleOnBackPressed() {
                // The threshold 0.89 treats the layout as expanded once the transition is nearly
                // at its end.
                if(viewModel.isFullScreen)
                {
                    exitFullScreen(false)
                }
                else if (binding.motionBase.progress>0.89f)
                {
                    binding.motionBase.transitionToStart()
                }
                else
                {
                    // The callback is disabled before re-dispatching, otherwise the dispatcher
                    // would call it again. It stays disabled for the rest of this view's lifetime.
                    this.isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

            }

        })
    }

    fun showChannel(playerChannel: PlayerChannel)
    {
        // The adapter is created once and reused for later channels. Item clicks go back to
        // MainActivity with the current viewModel.type.
        if(channelAdapter==null)
            channelAdapter = ChannelGridAdapter(onItemClick={ channel: Channel ->
                (requireActivity() as MainActivity).playChannel(channel, viewModel.type)
            }, isGrid = false)
        binding.contentBinding.channelsRecycler.run {
            // The recycler is configured only when it is not already showing this adapter, so
            // repeated channels do not stack another SpacingItemDecoration.
            if(adapter!=channelAdapter)
            {
                removeAllViews()
                this.adapter = null
                setHasFixedSize(true)
                layoutManager=GridLayoutManager(requireContext(),1)
                addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
                adapter=channelAdapter
            }
        }
        binding.channelNameText.text = playerChannel.title
        binding.contentBinding.channelsTitle.text = playerChannel.title
        binding.contentBinding.channelsCat.text = playerChannel.cat
        // Related channels fill the list; the header texts above come from the same PlayerChannel.
        channelAdapter!!.submitList(playerChannel.related)

        populateServers(playerChannel)
    }

    private fun populateServers(playerChannel: PlayerChannel) {
        playerChannel.let {
            binding.contentBinding.serversContainer.removeAllViews()
            // Only links containing ";" become server chips. For example, "a*2;b;c" yields three
            // chips with ids 0..2, while a plain link yields count -1 and no chips.
            val serverLinks=if(it.link.contains(";")){it.link.split(";")}else{null}
            val count=serverLinks?.size ?: -1
            if(count>0)
            {
                for (i in 0 until count)
                {
                    val chip = Chip(requireContext(), null)
                    chip.text=requireContext().resources.getString(R.string.server,i+1)
                    chip.isCheckable=true
                    chip.id=i
                    // The chip matching viewModel.format starts checked.
                    // PlayerChannelCheckListener receives the index and the channel.
                    chip.isChecked=(i==viewModel.format)
                    chip.setOnCheckedChangeListener(PlayerChannelCheckListener(this,i,playerChannel))
                    binding.contentBinding.serversContainer.addView(chip)
                }
            }
            // The info label switches to the multi-link text only when chips were added.
            binding.contentBinding.infoText.text=resources.getString(if(count>0){R.string.more_links}else{R.string.info})
            // Playback always follows population, so chips and the playing server agree on
            // viewModel.format.
            resolveAndPlay(playerChannel)
        }

    }
    fun resolveAndPlay(channel: PlayerChannel) {
        var channelUrl = ""
        val type: Int
        // A server entry may carry its own type after "*". For example, with format 1 and "x;y*3",
        // the item is "y*3", the URL is "y" and the type is 3. A non-numeric suffix keeps
        // channel.type.
        if (channel.link.contains(";")) {
            val serverLinks = channel.link.split(";")
            // A format of -1 or below falls back to the first server.
            val item=serverLinks[if (viewModel.format > -1) viewModel.format else 0]
            if (item.contains("*")) {
                val urlAndType = item.split("*")
                channelUrl = urlAndType.first()
                type =
                    if (TextUtils.isDigitsOnly(urlAndType.last())) {
                        urlAndType.last().toInt()
                    } else {
                        channel.type
                    }
            } else {
                channelUrl = item
                type = channel.type
            }
        } else {
            channelUrl = channel.link
            type = channel.type
        }
        // The resolved URL is stored in viewModel.streamUrl, and initializePlayer, playInWebView and
        // the cast button all read it from there, so it must be set before any of them run.
        viewModel.streamUrl = channelUrl
        // A new stream starts without the previous one's headers; its own "|" headers or the web
        // page set them.
        dataSourceFactory = createDataSourceFactory(requireActivity(), null)
        // With viewModel.type 0, types 1 and 2 fetch a token first and type 3 goes to the WebView
        // with key 0. Any other type, and every non-3 type under other viewModel types, goes
        // straight to ExoPlayer.
        if (viewModel.type == 0) {
            when (type) {
                1, 2 -> {
                    val url = channel.url
                    val header = channel.header
                    val body = channel.body
                    // The token fetch runs in lifecycleScope, so it is cancelled with the
                    // fragment.
                    lifecycleScope.launch {
                        tokenFetchCoroutine(
                            this@PlayerFragment, type,
                            url, header, body
                        )
                    }
                }
                3-> playInWebView(0)
                else -> initializePlayer()
            }
        } else {
            if (type==3)
                playInWebView(viewModel.type)
            else initializePlayer()
        }
    }

    fun loadChannel(type:Int, channelId:String, channelFormat:Int)
    {
        // Called when switching channels: the shutter hides the old frame and fullscreen is left
        // before the old player is released.
        playerBinding.shutterView.visibility=View.VISIBLE
        if(viewModel.isFullScreen)
        {
            exitFullScreen(false)
            binding.playerView.setSystemBarsHidden(false)
        }
        releasePlayer()
        // The new slug, type and format are stored, and loadData's result comes back through the
        // playerData observer set up in onCreate.
        viewModel.run {
            this.slug=channelId
            this.type=type
            format=channelFormat
            loadData()
        }
        // A collapsed player is expanded again for the new channel.
        if(!isExpanded){  binding.motionBase.transitionToEnd() }
        playerBinding.pbPlayer.visibility=View.VISIBLE
    }
    fun initializePlayer() {
        // Initialize ExoPlayer instance and other player-related operations here
        releasePlayer()
            // Without a resolved stream URL nothing is built; the retry and shutter views keep
            // their state.
            val channelUrl = viewModel.streamUrl?:return
            Log.d("sheda", "initializePlayer: "+channelUrl)
            // Marks that a stream is active, so onResume rebuilds after the player is released.
            viewModel.loading=true
            needsRestart=false
            playerBinding.run {
                shutterView.visibility = View.GONE
                lyRetry.visibility=View.GONE
            }

        // Adaptive track selection with a bandwidth meter lets ExoPlayer switch quality by
        // measured throughput, and the selector is kept for the quality dialog.
        val builder = ExoPlayer.Builder(requireContext())
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        builder.setBandwidthMeter(bandwidthMeter)
        val selector=DefaultTrackSelector(requireContext(),AdaptiveTrackSelection.Factory())
        selector.setParameters(DefaultTrackSelector.Parameters.Builder(requireContext()).build())
        builder.setTrackSelector(selector)
        trackSelector=selector
        val player = builder.build()
            binding.playerView.player = player
            // A trailing "@m3u8" forces HLS. It is checked on the whole string, so for example
            // "s.ts@m3u8" plays "s.ts" as HLS.
            val forceHls: Boolean = channelUrl.contains("@")&&channelUrl.substringAfterLast("@")=="m3u8"
            var link:String
            //Adding Header to player
            if (channelUrl.contains("|")) {
                val headerPart:String=channelUrl.substringAfterLast("|")
                val headers: LinkedHashMap<String, String>?
                if(headerPart.contains("&"))
                {
                    headers = LinkedHashMap()
                    val data=headerPart.split("&")
                    data.forEach {
                        if(it.contains("="))
                        {
                            val headerName=it.substringBefore("=")
                             val decodedName = try {
                                URLDecoder.decode(headerName, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                                headerName
                            }
                            val headerValue=it.substringAfter("=")
                            val decodedValue = try {
                                URLDecoder.decode(headerValue, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                                headerValue
                            }
                            headers[decodedName] = decodedValue
                        }
                    }
                }
                else if(headerPart.contains("="))
                {
                    headers = LinkedHashMap()
                    val headerName=headerPart.substringBefore("=")
                    val decodedName = try {
                        URLDecoder.decode(headerName, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        headerName
                    }
                    val headerValue=headerPart.substringAfter("=")
                    val decodedValue = try {
                        URLDecoder.decode(headerValue, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        headerValue
                    }
                    headers[decodedName] = decodedValue
                }
                else
                {
                    headers = null
                }
                // The URL is everything before the first "|", and the factory is rebuilt with the
                // parsed headers.
                link=channelUrl.substringBefore("|")
                dataSourceFactory = createDataSourceFactory(requireActivity(), headers)

            }
            else if(forceHls)
            {
                link=channelUrl.substringBeforeLast("@")
            }
            else
            {
                link = channelUrl
            }
            // Links containing "m3u8" or forced by "@m3u8" use the HLS factory; everything else
            // goes through the createMediaSource helper with the same data source.
            val mediaSource :BaseMediaSource= if (link.contains("m3u8")||forceHls){
                val factory= HlsMediaSource.Factory(dataSourceFactory)
               factory.createMediaSource(MediaItem.fromUri(Uri.parse(link)))
            }else {
                createMediaSource(Uri.parse(link),dataSourceFactory)
            }
        player.setMediaSource(mediaSource)
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        player.addListener(PlayerEventListener(this))
        // Playback resumes at the position saved in viewModel.playbackPosition, which onPause stores
        // before the player is released.
        player.seekTo(player.currentMediaItemIndex, viewModel.playbackPosition)
        player.prepare()
        player.playWhenReady = true
        exoPlayer = player
    }
    fun releasePlayer() {
        // Release the ExoPlayer instance and perform cleanup operations here
        exoPlayer?.run {
            // Pausing before release stops audio at once. The field is then nulled so that later
            // checks on exoPlayer treat the fragment as stopped.
            pause()
            release()
        }
        exoPlayer=null
    }

    @SuppressLint("SetJavaScriptEnabled")
   private fun playInWebView(keyType: Int) {
       // Reads the same viewModel.streamUrl that resolveAndPlay stored; nothing happens when it is
       // null.
       val redirectLink = viewModel.streamUrl?:return
        // The WebView is created here and not added to any layout in this method.
        // StreamWebViewClient receives it together with keyType to handle the loaded page.
        val webView= WebView(requireContext())
        webView.webChromeClient= WebChromeClient()
        with(webView.settings) {
            // Start the video automatically
            mediaPlaybackRequiresUserGesture = false
            // Enable JavaScript
            javaScriptEnabled = true
        }
        webView.loadUrl(redirectLink)
        webView.webViewClient=StreamWebViewClient(this,keyType,webView)
    }

    fun exitFullScreen(requiresManual: Boolean) {
        if(!requiresManual)
        {
          requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
          lifecycleScope.launch {
            delay(2000)
            requireActivity().requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
          }
        }
        //Return back all controller view to normal
        viewModel.isFullScreen=false
        controlsBinding.run {
            fullScreenBtn.isSelected=viewModel.isFullScreen
        }
        updateGestureAreas()
        // Height 0 with a 16:9 ratio sizes the player container by its width in the expanded
        // state, undoing enterFullScreen's MATCH_PARENT.
        val layout = binding.motionBase.getConstraintSet(R.id.expanded).getConstraint(R.id.container_view).layout
        layout.mHeight=0
        layout.dimensionRatio="16:9"
        binding.motionBase.updateState(R.id.expanded, binding.motionBase.getConstraintSet(R.id.expanded))
        binding.playerView.setSystemBarsHidden(false)
    }

    fun hideOverlays(){
        // Hides whichever gesture box is showing one second later. A new call first cancels the
        // pending hide, so a continuing gesture keeps the box up.
        pendingJob?.cancel()
        playerBinding.apply {
            if(volumeBox.visibility==View.VISIBLE){
                pendingJob=lifecycleScope.launch {
                    delay(1000)
                    volumeBox.visibility=View.GONE
                }
            }
            if(brightnessBox.visibility==View.VISIBLE){
                pendingJob=lifecycleScope.launch {
                    delay(1000)
                    brightnessBox.visibility=View.GONE
                }
            }
        }
    }
    fun enterFullScreen(requiresManual: Boolean)
    {
        // requiresManual true skips forcing landscape, e.g. when the device has already rotated.
        if(!requiresManual)
        {
          requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        viewModel.isFullScreen=true
        controlsBinding.run {
            fullScreenBtn.isSelected= viewModel.isFullScreen
        }

        updateGestureAreas()
        val set = binding.motionBase.getConstraintSet(R.id.expanded)
        // The expanded constraint set is edited in place and reapplied, so the container fills the
        // screen.
        set.getConstraint(R.id.container_view).layout.mHeight=ViewGroup.LayoutParams.MATCH_PARENT
        binding.motionBase.updateState(R.id.expanded, set)
        binding.playerView.setSystemBarsHidden(true)
    }
     fun updateGestureAreas() {
        // The volume and brightness strips exist, and take focus, only in fullscreen.
        val visible=viewModel.isFullScreen

        playerBinding.lyVolume.run {
            visibility=if(visible){
                View.VISIBLE
            }else{ View.GONE }
            isFocusable=visible
            isFocusableInTouchMode=visible
        }
        playerBinding.lyBrightness.run {
            visibility=if(visible){
                View.VISIBLE
            }else{ View.GONE }
            isFocusable=visible
            isFocusableInTouchMode=visible
        }

    }
    fun adjustBrightness(value:Float)
    {
        val window = requireActivity().window
        // An unset or non-positive window brightness starts from 50%, and very small values start
        // from 1%, so drags always move from a usable base.
        if (initialBrightness < 0) {
            val currentBrightness =
                window.attributes.screenBrightness
            initialBrightness =
                if (currentBrightness <= 0) 0.50f // if unknown: set to 50 %
                else if (currentBrightness < 0.01f) 0.01f // set 1% as minimum
                else currentBrightness // current brightness ok
        }
        // For example, base 0.5 with value 0.3 gives 0.8 and "80%". Value -0.6 gives -0.1, which
        // is clamped to 0.01, shows the off icon and an empty label.
        val lp = window.attributes
        val newBrightness = initialBrightness + value
        lp.screenBrightness = newBrightness
       var bright:String =""
        playerBinding.run {
            // Values above 1 are clamped to full brightness; the label then shows 100%.
            if (newBrightness > 1) {
                lp.screenBrightness = 1F
            } else if (newBrightness < 0.01f) { // minimum brightness:
                lp.screenBrightness = 0.01f // 1% for really dark
                brightnessIcon.setImageResource(R.drawable.ic_brightness_off)
            } // else nothing:  newBrightness is ok
            if (newBrightness > 0.01f) {
                brightnessIcon.setImageResource(R.drawable.ic_brightness)
                bright = "${(lp.screenBrightness * 100).toInt()}%"
            }
            currentBrightnessText.text = bright
        }
        window.attributes=lp
    }
     private fun adjustVolume(value:Float)
    {
        // A still-unknown base counts as 0.
        if(volumeBase==-1){
            volumeBase=0
        }
        // The drag fraction is scaled to volume steps and clamped. For example, max 15, base 5 and
        // a 0.4 upward drag give 6 steps, target 11 and the label "73%".
        val percentage = (maxVolume * value).toInt()

        val byPercentage = volumeBase + percentage
        var targetVolume = if (byPercentage > maxVolume) maxVolume
        else if (byPercentage < 0) 0
        else byPercentage
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)

        playerBinding.run {
            var vol:String = ""
            // A target of 0 shows the off icon with an empty label.
            val currentPercent = (targetVolume.toDouble() / maxVolume * 100.0).toInt()
            if (currentPercent > 0) {
                vol = "$currentPercent%"
            }
            volumeIcon.setImageResource(
                if (currentPercent == 0)
                    R.drawable.ic_volume_off
                else
                    R.drawable.ic_volume_up
            )
            currentVolumeText.text = vol
        }
    }

    private inner class VolumeGestureListener:GestureDetector.SimpleOnGestureListener(){
        private var scrolling = false

        /**
         * Returning true from onDown is what makes GestureDetector deliver the scroll and tap
         * callbacks that follow.
         */
        override fun onDown(e: MotionEvent): Boolean {
            scrolling=true
            return true
        }

        /**
         * A tap on the strip toggles the player controller, since the strip covers part of the
         * player view.
         */
        override fun onSingleTapUp(event: MotionEvent): Boolean {
           binding.playerView.apply {
               if(isControllerVisible)
                   hideController()
               else
                   showController()
           }
            return true
        }
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
    try {
        // e1 is the initial down event, so diff is the total drag since touch-down; it is positive
        // when dragging upward because screen y grows downward.
        val aY: Float = e1.y
        val bY: Float = e2.y
        if (scrolling) {
            scrolling = false
        }
        val diff=aY-bY
        // The offset is a fraction of the player height, e.g. a 300px drag on a 1000px view gives
        // 0.3.
        val volumePercent: Float = diff / (binding.playerView.height)
        playerBinding.run {
            brightnessBox.visibility=View.GONE
            volumeBox.visibility=View.VISIBLE
            adjustVolume(volumePercent)
        }

    }catch (_:Exception){}

            // Consumes every scroll, including ones that failed inside the try block.
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return true
        }
    }
    private inner class BrightnessGestureListener:GestureDetector.SimpleOnGestureListener(){
        private var scrolling = false

        /**
         * Mirrors the volume listener: claiming the down event enables the later scroll and tap
         * callbacks.
         */
        override fun onDown(e: MotionEvent): Boolean {
            scrolling=true
            return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            binding.playerView.apply {
                if(isControllerVisible)
                    hideController()
                else
                    showController()
            }
            return true
        }
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            try {
                val aY: Float = e1.y
                val bY: Float = e2.y
                if (scrolling) {
                    scrolling = false
                }
                val diff=aY-bY
                // Same total-drag fraction as the volume strip, passed to adjustBrightness as an
                // offset from its captured base.
                val brightnessPercent: Float = diff / (binding.playerView.height)
                playerBinding.run {
                    volumeBox.visibility=View.GONE
                    brightnessBox.visibility=View.VISIBLE

                    adjustBrightness(brightnessPercent)
                }
            }
            catch (_:Exception)
            {
                 binding.playerView.apply {
                    if(controlsBinding.root.visibility==View.VISIBLE)
                        hideController()
                    else{
                        showController()
                        setControllerShowTimeoutMs(3000)
                    }
                }
            }
            return true
        }

        /**
         * Double taps are consumed so they do not reach the player view.
         */
        override fun onDoubleTap(e: MotionEvent) = true
    }


    override fun onClick(view: View) {
        with(controlsBinding){
            when(view.id)
            {
                btnCast.id->{
                    viewModel.streamUrl?.let {
                        val packageManager: PackageManager = requireActivity().packageManager
                        if (isLocalCastInstalled(packageManager =packageManager ))
                        {
                            val uri=Uri.parse(it)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.setDataAndType(uri,"video/*")
                            intent.setPackage("de.stefanpledl.localcast")
                            startActivity(intent)
                        }
                        else{
                            requireActivity().showCastInstallDialog()
                        }
                    }
                }
                lockUnlockButton.id->
                {
                    // Selected means locked. The playback buttons are hidden while locked, and
                    // only the lock button itself stays visible to unlock again.
                    lockUnlockButton.isSelected=!lockUnlockButton.isSelected
                    val state=!lockUnlockButton.isSelected
                    quality.visibility=if(state)View.VISIBLE else View.GONE
                    btnCast.visibility=if(state)View.VISIBLE else View.GONE
                    fullScreenBtn.visibility=if(state)View.VISIBLE else View.GONE
                    adjustBtn.visibility=if(state)View.VISIBLE else View.GONE
                    ivMute.visibility=if(state)View.VISIBLE else View.GONE
                    playerBack.visibility=if(state)View.VISIBLE else View.GONE
                    playPauseContainer.visibility=if(state)View.VISIBLE else View.GONE
                }

                binding.contentBinding.shareButton.id->{
                    requireContext().shareApp()
                }
                binding.playButton.id->{
                    // After a stopped or failed playback the play button expands the layout and
                    // rebuilds. Otherwise it just flips playWhenReady on the live player.
                    if( needsRestart)
                    {
                        binding.motionBase.transitionToEnd()
                        initializePlayer()
                    }
                    else exoPlayer?.let { it.playWhenReady = !it.playWhenReady }
                }
                binding.closeButton.id->{
                    removeFragment()
                }
                // trackSelector is assigned in initializePlayer before exoPlayer, so it is set
                // whenever this branch runs. The dialog receives the selector's current overrides.
                quality.id->{
                    exoPlayer?.run {
                        val options: ImmutableMap<TrackGroup, TrackSelectionOverride> =
                            trackSelector!!.parameters.overrides
                        showTrackSelectionDialog(this, requireContext(), options)
                    }
                }
                ivMute.id->
                {
                    Log.d("sheda", "onClick: "+ivMute.isSelected+"  "+savedVolume)
                    // Muting stores the live level in savedVolume before setting 0, and unmuting
                    // restores it; the selected state flips last.
                    if(!ivMute.isSelected)
                    {
                        savedVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,0)
                    }
                    else if(ivMute.isSelected)
                    {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,savedVolume,0)
                    }
                    ivMute.isSelected=!ivMute.isSelected
                }
                adjustBtn.id->{

                    // The resize mode cycles from FILL (1) to ZOOM (2) to FIT (0) and back to FILL.
                    when (viewModel.resizeMode) {
                        1 -> {
                            binding.playerView.run {
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                            }
                            adjustBtn.setImageResource(R.drawable.mode_none)
                            viewModel.resizeMode=2
                        }
                        2 -> {
                            adjustBtn.setImageResource(R.drawable.mode_fill)
                            binding.playerView.run {
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                            }
                            viewModel.resizeMode=0
                        }
                        else -> {
                            adjustBtn.setImageResource(R.drawable.mode_crop)
                            binding.playerView.run {
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                            }
                            viewModel.resizeMode=1
                        }
                    }
                }
                // The flag is flipped here and then set again by enter/exitFullScreen. Passing
                // false lets both of them change the screen orientation.
                fullScreenBtn.id->{
                    viewModel.isFullScreen = !viewModel.isFullScreen
                    if(viewModel.isFullScreen)
                    {
                        enterFullScreen(false)
                    }
                    else
                    {
                      exitFullScreen(false)
                    }
                }

                playerBack.id->
                {
                    (requireActivity() as MainActivity).onPlayerBack()
                }
            }
            // The retry button lives in the player-view binding, so it is matched in a second when
            // after the control ids.
            playerBinding.run {
                when (view.id) {
                    retryButton.id -> {
                        initializePlayer()
                    }
                }
            }
        }

    }

    /**
     * The player is released before the fragment is removed, and onDestroyView then undoes the
     * rest.
     */
    private fun removeFragment() {
        releasePlayer()
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }
}
