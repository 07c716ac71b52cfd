package unnamed

/** The dispatcher reaches the node command table under this name. */
typealias CommandRegistry = CapabilityRegistry

/**
 * The phone's node capabilities and their command table. [b] tells whether voice wake is on; [c]
 * to [j] hold the checks of the optional capabilities (camera, location, motion by accelerometer
 * and by step counter, sms, call log, photos, mobile UI) that decide which capabilities are
 * advertised; [k] is the command table; [foreground] tells whether the app is in the foreground.
 */
class CapabilityRegistry(
    @JvmField val b: ma3,
    @JvmField val c: Check,
    @JvmField val d: Check,
    @JvmField val e: Check,
    @JvmField val f: Check,
    @JvmField val g: Check,
    @JvmField val h: Check,
    @JvmField val i: Check,
    @JvmField val j: Check,
    @JvmField val k: List<CommandSpec>,
    private val foreground: ma3,
) {
    /** One capability check; [d] answers whether the capability is there. */
    class Check(@JvmField val d: ma3)

    /** The command table by command name. */
    val commands: Map<String, CommandSpec> = k.associateBy { it.a }

    fun isForeground(): Boolean = foreground.invoke() as Boolean

    companion object {
        @JvmStatic
        fun errorResult(code: String, message: String): CommandResult = CommandResult(false, null, GatewayErrorPayload(code, message))
    }
}
