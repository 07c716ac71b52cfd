/*
 * Tracks at most one open batch: sendPending emits a new PendingBatch through sender only when
 * none is held, and closing emits a BatchEnd wrapping that same batch, then clears pending. Start
 * and stop both close any open batch, and Main events with code 4 or 5 launch a DeliveryAction in
 * the node's coroutine scope.
 */
package unnamed

class DeliveryController : BaseNode(), EventListener {
    lateinit var sender: Callback2
    var pending: PendingBatch? = null

    override fun onStart() {
        cancelPending()
    }

    override fun onStop() {
        cancelPending()
    }

    suspend fun sendPending() {
        if (pending == null) {
            val batch = PendingBatch()
            sender.emit(batch)
            pending = batch
        }
    }

    suspend fun flushPending() {
        val batch = pending
        if (batch != null) {
            sender.emit(BatchEnd(batch))
            pending = null
        }
    }

    fun cancelPending() {
        val batch = pending
        if (batch != null) {
            // tryEmit does not suspend, so this can run from onStart and onStop, which are not
            // suspend functions; pending is cleared whatever tryEmit returns.
            sender.tryEmit(BatchEnd(batch))
            pending = null
        }
    }

    override fun onEvent(
        event: EventData,
        type: EventType,
        time: Long,
    ) {
        if (type == EventType.Main) {
            val code = event.code
            if (code == 4) {
                Launcher.launch(coroutineScope, null, null, DeliveryAction(this, null, 0), 3)
                return
            }
            if (code == 5) {
                Launcher.launch(coroutineScope, null, null, DeliveryAction(this, null, 1), 3)
            }
        }
    }
}
