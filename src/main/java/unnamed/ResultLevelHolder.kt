package unnamed

/**
 * The outcome of an automation (cron) action, shown as a toast: its message and level, whether
 * the automation list should be reloaded, and whether the automation is gone (deleted).
 */
class ResultLevelHolder(
    @JvmField val message: ErrorResult2,
    @JvmField val level: ResultLevel,
    @JvmField val refresh: Boolean,
    @JvmField val removed: Boolean,
)
