package unnamed

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The gateway setup code, as the setup steps read it. The tree does not hold the code's format, so
 * it is this: the gateway's connect settings as a JSON object with the field names of
 * [GatewayConnectConfig] (host, port, tls, bootstrapToken, token, password, contextPath), written as
 * URL-safe Base64 so that it can be typed, pasted or put in a QR code (the gateway stand-in's
 * setupCode() writes it).
 */
object SetupCodeUtils {
    /** The setup code in text typed or pasted by the user: the text without surrounding blanks; null when nothing is left. */
    @JvmStatic
    fun extractCandidate(text: String): String? = text.trim().ifEmpty { null }

    /**
     * The gateway settings the setup code carries, or null when it is no setup code: not URL-safe
     * Base64 of a JSON object, no host, or a port outside 1..65535. Missing credentials are empty.
     */
    @JvmStatic
    fun parseSetupCode(candidate: String): GatewayConnectConfig? {
        val json = try {
            val bytes = Base64.getUrlDecoder().decode(candidate.trimEnd('='))
            Json.parseToJsonElement(String(bytes, Charsets.UTF_8)) as? JsonObject
        } catch (e: IllegalArgumentException) {
            null
        } ?: return null
        fun text(key: String): String? = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val host = text("host")?.trim()?.ifEmpty { null } ?: return null
        val port = (json["port"] as? JsonPrimitive)?.intOrNull?.takeIf { it in 1..65535 } ?: return null
        val tls = (json["tls"] as? JsonPrimitive)?.booleanOrNull ?: false
        return GatewayConnectConfig(host, port, tls, text("bootstrapToken") ?: "", text("token") ?: "", text("password") ?: "", text("contextPath") ?: "")
    }
}
