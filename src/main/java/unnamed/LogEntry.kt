package unnamed

/** One line of the gateway log (logs.tail): time, level, subsystem, message, and the line as read. */
data class LogEntry(
    @JvmField val timestamp: String?,
    @JvmField val level: String?,
    @JvmField val subsystem: String?,
    @JvmField val message: String,
    @JvmField val raw: String,
)

/** A logs.tail reply: the log file's name, the read cursor, whether it was cut, and its lines. */
data class GatewayLogsSummary(
    @JvmField val file: String?,
    @JvmField val cursor: Long?,
    @JvmField val truncated: Boolean,
    @JvmField val lines: List<LogEntry>,
)
