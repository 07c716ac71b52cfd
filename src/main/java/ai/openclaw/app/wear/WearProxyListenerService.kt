package ai.openclaw.app.wear

import ai.openclaw.app.NodeApp
import ai.openclaw.app.restoreConnection
import kotlinx.coroutines.Dispatchers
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
        // Requests reach the watch link in the order they came: a later one does not overtake an earlier one.
        app.appScope.launch(requests) {
            // In a process started for the watch (the app had ended), the saved gateway is connected first (a connect of the node service's start on its way is waited for).
            app.restoreConnection(app.obtainRepository(true))?.join()
            app.wearSyncManager.value.processIncoming(event.sourceNodeId, event.payload)
        }
    }

    private companion object {
        val requests = Dispatchers.Default.limitedParallelism(1)
    }
}
