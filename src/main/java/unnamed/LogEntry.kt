package unnamed

/**
 * One line of the gateway log (logs.tail) under the name the Kotlin calls (loadLogs) give it: its
 * GatewayLogEntry (time is the line's timestamp).
 */
fun LogEntry(timestamp: String?, level: String?, subsystem: String?, message: String, raw: String) =
    GatewayLogEntry(timestamp, level, subsystem, message, raw)

/** A logs.tail reply: the log file's name, the read cursor, whether it was cut, and its lines. */
data class GatewayLogsSummary(
    @JvmField val file: String?,
    @JvmField val cursor: Long?,
    @JvmField val truncated: Boolean,
    @JvmField val lines: List<GatewayLogEntry>,
)
