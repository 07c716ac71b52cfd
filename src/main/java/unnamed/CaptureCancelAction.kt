package unnamed

/** Split out of the R8-merged LogShareAction.kt (unchanged): fails every pending capture request on a reset. */
object CaptureCancelAction {

    suspend fun cancelPendingCaptures(pipeline: CapturePipeline) {
        val lock = pipeline.lock
        lock.lock()
        try {
            // Drains the whole queue under the lock, failing every waiting request so none is left
            // without a result.
            while (!pipeline.pending.isEmpty()) {
                val request = pipeline.pending.poll() as CaptureRequest?
                if (request != null) {
                    request.result.fail(CaptureException(3, "Capture request is cancelled due to a reset", null))
                }
            }
        } finally {
            lock.unlock(null)
        }
    }
}
