package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * What a session sends with `connect`: its role ("operator" or "node"), the scopes it asks for,
 * its capabilities, node commands and permission states, who the client is, and its user agent.
 */
class ConnectParams(
    @JvmField val role: String,
    @JvmField val scopes: List<String>,
    @JvmField val caps: List<String>,
    @JvmField val commands: List<String>,
    @JvmField val permissions: Map<String, Boolean>,
    @JvmField val client: GatewayClientInfo,
    @JvmField val userAgent: String,
) {
    /**
     * The `connect` params object. Credentials (a GatewayConnectAuth's token, bootstrap token or
     * password, and a device token issued earlier for this role) go under "auth", blank ones left out.
     */
    fun toJson(token: String?, bootstrapToken: String?, password: String?, deviceToken: String?): JsonObject = buildJsonObject {
        put("role", role)
        putJsonArray("scopes") { scopes.forEach { add(JsonPrimitive(it)) } }
        putJsonArray("caps") { caps.forEach { add(JsonPrimitive(it)) } }
        putJsonArray("commands") { commands.forEach { add(JsonPrimitive(it)) } }
        putJsonObject("permissions") { permissions.forEach { (key, value) -> put(key, value) } }
        putJsonObject("client") {
            put("id", "openclaw-android")
            client.displayName?.let { put("displayName", it) }
            put("version", client.version)
            put("platform", "android")
            put("mode", client.mode)
            client.instanceId?.let { put("instanceId", it) }
            put("deviceFamily", "Android")
            client.modelIdentifier?.let { put("modelIdentifier", it) }
        }
        put("userAgent", userAgent)
        val credentials = listOf(
            "token" to token,
            "bootstrapToken" to bootstrapToken,
            "password" to password,
            "deviceToken" to deviceToken,
        ).mapNotNull { (key, value) -> value?.trim()?.takeIf { it.isNotEmpty() }?.let { key to it } }
        if (credentials.isNotEmpty()) {
            putJsonObject("auth") { credentials.forEach { (key, value) -> put(key, value) } }
        }
    }
}
