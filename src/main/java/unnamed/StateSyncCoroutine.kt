/*
 * Runs one action picked by variant: 0 opens the emitter's streams through the context store, and
 * any other value activates the channel for the emitter's kind.
 */
package unnamed
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope

private class StateSyncCoroutine(
    private val owner: AudioChannelManager,
    private val store: StateEmitter,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            owner.contextStore.openStreams(store, null)
        } else {
            val target = store.kind
            owner.activateChannel(target)
        }
    }
}
