package unnamed

/**
 * The outcome of one node command, as node.invoke.result carries it: ok with an optional
 * payloadJSON, or an error with code and message.
 */
open class CommandResult(
    @JvmField val ok: Boolean,
    @JvmField val payloadJson: String? = null,
    @JvmField val error: GatewayErrorPayload? = null,
)
