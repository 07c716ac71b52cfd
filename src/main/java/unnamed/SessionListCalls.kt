package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** `sessions.search` for [query] among the archived ([archived]) or the other sessions; empty while offline. */
suspend fun ChatRepository.searchSessions(query: String, archived: Boolean): List<SessionEntry> {
    val reply = gatewayCall("sessions.search", buildJsonObject { put("query", query); put("archived", archived) })
        ?: return emptyList()
    return SessionEntries.parseList(reply)
}

/** Pins or unpins the session [key] on the gateway (`sessions.patch`), keeps the pinned keys, and reloads the list. */
suspend fun ChatRepository.setSessionPinned(key: String, pinned: Boolean) {
    gatewayCall("sessions.patch", buildJsonObject { put("key", key); put("pinned", pinned) }) ?: return
    views.pinnedSessionKeys.update { if (pinned) it + key else it - key }
    refreshSessions()
}

/** Archives or restores the session [key] on the gateway (`sessions.patch`) and reloads the list. */
suspend fun ChatRepository.setSessionArchived(key: String, archived: Boolean) {
    gatewayCall("sessions.patch", buildJsonObject { put("key", key); put("archived", archived) }) ?: return
    refreshSessions()
}

/** Makes [key] the chat's session, opened under [label] (none given: its listed row's, main's also under the hello's main key): the transcript, the model picked and the chat's notice are cleared, the transcript loaded anew. */
fun ChatRepository.openSession(key: String, label: String?) {
    views.openedSession.value = OpenedSession(key, label ?: views.sessions.value.firstOrNull { it.key == key || SessionKeys.matchesSessionKey(it.key, key, views.mainSessionKey.value) }?.label, true)
    if (sessionKey.value == key) return
    sessionKey.value = key
    views.messages.value = emptyList()
    chat.selectedModel.value = null
    chat.notice.value = null
    views.sessionGeneration.value++
    launchRefresh { loadHistory(false) }
}

/** Sets one field of the session [key] on the gateway (`sessions.patch`) and reloads the list. */
suspend fun ChatRepository.patchSession(key: String, field: String, value: String?) {
    gatewayCall("sessions.patch", buildJsonObject { put("key", key); put(field, value) }) ?: return
    refreshSessions()
}

/** Sets one flag of the session [key] on the gateway (`sessions.patch`) and reloads the list. */
suspend fun ChatRepository.patchSession(key: String, field: String, value: Boolean) {
    gatewayCall("sessions.patch", buildJsonObject { put("key", key); put(field, value) }) ?: return
    refreshSessions()
}

/** Renames the session [key] (its label); the chat's opened session, when it is that one, takes the label with the list. */
suspend fun ChatRepository.renameThread(key: String, label: String) = patchSession(key, "label", label)

/** Files the session [key] under [group] (its category; "" takes it out of its group). */
suspend fun ChatRepository.setSessionGroup(key: String, group: String) = patchSession(key, "category", group)

/** Forks the session [key] on the gateway (`sessions.fork`) and reloads the list; false when the call failed. */
suspend fun ChatRepository.forkSession(key: String): Boolean {
    gatewayCall("sessions.fork", buildJsonObject { put("key", key) }) ?: return false
    refreshSessions()
    return true
}
