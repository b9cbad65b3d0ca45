// Stands in for the app's API server (not available): a JDK HttpServer on 127.0.0.1:8090 that
// computes its data answers from its data file (stubs/server/data.json): app data, home, channels,
// search, paged series and movies, player data and tokens; it also makes placeholder images, a
// small HLS stream, a web page and the update APK.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.concurrent.Executors
import javax.imageio.ImageIO

object ApiServer {
    /** An answer: status, content type, body and extra headers. */
    class Reply(val code: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap(), val slow: Boolean = false)

    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private lateinit var base: String
    private lateinit var data: JsonObject

    /** Starts the server (once) and returns its base URL. */
    @Synchronized
    fun start(port: Int = 8090): String {
        if (server != null) return base
        base = "http://127.0.0.1:$port/"
        // Links in the data name the default address; they follow the port actually used.
        val text = File("stubs/server/data.json").readText()
        data = JsonParser.parseString(text.replace("http://127.0.0.1:8090/", base)).asJsonObject
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { send(it, answer(it)) } }
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            start()
        }
        return base
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        // A slow body comes in 32 KB steps, so a download shows its progress and can be paused.
        for (at in reply.body.indices step 32 * 1024) {
            exchange.responseBody.write(reply.body, at, minOf(32 * 1024, reply.body.size - at))
            if (reply.slow) { exchange.responseBody.flush(); Thread.sleep(20) }
        }
    }

    private fun answer(request: HttpExchange): Reply {
        val query = request.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val q = { name: String -> query[name] }
        val path = request.requestURI.path
        return when {
            path == "/app" -> json(appData())
            path == "/home" -> json(home())
            path == "/channels" -> json(channels().filter { it.str("cat") == q("cat") }.map(::channel))
            path == "/search" -> json(channels().filter { it.str("title")!!.contains(q("q") ?: "", true) }.map(::channel))
            path == "/series" -> series(q("id")?.toIntOrNull(), q("page")?.toIntOrNull() ?: 1)
            path == "/movies" -> json(page(channels().filter { it.str("cat") == q("cat") }.map(::channel), q("page")?.toIntOrNull() ?: 1))
            path == "/data" || path == "/backup" || path == "/fallback" -> player(q("slug"), path.drop(1))
            path == "/token/signed" -> signedToken(request.requestBody.readBytes().decodeToString())
            path == "/token" -> token(q("channel")) { request.requestHeaders.getFirst(it) }
            path.startsWith("/img/") -> Reply(200, "image/png", png(path))
            path == "/stream/index.m3u8" -> Reply(200, "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:0.998,\nsegment.ts\n#EXT-X-ENDLIST\n".toByteArray())
            path == "/stream/segment.ts" -> Reply(200, "video/mp2t", segment())
            path == "/files/update.apk" -> apk(request.requestHeaders.getFirst("Range"))
            path.startsWith("/web") -> Reply(200, "text/html",
                "<html><body><h1>Stream Nova</h1><video src=\"${base}stream/index.m3u8\"></video></body></html>".toByteArray())
            else -> text(404, "not found")
        }
    }

    private fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString
    private fun channels() = data.getAsJsonArray("channels").map { it.asJsonObject }
    private fun secret() = data.str("secret")!!
    private fun image(name: String) = "${base}img/${name.lowercase()}.png"
    private fun json(body: Any) = Reply(200, "application/json", gson.toJson(body).toByteArray())
    private fun text(code: Int, body: String) = Reply(code, "text/plain", body.toByteArray())
    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun base64(element: JsonElement?) = if (element == null) "" else Base64.getEncoder().encodeToString(element.toString().toByteArray())

    private fun channel(c: JsonObject) = mapOf("id" to c.get("id").asInt, "title" to c.str("title"), "image" to image(c.str("slug")!!), "slug" to c.str("slug"), "formats" to c.str("formats"))
    private fun tagged(tag: String) = channels().filter { it.getAsJsonArray("tags")?.contains(JsonParser.parseString(tag)) == true }.map(::channel)

    private fun appData(): JsonObject = data.getAsJsonObject("app").deepCopy().apply {
        addProperty("link", "${base}files/update.apk")
        addProperty("size", "%.1f MB".format(Locale.ROOT, data.get("apkBytes").asInt / 1048576.0))
        // The app keeps this under "cgahfl" and signs token requests with it.
        addProperty("hash", Base64.getEncoder().encodeToString(secret().toByteArray()))
    }

    private fun home() = mapOf(
        "slides" to data.getAsJsonArray("slides").map { it.asJsonObject.deepCopy().apply { addProperty("image", image("slide-" + str("slug"))) } },
        "cats" to data.getAsJsonArray("cats").map { mapOf("title" to it.asString, "image" to image("cat-" + it.asString)) },
        "liveEvents" to tagged("live"),
        "trending" to tagged("trending"),
        "sports" to tagged("sports"),
        "apps" to data.getAsJsonArray("apps").map { it.asJsonObject.deepCopy().apply { addProperty("image", image("app")) } },
        "banners" to data.getAsJsonObject("banners").entrySet().map { mapOf("title" to it.key, "channels" to tagged(it.value.asString)) }
    )

    /** One page of a list: `cat` holds the page, `hnp` tells whether another page follows. */
    private fun page(items: List<Any>, page: Int): Map<String, Any> {
        val size = data.get("pageSize").asInt
        return mapOf("cat" to items.drop((page - 1) * size).take(size), "hnp" to (page * size < items.size))
    }

    private fun series(id: Int?, page: Int): Reply {
        val s = data.getAsJsonArray("series").map { it.asJsonObject }.find { it.get("id").asInt == id } ?: return text(404, "no series")
        val slug = s.str("title")!!.lowercase().replace(' ', '-')
        return json(page((1..s.get("episodes").asInt).map { mapOf("title" to "${s.str("title")} - Episode $it", "slug" to "$slug-$it") }, page))
    }

    /** Player data by slug; the backup and fallback answers use the channel's link of that name when it has one. */
    private fun player(slug: String?, variant: String): Reply {
        val c = channels().find { it.str("slug") == slug } ?: return text(404, "no channel")
        val type = c.get("type")?.asInt ?: 0
        return json(mapOf(
            "title" to c.str("title"), "image" to image(slug!!), "cat" to c.str("cat"), "type" to type,
            "link" to (c.str(variant) ?: c.str("link") ?: "${base}stream/index.m3u8"),
            "url" to when (type) { 1 -> "${base}token/signed"; 2 -> "${base}token"; else -> "" },
            "header" to base64(c.get("header")), "body" to base64(c.get("params")),
            "related" to channels().filter { it.str("cat") == c.str("cat") && it !== c }.map(::channel)
        ))
    }

    /** Accepts a signed payload only when its hash is md5(secret + data). */
    private fun signedToken(body: String): Reply {
        val payload = runCatching { JsonParser.parseString(String(Base64.getMimeDecoder().decode(body))).asJsonObject }.getOrNull()
        val nonce = payload?.str("data")
        if (nonce == null || payload.str("method_name") != "token_data" || payload.str("hash") != md5(secret() + nonce)) {
            return text(403, "refused")
        }
        return text(200, md5(secret() + "signed" + nonce))
    }

    /** Answers when the params name a token channel and the request carries that channel's headers. */
    private fun token(slug: String?, header: (String) -> String?): Reply {
        val c = channels().find { it.str("slug") == slug && it.get("type")?.asInt == 2 } ?: return text(403, "refused")
        val headers = c.getAsJsonObject("header")?.entrySet().orEmpty()
        if (headers.any { header(it.key) != it.value.asString }) return text(403, "refused")
        return text(200, md5(secret() + slug + headers.joinToString { it.value.asString }))
    }

    /** A small one-colour PNG; the colour comes from the name. */
    private fun png(name: String): ByteArray {
        val image = BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 64, 36, IntArray(64 * 36) { name.hashCode() or 0x404040 }, 0, 64)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The update APK's bytes; a Range request (resumed download) gets the rest from its offset. */
    private fun apk(range: String?): Reply {
        val total = data.get("apkBytes").asInt
        val from = range?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toInt() } ?: 0
        val body = ByteArray(total - from) { ((from + it) % 251).toByte() }
        val type = "application/vnd.android.package-archive"
        return if (range == null) Reply(200, type, body, slow = true) else Reply(206, type, body, mapOf("Content-Range" to "bytes $from-${total - 1}/$total"), true)
    }

    /**
     * One second of silent mono AAC (44.1 kHz ADTS frames) in an MPEG transport stream: PAT, PMT
     * and one audio PES.
     */
    private fun segment(): ByteArray {
        val out = ByteArrayOutputStream()
        val counters = IntArray(0x2000)
        fun packets(pid: Int, bytes: ByteArray) {
            var at = 0
            while (at < bytes.size) {
                val n = minOf(184, bytes.size - at)
                out.write(0x47); out.write((if (at == 0) 0x40 else 0) or (pid shr 8)); out.write(pid and 0xFF)
                out.write((if (n < 184) 0x30 else 0x10) or (counters[pid]++ and 0x0F))
                if (n < 184) {
                    out.write(183 - n)
                    if (n < 183) { out.write(0); repeat(182 - n) { out.write(0xFF) } }
                }
                out.write(bytes, at, n)
                at += n
            }
        }
        fun section(vararg body: Int): ByteArray {
            val bytes = body.map { it.toByte() }.toByteArray()
            var crc = -1
            for (b in bytes) {
                crc = crc xor ((b.toInt() and 0xFF) shl 24)
                repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
            return byteArrayOf(0) + bytes + byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte())
        }
        packets(0, section(0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00))
        packets(0x1000, section(0x02, 0xB0, 0x12, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x01, 0xF0, 0x00, 0x0F, 0xE1, 0x01, 0xF0, 0x00))
        // An ADTS header (AAC LC, 44.1 kHz, mono, 11-byte frame) and a raw block with no spectrum.
        val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x40, 0x01, 0x7F, 0xFC.toByte(), 0x01, 0x40, 0x20, 0x07)
        val audio = ByteArray(frame.size * 43) { frame[it % frame.size] }
        val pts = 90000L
        val header = byteArrayOf(0, 0, 1, 0xC0.toByte(), 0, 0, 0x80.toByte(), 0x80.toByte(), 5,
            (0x21 or ((pts shr 29).toInt() and 0x0E)).toByte(), (pts shr 22).toByte(), ((pts shr 14).toInt() or 1).toByte(),
            (pts shr 7).toByte(), ((pts shl 1).toInt() or 1).toByte())
        val length = header.size - 6 + audio.size
        header[4] = (length shr 8).toByte(); header[5] = length.toByte()
        packets(0x101, header + audio)
        return out.toByteArray()
    }
}
