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

    /**
     * The capabilities the node advertises, as TaskDispatcher case 16 lists them: device,
     * notifications, system, talk, contacts and calendar always, the optional ones when their check
     * holds (motion by either sensor, voiceWake while voice wake is on).
     */
    fun capabilities(): List<String> = buildList {
        add("device")
        add("notifications")
        add("system")
        if (c.d.invoke() as Boolean) add("camera")
        if (g.d.invoke() as Boolean) add("sms")
        add("talk")
        if (d.d.invoke() as Boolean) add("location")
        if (i.d.invoke() as Boolean) add("photos")
        add("contacts")
        add("calendar")
        if (e.d.invoke() as Boolean || f.d.invoke() as Boolean) add("motion")
        if (h.d.invoke() as Boolean) add("callLog")
        if (b.invoke() as Boolean) add("voiceWake")
        if (j.d.invoke() as Boolean) add("mobileUI")
    }

    /**
     * The command names the node advertises, as TaskDispatcher case 17 lists them: table order,
     * leaving out commands whose requirement does not hold; each requirement is checked once.
     */
    fun availableCommands(): List<String> {
        val checked = HashMap<Requirement, Boolean>()
        return k.filter { spec -> spec.c?.let { checked.getOrPut(it) { it.isAvailable() } } ?: true }.map { it.a }
    }

    companion object {
        /** A failed result whose message reads "CODE: text", as the app's own results write it (CaptureLambda's PTT_BUSY, SearchResult's SMS_PERMISSION_REQUIRED). */
        fun errorResult(code: String, message: String): CommandResult = CommandResult(false, null, GatewayErrorPayload(code, "$code: $message"))
    }
}
