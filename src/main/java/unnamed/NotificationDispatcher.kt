package unnamed

import ai.openclaw.app.PendingNotificationNodeEvent
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * Delivers the device's notification events to the gateway one at a time (made by AppStateSupplier's case 13, now
 * NotificationForwardingCalls.create). An event is queued only while the forwarding policy lets it through, and is
 * checked again just before it goes out ([isStillAuthorized]); while the connection it travels over is not
 * [isReady] (or it fails during a delivery) the dispatcher asks it to [reconnect] and tries again after
 * [deliveryIntervalMs], which also spaces the deliveries.
 */
class NotificationDispatcher(
    private val isStillAuthorized: (PendingNotificationNodeEvent) -> Boolean,
    private val isReady: () -> Boolean,
    private val deliveryIntervalMs: () -> Long,
    private val reconnect: () -> Unit,
    private val deliver: suspend (PendingNotificationNodeEvent) -> Unit,
) {
    private val pending = Channel<PendingNotificationNodeEvent>(Channel.UNLIMITED)

    /** Queues [event] when the policy lets it through now; false when it does not. */
    fun enqueue(event: PendingNotificationNodeEvent): Boolean {
        if (!isStillAuthorized(event)) return false
        return pending.trySend(event).isSuccess
    }

    /** Delivers the queued events in order until the scope it runs in ends. */
    suspend fun run() {
        for (event in pending) {
            while (isStillAuthorized(event)) {
                val sent = isReady() && try {
                    deliver(event)
                    true
                } catch (e: GatewayRequestException) {
                    true // the gateway answered (refused or timed out): not sent again
                } catch (e: IOException) {
                    false
                }
                if (!sent) reconnect()
                delay(deliveryIntervalMs())
                if (sent) break
            }
        }
    }
}
