package unnamed

/** Split out of the R8-merged LogShareAction.kt (unchanged): queues a voice request on the session. */
object VoiceRequestSubmitAction {

    suspend fun submitRequest(session: VoiceSession, request: VoiceRequest) {
        // failures while sending are ignored
        runCatching { session.requests.send(request) }
    }
}
