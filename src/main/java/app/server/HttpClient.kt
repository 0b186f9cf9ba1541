package app.server

import app.data.dto.ServerListResponse
import app.model.RealityParams
import app.model.Server
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's backend at [baseUrl]: GET /servers gives the server list, POST /guests/{device id}
 * registers a guest and answers {"uuid": ...}, the same uuid again for a known device id.
 */
class HttpClient(private val okHttp: OkHttpClient, private val json: Json, private val baseUrl: String) {

    /**
     * A server whose credentials are absent in the response gets null RealityParams.
     */
    suspend fun loadServers(): List<Server> {
        val body = call(Request.Builder().url("$baseUrl/servers").build())
        return (json.decodeFromString(ServerListResponse.Companion.serializer(), body) as ServerListResponse).servers.map {
            Server(it.id, it.name, it.host, it.port, it.loadPercent, it.isFree, it.credentials?.let { c ->
                RealityParams(c.uuid, c.flow, c.sni, c.publicKey, c.shortId, c.fingerprint)
            })
        }
    }

    /** Registers the device (a new id when it has none yet): (device id, VPN uuid). */
    suspend fun fetch(deviceId: String?): Pair<String, String> {
        // A null id makes a fresh random UUID, which is returned so the caller can store it.
        val id = deviceId ?: UUID.randomUUID().toString()
        // The POST body is empty; the id travels in the path.
        val body = call(Request.Builder().url("$baseUrl/guests/$id").post(ByteArray(0).toRequestBody()).build())
        // getValue throws NoSuchElementException when the answer has no uuid.
        return id to json.parseToJsonElement(body).jsonObject.getValue("uuid").jsonPrimitive.content
    }

    /**
     * The blocking execute runs on the IO dispatcher. A non-2xx status throws IOException with the
     * code and URL.
     */
    private suspend fun call(request: Request): String = withContext(Dispatchers.IO) {
        // use closes the response on every path, including the throw below.
        okHttp.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${request.url}")
            it.body!!.string()
        }
    }
}
