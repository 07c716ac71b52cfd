/*
 * Combines several sources into one stream of arrays. One forwarder per source sends indexed
 * values into a shared channel, and the loop keeps the newest value per slot. Once every slot
 * holds a value, each round passes the whole array to the transform.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CombineLatestJob(
  private val collector: ValueCollector,
  private val transform: CombineTransform,
  private val sources: Array<ValueSource>,
) {
  suspend fun run(scope: WorkScope) {
    val size = sources.size
    if (size == 0) return
    val latest = arrayOfNulls<Any?>(size)
    ArrayOps.fill(0, size, CoroutineSupport.unset, latest)
    val channel = Channels.create(size)
    val openCount = AtomicInteger(size)
    for (index in 0 until size) {
      Launcher.start(scope, SourceForwarder(sources, index, openCount, channel))
    }
    // marks which slots were already updated in the current round
    val versions = ByteArray(size)
    // Counts slots still unset; combine is not called until it reaches zero.
    var remaining = size
    var version: Byte = 0
    while (true) {
      version++
      var element = channel.receiveResult().valueOrNull() ?: break
      while (true) {
        val slot = element.index
        val previous = latest[slot]
        latest[slot] = element.value
        if (previous === CoroutineSupport.unset) remaining--
        if (versions[slot] == version) break
        versions[slot] = version
        // Takes already-buffered elements without suspending, until none remain or a slot repeats
        // this round, so one combine covers a batch.
        element = channel.tryReceiveResult().valueOrNull() ?: break
      }
      if (remaining == 0) transform.combine(collector, latest)
    }
  }
}
