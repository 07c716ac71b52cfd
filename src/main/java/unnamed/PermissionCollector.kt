package unnamed
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PermissionCollector(
    val scope: CoroutineScope,
    val callback: ImageLoadController,
) : suspend (EventSource) -> Unit {

    // Waits for events forever; for source type 2, kind 4 starts the callback and kind 5 resets it.
    override suspend fun invoke(source: EventSource) {
        while (true) {
            val value = source.awaitEvent(EventType.Main)
            // Only the first item's type is checked.
            val ev = value.items[0]
            if (ev.type == 2) {
                when (value.kind) {
                    4 ->
                        scope.launch {
                            callback.start()
                        }

                    5 -> callback.reset()
                }
            }
        }
    }

}
