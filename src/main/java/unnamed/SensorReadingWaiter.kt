/*
 * Suspends until a sensor reports a reading, choosing between two listener types by mode. Both
 * paths register their listener at normal delay and resume with null if registration fails.
 * Otherwise, cancelling the coroutine unregisters the listener. The listener is given the
 * continuation and the sensor manager.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.suspendCancellableCoroutine

class SensorReadingWaiter(
  private val sensorManager: SensorManager,
  private val sensor: Sensor,
  private val mode: Int,
) {

  suspend operator fun invoke(): Any? {
    return if (mode == 0) {
      waitWithReadingBuffer()
    } else {
      waitForFirstReading()
    }
  }

  private suspend fun waitWithReadingBuffer(): Any? {
    return suspendCancellableCoroutine<Any?> { continuation ->
      val readingHolder = ReadingHolder()
      val ready = CursorIndex()
      val listener = ReadingListener(ready, readingHolder, continuation, sensorManager)

      // registerListener returns false when the sensor cannot be registered. No reading will
      // arrive, so the coroutine resumes at once with null.
      if (!sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
        continuation.resume(null) { }
      } else {
        continuation.invokeOnCancellation { sensorManager.unregisterListener(listener) }
      }
    }
  }

  private suspend fun waitForFirstReading(): Any? {
    return suspendCancellableCoroutine<Any?> { continuation ->
      val listener = SingleReadingListener(continuation, sensorManager)
      if (!sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
        sensorManager.unregisterListener(listener)
        continuation.resume(null) { }
      } else {
        continuation.invokeOnCancellation { sensorManager.unregisterListener(listener) }
      }
    }
  }
}
