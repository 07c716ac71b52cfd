/*
 * Suspends until the gateway's waitFor returns for the stored force flag.
 */
package unnamed

class WaitForBooleanContinuation(
    private val gateway: CameraSettings,
    private val force: Boolean,
) {
    suspend operator fun invoke() {
        gateway.waitFor(force)
    }
}
