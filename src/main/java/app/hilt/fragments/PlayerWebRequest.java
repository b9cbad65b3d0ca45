package app.hilt.fragments;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

import app.utils.UtilsKt;

// Uses the intercepted request's headers for playback; when the code is 0, stores the URL, drops the WebView and starts the player.
public final class PlayerWebRequest implements Runnable {
    public final int errorCode;
    public final PlayerFragment owner;
    public final WebResourceRequest request;
    public final WebView webView;
    public final String url;

    public PlayerWebRequest(PlayerFragment playerFragment, WebResourceRequest webResourceRequest, int errorCode, String string, WebView webView) {
        this.owner = playerFragment;
        this.request = webResourceRequest;
        this.errorCode = errorCode;
        this.url = string;
        this.webView = webView;
    }

    @Override
    public final void run() {
        PlayerFragment playerFragment = this.owner;
        WebResourceRequest request = this.request;
        int errorCode = this.errorCode;
        String string = this.url;
        WebView webView = this.webView;
        Map<String, String> map = request.getRequestHeaders();
        // The data source factory is replaced from these request headers whatever the code, so
        // playback reuses them.
        playerFragment.dataSourceFactory = UtilsKt.createDataSourceFactory(playerFragment.requireActivity(), map);
        // Only code 0 commits: the URL is stored before the WebView is stopped and destroyed, then
        // the player starts; any other code leaves the WebView alive and the player unstarted.
        if (errorCode == 0) {
            playerFragment.getViewModel().setTitle(string);
            webView.stopLoading();
            webView.destroy();
            playerFragment.initializePlayer();
        }
    }
}
