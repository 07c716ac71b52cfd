/*
 * Evicts one cached entry by key, either after the store's delay (mode 0) or by sending a key
 * request through the store (any other mode). The delayed path checks and changes store state
 * under stateLock, then notifies the store after the lock is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EntryEvictor(
  private val store: ChatController,
  private val key: String,
  private val mode: Int,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    if (mode == 0) {
      executeDelayedEviction()
    } else {
      evictCellChain()
    }
  }

  private suspend fun executeDelayedEviction() {
    delay(store.evictionDelayMs)
    synchronized(store.stateLock) {
      val hasPending = synchronized(store.pinnedKeys) { store.pinnedKeys.contains(key) }
      // A pinned key is never evicted, and pinnedKeys is locked inside stateLock.
      if (hasPending) return
      if (!store.cachedEntries.containsKey(key)) return
      store.scheduledEvictions.remove(key)
      store.removeEntry(key)
    }
    store.onEntryEvicted(key)
  }

  private suspend fun evictCellChain() {
    val endpoint = store.endpoint.value as String
    val token = store.fetchToken(endpoint) ?: return
    val call = store.prepareCall(store.buildRequest(token), KeyRequestConfig(key))
    store.execute(call, KeyResponseHandler(key))
  }
}
