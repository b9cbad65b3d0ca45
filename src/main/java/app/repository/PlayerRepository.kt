/*
 * Holds the player clients, preferences and context, and builds a request payload on demand. The
 * payload is base64-encoded JSON with a random number, an MD5 hex digest of a decoded preference
 * string joined with that number, and a fixed method name; TokenCoroutine sends it in mode 1.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import app.api.ClientPlayer
import app.api.ClientString
import com.google.gson.Gson
import app.utils.base64Decode
import app.utils.base64Encode
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class PlayerRepository(
    val context: Context?,
    val client: ClientPlayer,
    val clientString: ClientString,
    gson: Gson,
    val preferences: SharedPreferences
) {

    companion object {

        @JvmStatic
        fun createSignedPayload(repository: PlayerRepository): String {
            val json = JSONObject()
            // nextInt(900) yields 0 to 899, so data has one to three digits, for example "417".
            val data = SecureRandom().nextInt(900).toString()
            json.put("data", data)
            val payload = StringBuilder()
            payload.append(repository.preferences.getString("cgahfl", null)?.base64Decode()).append(data)
            var md5: String? = null
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(payload.toString().toByteArray(Charsets.UTF_8))
                val messageDigest = digest.digest()
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking maps a negative byte into 0..255 and the padding keeps two digits,
                    // so byte -1 gives "ff" and byte 5 gives "05", making 32 hex characters.
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                md5 = hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            json.put("hash", md5)
            json.put("method_name", "token_data")
            return json.toString().base64Encode()
        }

    }

}
