package unnamed

/** What the node's foreground service is started for. */
enum class ForegroundMode { TalkMode }
