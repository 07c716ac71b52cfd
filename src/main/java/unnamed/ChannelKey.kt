package unnamed

/** Names the channel a lease holds: the manager's generation when it was bound, the channel name and its path. */
data class ChannelKey(val generation: Long, val name: String, val path: String)
