package app.vpn.settings

import app.model.RealityParams
import app.model.Server
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Stopgap twin of ActionHandler's default branch (the VLESS proxy then the direct outbound), kept
 * until ActionHandler, whose other kinds need the main ViewModel, is in the build.
 */
class Outbounds(private val server: Server, private val kind: Int, private val params: RealityParams) : (JsonArrayBuilder) -> Unit {
    override fun invoke(outbounds: JsonArrayBuilder) {
        outbounds.addJsonObject {
            put("type", "vless")
            put("tag", "proxy")
            put("server", server.host)
            put("server_port", server.port)
            put("uuid", params.uuid)
            put("flow", params.flow)
            put("network", "tcp")
            putJsonObject("tls", TlsJsonWriter(params, 0))
        }
        outbounds.addJsonObject {
            put("type", "direct")
            put("tag", "direct")
        }
    }
}
