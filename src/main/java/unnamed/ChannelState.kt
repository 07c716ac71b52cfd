package unnamed

/** One messaging channel of the gateway as channels.status reports it, its accounts folded in. */
data class ChannelState(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val accountCount: Int,
    @JvmField val enabled: Boolean,
    @JvmField val configured: Boolean,
    @JvmField val linked: Boolean,
    @JvmField val running: Boolean,
    @JvmField val connected: Boolean,
    @JvmField val lastError: String?,
)

/** One account of a channel (channels.status channelAccounts). */
data class ChannelAccountState(
    @JvmField val enabled: Boolean,
    @JvmField val configured: Boolean,
    @JvmField val linked: Boolean,
    @JvmField val running: Boolean,
    @JvmField val connected: Boolean,
    @JvmField val lastError: String?,
)
