// Backend stand-in: the shop's API hosts (api.shop/mall/goods/store.example, api.example) cannot be had here, so this
// local HTTP server on 127.0.0.1 answers their paths (POST /api/<path> with a JSON body) from stubs/server/seed.json,
// and serves its own images, pages and update file. It calls no outside host.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class BackendServer(seed: File = File("stubs/server/seed.json")) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl = "http://127.0.0.1:${http.address.port}"
    private val shop = Shop(JsonParser.parseString(seed.readText()).asJsonObject, baseUrl)
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun start(): BackendServer {
        http.createContext("/") { ex -> ex.use { synchronized(shop) { serve(it) } } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** For tests only (never reachable over HTTP): makes the user a VIP member for a year, as a paid order would. */
    fun makeMember(uid: String) = synchronized(shop) { shop.makeMember(uid) }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        val p = params(ex)
        when {
            path == "/api/explain/privacy" || path == "/api/explain/user-agent" -> html(ex, 200, shop.explain(path.substringAfterLast('/'))!!)
            path.startsWith("/api/") -> {
                val reply = try {
                    mapOf("code" to 200, "message" to "success", "data" to shop.api(path.removePrefix("/api/"), p))
                } catch (e: Fail) {
                    mapOf("code" to e.code, "message" to (e.message ?: ""), "data" to emptyMap<String, Any>())
                } catch (e: Exception) {
                    mapOf("code" to 500, "message" to "服务器错误: $e", "data" to emptyMap<String, Any>())
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
            }
            path.startsWith("/img/") && path.endsWith(".png") -> send(ex, 200, "image/png", png(path.removePrefix("/img/")))
            path == "/item" -> shop.itemPage(p["id"], p["coupon"] == "1")?.let { html(ex, 200, it) } ?: html(ex, 404, "<h3>商品不存在</h3>")
            path == "/pay/page" -> html(ex, 200, shop.payPage(p["order"]))
            // The update's file that explain/upgrade-info names: made-up bytes, not an APK (nothing here installs it).
            path == "/download/shop.apk" -> send(ex, 200, "application/vnd.android.package-archive", ByteArray(64 * 1024) { it.toByte() })
            // Taobao sign-in stand-in: the button reports success through WebViewActivity's "shop" JS bridge.
            path == "/tao/auth" -> html(ex, 200, "<h3>淘宝授权</h3><p>账号 ${p["uid"] ?: ""} 的淘宝授权已提交。</p>" +
                "<button onclick=\"if(window.shop)window.shop.showToast('200','ok')\">完成授权</button>")
            else -> html(ex, 404, "<h3>Not Found</h3>")
        }
    }

    /** Query parameters, then the body's fields: a JSON object (nulls dropped) or the text parts of a multipart form. */
    private fun params(ex: HttpExchange): Map<String, String> {
        val p = HashMap<String, String>()
        ex.requestURI.rawQuery?.split('&')?.forEach { kv ->
            val (k, v) = (kv.split('=', limit = 2) + "").map { URLDecoder.decode(it, "UTF-8") }
            p[k] = v
        }
        val body = ex.requestBody.readBytes()
        if (ex.requestHeaders.getFirst("Content-Type")?.contains("multipart") == true) {
            Regex("name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)").findAll(String(body)).forEach { p[it.groupValues[1]] = it.groupValues[2] }
        } else if (body.isNotEmpty()) {
            runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrNull()?.entrySet()?.forEach { (k, v) ->
                if (v.isJsonPrimitive) p[k] = v.asString else if (!v.isJsonNull) p[k] = v.toString()
            }
        }
        return p
    }

    private fun html(ex: HttpExchange, status: Int, body: String) = send(ex, status, "text/html; charset=utf-8",
        ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>" +
            "<body>$body</body></html>").toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** A 64x64 placeholder PNG of one solid colour picked from the name, so different pictures tell apart. */
    private fun png(name: String): ByteArray {
        val rgb = intArrayOf(0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0x90A4AE)[(name.hashCode() and 0x7fffffff) % 8]
        val size = 64
        val raw = ByteArray((size * 3 + 1) * size)
        for (y in 0 until size) for (x in 0 until size) {
            val i = y * (size * 3 + 1) + 1 + x * 3
            raw[i] = (rgb shr 16).toByte(); raw[i + 1] = (rgb shr 8).toByte(); raw[i + 2] = rgb.toByte()
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, bytes: ByteArray) {
            val typed = type.toByteArray() + bytes
            data.writeInt(bytes.size); data.write(typed); data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", ByteArrayOutputStream().also { b -> DeflaterOutputStream(b).use { it.write(raw) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
