package unnamed

/**
 * The gateway's voicewake.changed event (GatewayEventHandler's branch of that name): the wake words
 * another client saved. The connection is read before parsing; the words are taken only while that
 * connection is still current (same generation and gateway), and are then kept and listened for.
 * A payload with no trigger list changes nothing.
 */
fun ChatRepository.onVoiceWakeChanged(payloadJson: String?) {
    val current = currentScope()
    val triggers = payloadJson?.let { parseWakeTriggers(it) } ?: return
    synchronized(scopeLock) {
        if (isScopeActive(current)) applyWakeTriggers(triggers, current.stableId, System.currentTimeMillis())
    }
}
