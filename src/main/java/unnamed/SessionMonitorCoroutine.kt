/*
 * Detects a long touch or stylus press inside a pointer-input scope. It signals the press through
 * a state flow that stays true from the long-press timeout until release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private class SessionMonitorCoroutine(
    private val owner: CoroutineScope,
    private val action: ChatReaderState,
) {

    suspend fun AwaitPointerEventScope.invoke() {
        val flow = MutableStateFlow(false)
        // The scope's own withTimeout throws PointerEventTimeoutCancellationException once the
        // press outlasts this timeout.
        val timeout = viewConfiguration.longPressTimeoutMillis
        val phase = PointerEventPass.Initial

        val snapshot = awaitFirstDown(pass = phase)
        // only touch and stylus presses are tracked
        if (snapshot.type != PointerType.Touch && snapshot.type != PointerType.Stylus) {
            return
        }
        try {
            try {
                withTimeout(timeout) {
                    waitForUpOrCancellation(phase)
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                // the press outlasted the long-press timeout
                owner.launch(start = CoroutineStart.UNDISPATCHED) {
                    flow.value = true
                    action.onLongPress(flow)
                }
                // The release that ends a long press is consumed; a cancelled gesture yields null
                // and nothing is consumed.
                waitForUpOrCancellation(phase)?.consume()
            }
        } finally {
            // Every exit resets the flow, including a quick release or a cancelled gesture.
            flow.value = false
        }
    }
}
