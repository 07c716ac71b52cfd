package unnamed

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The running sum of the readings [ReadingListener] has taken so far. */
class ReadingHolder {
    @JvmField var sums: FloatArray? = null
}

/**
 * Takes [READINGS] readings of a sensor (the first ones after registering can be stale), then
 * stops listening and resumes [continuation] with their mean per axis. [ready] counts the readings.
 */
class ReadingListener(
    private val ready: CursorIndex,
    private val holder: ReadingHolder,
    private val continuation: CancellableContinuation<Any?>,
    private val sensorManager: SensorManager,
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        if (!continuation.isActive) return
        val sums = holder.sums ?: FloatArray(event.values.size).also { holder.sums = it }
        for (i in sums.indices) sums[i] += event.values.getOrElse(i) { 0f }
        ready.value += 1
        if (ready.value >= READINGS) {
            sensorManager.unregisterListener(this)
            continuation.resume(FloatArray(sums.size) { sums[it] / ready.value })
        }
    }

    override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {}

    companion object {
        const val READINGS = 3
    }
}

/** Resumes [continuation] with the values of the sensor's first reading and stops listening. */
class SingleReadingListener(
    private val continuation: CancellableContinuation<Any?>,
    private val sensorManager: SensorManager,
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        sensorManager.unregisterListener(this)
        if (continuation.isActive) continuation.resume(event.values.copyOf())
    }

    override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {}
}
