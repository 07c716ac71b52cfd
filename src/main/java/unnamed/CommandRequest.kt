package unnamed

/** One node command to run: its name and the JSON text of its params (node.invoke paramsJSON). */
class CommandRequest(
    @JvmField val command: String,
    @JvmField val paramsJson: String?,
)
