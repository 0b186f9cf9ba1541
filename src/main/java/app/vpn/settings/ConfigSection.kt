/*
 * Writes fixed JSON objects into an array builder that the caller supplies. The kind chosen at
 * construction picks the block, and any kind other than 12 or 13 writes the DNS servers.
 */
package app.vpn.settings

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** Fixed parts of the sing-box config: kind 12 the tun inbound, 13 the route rules, 14 the DNS servers. */
class ConfigSection(private val kind: Int) : (JsonArrayBuilder) -> Unit {
    override fun invoke(array: JsonArrayBuilder) {
        when (kind) {
            12 -> array.addJsonObject {
                put("type", "tun")
                put("tag", "tun-in")
                putJsonArray("address") { add("172.19.0.1/30") }
                put("mtu", 9000)
                put("auto_route", true)
                put("strict_route", true)
                put("stack", "mixed")
            }
            // The order of these rules matters: sniffing comes first so that the next rule can
            // match DNS by protocol, and then private addresses go direct.
            13 -> {
                array.addJsonObject { put("action", "sniff") }
                array.addJsonObject {
                    put("protocol", "dns")
                    put("action", "hijack-dns")
                }
                array.addJsonObject {
                    put("ip_is_private", true)
                    put("outbound", "direct")
                }
            }
            else -> {
                array.addJsonObject {
                    put("type", "https")
                    put("tag", "dns-remote")
                    put("server", "1.1.1.1")
                    // Remote DNS queries leave through the outbound tagged proxy instead of going
                    // out directly.
                    put("detour", "proxy")
                }
                array.addJsonObject {
                    put("type", "local")
                    put("tag", "dns-local")
                }
            }
        }
    }
}
