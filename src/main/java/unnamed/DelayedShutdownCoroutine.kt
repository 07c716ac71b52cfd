/*
 * Runs one of two actions, chosen by the constructor used: the no-argument form waits 3000 ms, and
 * the Boolean form calls CameraSettings.refresh only when given true.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedShutdownCoroutine private constructor(private val index: Byte, private val enabled: Boolean) {

    constructor(enabled: Boolean) : this(1, enabled)

    constructor() : this(0, false)

    suspend operator fun invoke() {
        when (this.index) {
            0.toByte() -> {
                delay(3000L)
            }
            else -> {
                if (this.enabled) {
                    CameraSettings.refresh()
                }
            }
        }
    }
}
