package app.hilt.fragments;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

import app.utils.UtilsKt;

// Uses the intercepted request's headers for playback; when the key type is 0, stores the URL,
// drops the WebView and starts the player.
public final class PlayerWebRequest implements Runnable {
    public final int keyType;
    public final PlayerFragment owner;
    public final WebResourceRequest request;
    public final WebView webView;
    public final String url;

    public PlayerWebRequest(PlayerFragment playerFragment, WebResourceRequest webResourceRequest, int keyType, String url, WebView webView) {
        this.owner = playerFragment;
        this.request = webResourceRequest;
        this.keyType = keyType;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public final void run() {
        Map<String, String> map = request.getRequestHeaders();
        // The data source factory is replaced from these request headers whatever the key type, so
        // playback reuses them.
        owner.dataSourceFactory = UtilsKt.createDataSourceFactory(owner.requireActivity(), map);
        // Only key type 0 commits: the URL is stored before the WebView is stopped and destroyed,
        // then the player starts; any other key type leaves the WebView alive and the player
        // unstarted.
        if (keyType == 0) {
            owner.getViewModel().setStreamUrl(url);
            webView.stopLoading();
            webView.destroy();
            owner.initializePlayer();
        }
    }
}
