package app.hilt.fragments

import app.repository.TokenCoroutine
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope

/**
 * Token streams (types 1 and 2): TokenCoroutine asks the channel's token address (url) with a
 * signed payload (type 1) or the channel's header and body maps (type 2); the token is appended to
 * the resolved stream URL, which then plays. Without a token the bare URL is tried, so a refused
 * stream ends in the player's retry layout.
 */
suspend fun tokenFetchCoroutine(fragment: PlayerFragment, type: Int, url: String, header: String, body: String) {
    // Suspends until the token is resolved, so the player starts only after streamUrl is updated.
    val token = coroutineScope {
        // produce then receive takes TokenCoroutine's single result; coroutineScope waits for the
        // producer.
        produce { TokenCoroutine(type, fragment.viewModel.repository, url, header, body)(this) }.receive()
    }
    fragment.viewModel.streamUrl = fragment.viewModel.streamUrl + (token ?: "")
    fragment.initializePlayer()
}
