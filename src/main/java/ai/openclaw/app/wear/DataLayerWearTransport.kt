package ai.openclaw.app.wear

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.WearTransport
import unnamed.WearableDataLayer

/** Sends the phone's responses and events to a watch node through the Wear data layer. */
class DataLayerWearTransport : WearTransport {
    override suspend fun send(key: String, path: String, payload: ByteArray) {
        withContext(Dispatchers.IO) {
            WearableDataLayer.sendMessage(key, path, payload)
        }
    }
}
