package unnamed

/** One node from the gateway's node list (`nodes`, `pending` or `paired`). */
data class DeviceEntry(
    @JvmField val nodeId: String,
    @JvmField val displayName: String?,
    @JvmField val remoteIp: String?,
    @JvmField val version: String?,
    @JvmField val deviceFamily: String?,
    @JvmField val paired: Boolean,
    @JvmField val connected: Boolean,
    @JvmField val approvalState: ApprovalState,
    @JvmField val caps: List<String>,
    @JvmField val commands: List<String>,
)

/** The nodes known to the gateway, as the node screens show them. */
data class NodesState(@JvmField val nodes: List<DeviceEntry>)
