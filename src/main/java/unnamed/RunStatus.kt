package unnamed

/** The run state of the open target. */
sealed class RunStatus {
    companion object {
        /** A thread counts as running while it says so or its run status is running, queued or started. */
        fun isBusy(inProgress: Boolean?, status: String?): Boolean =
            inProgress == true || status == "running" || status == "queued" || status == "started"
    }
}
object RunIdle : RunStatus()
class RunQueued(@JvmField val count: Int) : RunStatus()
class RunActive(@JvmField val runId: String) : RunStatus()
