/*
 * Forwards every argument unchanged to the pool's connect call and returns its result.
 */
package unnamed

class PinOutboxContinuation(private val repository: ConnectionPool) {
    suspend operator fun invoke(up: String, name: String, buffer: String, uri: String, attempting: ConnectionOptions, live: Boolean) =
        repository.connect(up, name, buffer, uri, attempting, live)

}
