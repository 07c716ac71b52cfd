package unnamed

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/** Split out of the R8-merged LogShareAction.kt (unchanged): follows the window layout and hands its last copy on. */
object LayoutTrackAction {

    suspend fun trackLayout(activity: Activity, layoutState: UiState, listenerState: UiState) {
        try {
            val tracker = LayoutTracker.obtain(activity)
            callbackFlow<LayoutInfo> {
                val forwarder = ChannelForwarder(this, 9)
                (tracker.backend as LayoutBackend).register(activity, DirectExecutor(1), forwarder)
                awaitClose(ListenerRemoval(tracker, forwarder, 2))
            }.flowOn(Dispatchers.Main).collect(LayoutCollector(layoutState, listenerState, 14))
        } finally {
            // Runs on cancellation and on normal completion, so the listener always receives a
            // copy of the last layout.
            val layout = LayoutInfo.copyOf(layoutState.value as LayoutInfo)
            (listenerState.value as LayoutListener).onLayout(layout)
            layoutState.value = layout
        }
    }
}
