package unnamed
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStoreUpdate(
    val `$this_updateAndEmit`: FrameEmitter,
    val `$newValue`: FrameWrite,
    val `$frameWriteStore`: MutableStore,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The store is written only after the delay and the emit finish. If either is cancelled or
        // throws, the store keeps its old value.
        delay(IoDelay.DEFAULT)
        `$this_updateAndEmit`.emit(`$newValue`)
        // Kind 0 records the value in the first slot, any other kind in the second.
        if (kind == 0) {
            `$frameWriteStore`.appliedValue = `$newValue`
        } else {
            `$frameWriteStore`.appliedSecondaryValue = `$newValue`
        }
    }
}
