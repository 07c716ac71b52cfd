package unnamed

import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Why a connect to the gateway failed, as the gateway details, the onboarding steps and the status show it:
 * [code] (the gateway's refusal code, its details' code first) and the [message] to show. A retryable problem offers the docs link on the gateway details.
 */
class ConnectErrorInfo(
    private val code: String,
    private val message: String,
    private val retryable: Boolean,
) : ConnectionProblem {
    override fun getKeepOnReconnect(): Boolean = false
    override fun getKeepWhileConnecting(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isRetryable(): Boolean = retryable
    override fun getCode(): String = code
    override fun getMessage(): String = message
    override fun toString(): String = "ConnectErrorInfo(code=$code, message=$message)"
}

/**
 * The problem a gateway's refusal shows: its details' code (else its code), its message and whether it is retryable (its
 * details' flag, else its own). A connect the gateway did not answer is no problem (null): it shows the status label (connectFailureLabel).
 */
fun describeConnectError(e: Throwable): ConnectErrorInfo? {
    val error = (e as? GatewayRequestException)?.error ?: return null
    val detailCode = ((error.details as? JsonObject)?.get("code") as? JsonPrimitive)?.contentOrNull
    val detailRetryable = ((error.details as? JsonObject)?.get("retryable") as? JsonPrimitive)?.booleanOrNull
    return ConnectErrorInfo(detailCode ?: error.code, error.message, (detailRetryable ?: error.retryable) == true)
}

/** How long the gateway asked to wait before a connect it refused is tried again: its details' retryAfterMs, else its own; 0 when it names none. */
fun connectRetryAfterMs(e: Throwable): Long {
    val error = (e as? GatewayRequestException)?.error ?: return 0L
    return ((error.details as? JsonObject)?.get("retryAfterMs") as? JsonPrimitive)?.longOrNull ?: error.retryAfterMs ?: 0L
}

/** The status label of a connect the gateway did not answer: no TLS where TLS was asked for, a TLS failure, a timeout or an unreachable gateway (localizeStatusLabel's texts). */
fun connectFailureLabel(e: Throwable): String {
    val causes = generateSequence(e) { it.cause }
    return when {
        // A handshake no certificate failed: what answered spoke no TLS.
        causes.any { it is SSLException } && causes.none { it is CertificateException || it is SSLPeerUnverifiedException } ->
            "Failed: no secure gateway endpoint was detected. Enable gateway TLS or Tailscale Serve, or use a trusted private LAN address with Unencrypted selected."
        causes.any { it is SSLException } -> "Failed: couldn't reach the secure gateway endpoint for this host."
        causes.any { it is SocketTimeoutException } || e.message == "connect timed out" ->
            "Gateway connection timed out. Check your network and that the Gateway is running, then retry."
        else -> "Could not reach the Gateway. Check your network and that the Gateway is running, then retry."
    }
}
