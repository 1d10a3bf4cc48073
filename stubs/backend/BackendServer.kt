// Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 at a free port, for the
// launcher and the tests. POST /chat streams an answer built from the conversation sent, as server-sent events
// in several chunks, then `data: [DONE]`. POST /enhance takes the multipart `image` and answers
// {code, msg, url} with a processed copy of the picture, which GET /files/<name> serves.
package backend

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class BackendServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val fileCount = AtomicInteger()

    /** When not 0, /enhance answers this error code instead of a picture. */
    @Volatile var enhanceErrorCode = 0

    /** When false, /enhance answers a picture's address that GET /files/ does not serve. */
    @Volatile var servesPictures = true

    /** The pause between two chunks of a streamed answer. */
    @Volatile var chunkDelayMillis = 20L

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/chat") { exchange -> exchange.use { chat(it) } }
        server.createContext("/enhance") { exchange -> exchange.use { enhance(it) } }
        server.createContext("/files/") { exchange ->
            exchange.use {
                val bytes = files[it.requestURI.path.substringAfterLast('/')]
                if (bytes == null) it.sendResponseHeaders(404, -1)
                else {
                    it.responseHeaders.add("Content-Type", "image/png")
                    it.sendResponseHeaders(200, bytes.size.toLong())
                    it.responseBody.write(bytes)
                }
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun chat(exchange: HttpExchange) {
        val body = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        val turns = body.getAsJsonArray("msg").map { it.asJsonObject }
        val question = turns.lastOrNull { it.get("role").asString == "user" }?.get("content")?.asString.orEmpty()
        val answer = answerTo(question, turns.count { it.get("role").asString == "user" })
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody
        for (chunk in answer.split(Regex("(?<= )"))) {
            val event = com.google.gson.JsonObject().apply {
                add("choices", com.google.gson.JsonArray().apply {
                    add(com.google.gson.JsonObject().apply {
                        add("delta", com.google.gson.JsonObject().apply { addProperty("content", chunk) })
                    })
                })
            }
            out.write("data: $event\n\n".toByteArray())
            out.flush()
            Thread.sleep(chunkDelayMillis)
        }
        out.write("data: [DONE]\n\n".toByteArray())
        out.flush()
    }

    private fun answerTo(question: String, questionCount: Int): String {
        val words = question.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return "You asked: \"${question.trim()}\". That is ${words.size} words, " +
            "question number $questionCount of this chat. Here is my answer about ${words.lastOrNull() ?: "it"}."
    }

    private fun enhance(exchange: HttpExchange) {
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val image = multipartPart(exchange.requestBody.readBytes(), contentType.substringAfter("boundary=", ""), "image")
        val picture = image?.let { ImageIO.read(ByteArrayInputStream(it)) }
        val json = when {
            enhanceErrorCode != 0 -> """{"code":$enhanceErrorCode,"msg":"error","url":null}"""
            picture == null -> """{"code":400,"msg":"no image","url":null}"""
            else -> {
                val name = "enhanced-${fileCount.incrementAndGet()}.png"
                if (servesPictures) files[name] = ByteArrayOutputStream().also { ImageIO.write(enhanced(picture), "png", it) }.toByteArray()
                """{"code":0,"msg":"ok","url":"${baseUrl}files/$name"}"""
            }
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, json.size.toLong())
        exchange.responseBody.write(json)
    }

    /** Stretches each colour channel to the full range and brightens it a little. */
    private fun enhanced(source: BufferedImage): BufferedImage {
        val w = source.width
        val h = source.height
        val pixels = source.getRGB(0, 0, w, h, null, 0, w)
        val lo = IntArray(3) { 255 }
        val hi = IntArray(3)
        for (p in pixels) for (c in 0..2) {
            val v = p shr (16 - 8 * c) and 0xFF
            if (v < lo[c]) lo[c] = v
            if (v > hi[c]) hi[c] = v
        }
        val out = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (i in pixels.indices) {
            var rgb = 0
            for (c in 0..2) {
                val v = pixels[i] shr (16 - 8 * c) and 0xFF
                val range = (hi[c] - lo[c]).coerceAtLeast(1)
                val stretched = ((v - lo[c]) * 255 / range * 9 / 10 + 25).coerceIn(0, 255)
                rgb = rgb or (stretched shl (16 - 8 * c))
            }
            out.setRGB(i % w, i / w, rgb)
        }
        return out
    }

    private fun multipartPart(body: ByteArray, boundary: String, name: String): ByteArray? {
        if (boundary.isEmpty()) return null
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"$name\"")) continue
            return part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }
}
