package unnamed

/** One node.invoke request from the gateway to run here: its request id, command and params JSON. */
data class NodeInvocation(
    @JvmField val requestId: String,
    @JvmField val command: String,
    @JvmField val paramsJson: String?,
)
