package unnamed

/**
 * One entry of the node command table: the command name [a], whether it only runs while the app is
 * in the foreground [b], the requirement that must hold [c] (none when null) and the handler [d],
 * which gets the params JSON.
 */
class CommandSpec(
    @JvmField val a: String,
    @JvmField val b: Boolean,
    @JvmField val c: Requirement?,
    @JvmField val d: suspend (String?) -> CommandResult,
) {
    val requiresForeground: Boolean get() = b
    val availability: Requirement? get() = c
    val handler: suspend (String?) -> CommandResult get() = d
}
