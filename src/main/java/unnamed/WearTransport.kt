package unnamed

/** Sends one data-layer message to the paired watch: the message key, its path and its bytes. */
interface WearTransport {
    suspend fun send(key: String, path: String, payload: ByteArray)
}
