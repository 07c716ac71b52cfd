package unnamed

import unnamed.LocalizedStringsKt.getAppString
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

    /**
     * The manual form's host as the connect forms use it: without a ws/wss/http/https scheme, port (the form's own
     * port field gives it), an IPv6 address's brackets (the bare address, as discovery gives it, is one gateway id), path,
     * query, fragment or trailing blanks (id and resolved); the transport the TLS choice gives.
     */
    @JvmStatic
    fun parseHost(host: String, tls: Boolean): HostInfo {
        val authority = host.trim().substringAfter("://").takeWhile { it != '/' && it != '?' && it != '#' }
        val resolved = if (authority.count { it == ':' } > 1 && !authority.startsWith("[")) authority else authority.replace(Regex(":\\d*$"), "").removePrefix("[").removeSuffix("]")
        return HostInfo(resolved, resolved, if (tls) "wss" else "ws", tls, false, null)
    }

    /**
     * The gateway settings of the manual form, or null when they are not usable (validateUrl tells
     * why): no host, a port outside 1..65535, an IPv6 zone id, or a remote host without TLS (the
     * form asks for the LAN address or a secure remote hostname). The setup code arguments are not
     * read for the manual form (useSetupCode false).
     */
    @JvmStatic
    fun buildConfig(
        useSetupCode: Boolean, setupCode: String, host: String, port: String, tls: Boolean, hostInput: String,
        portInput: String, resolvedHost: String, token: String, bootstrapToken: String, password: String,
    ): GatewayConnectConfig? {
        val target = resolvedHost.ifEmpty { host.trim() }
        val portNumber = port.trim().toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
        if (target.isEmpty() || issueOf(target, tls) != null) return null
        return GatewayConnectConfig(target, portNumber, tls, bootstrapToken, token, password, "")
    }

    /**
     * The gateway URL the manual form's host and port give (ws), or null without a host or a port: the form has no
     * default port, and a URL without one would be judged as plain ws whatever the TLS choice.
     */
    @JvmStatic
    fun buildUrl(hostInput: String, portInput: String, resolvedHost: String): String? {
        val host = resolvedHost.ifEmpty { hostInput.trim() }.ifEmpty { return null }
        val port = portInput.trim().ifEmpty { return null }
        return "ws://$host:$port"
    }

    /** What is wrong with a gateway URL (issue null when nothing). */
    @JvmStatic
    fun validateUrl(url: String): UrlCheck {
        val tls = url.startsWith("wss://") || url.startsWith("https://")
        val rest = url.substringAfter("://").substringBefore('/')
        val host = if (rest.startsWith("[")) rest.substringBefore(']') + "]" else rest.substringBeforeLast(':')
        val port = if (rest.startsWith("[")) rest.substringAfter("]", "").removePrefix(":") else rest.substringAfterLast(':', "")
        if (host.isEmpty() || (port.isNotEmpty() && port.toIntOrNull()?.takeIf { it in 1..65535 } == null)) {
            return UrlCheck(UrlIssue.INVALID_URL)
        }
        return UrlCheck(issueOf(host, tls))
    }

    private fun issueOf(host: String, tls: Boolean): UrlIssue? {
        val bare = host.removePrefix("[").removeSuffix("]")
        if (bare.contains('%')) return UrlIssue.IPV6_ZONE_ID_UNSUPPORTED
        if (!tls && HostChecks.checkHost(bare)) return UrlIssue.INSECURE_REMOTE_URL
        return null
    }

    /** The message shown for a gateway address that is not accepted. */
    @JvmStatic
    fun describe(issue: UrlIssue, source: ConnectionSource): String = when (issue) {
        UrlIssue.INVALID_URL -> getAppString("Enter a valid gateway host and port.")
        UrlIssue.INSECURE_REMOTE_URL -> getAppString("Use Secure (TLS) for a gateway outside the local network.")
        UrlIssue.IPV6_ZONE_ID_UNSUPPORTED -> getAppString("IPv6 addresses with a zone ID are not supported.")
    }
}

/** The outcome of SetupCodeUtils.validateUrl: the issue found, or null. */
class UrlCheck(@JvmField val issue: UrlIssue?)
