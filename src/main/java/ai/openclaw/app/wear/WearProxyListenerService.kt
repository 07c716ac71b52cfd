package ai.openclaw.app.wear

import ai.openclaw.app.NodeApp
import kotlinx.coroutines.launch
import unnamed.WearMessageEvent
import unnamed.WearableListenerService

/**
 * The phone side of the watch link: RPC messages from the watch go to the app's WearSyncManager,
 * which answers each over the data layer.
 */
class WearProxyListenerService : WearableListenerService() {
    override fun onMessageReceived(event: WearMessageEvent) {
        // Does nothing when the application is not a NodeApp.
        val app = application as? NodeApp ?: return
        app.appScope.launch {
            app.wearSyncManager.value.processIncoming(event.sourceNodeId, event.payload)
        }
    }
}
