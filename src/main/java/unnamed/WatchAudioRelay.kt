/*
 * Wraps a watch channel with two mutexes that serialise work on it. runPipeline takes the input
 * lock and then the output lock, and writes the streams at most once, with finished as the guard.
 * sendPacket takes only the input lock and sends on the IO dispatcher, so a packet cannot
 * interleave with the pipeline write.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class WatchAudioRelay(
    val context: ChannelConfig,
    val source: StreamSource,
    val sessionId: Long,
    val listener: TaskContinuation2,
) {
    val watchLink = ChannelId(context.endpoint, context.route)
    val inputChannel = Mutex()
    val outputChannel = Mutex()
    val started = AtomicBoolean(false)
    @Volatile
    var session: ChannelKey? = null
    @Volatile
    var startTime = 0L
    var finished = false
    val pendingInput = ChannelHolder()
    val pendingOutput = ChannelHolder()
    @Volatile
    var paused = false

    suspend fun runPipeline(streams: ChannelStreams) {
        inputChannel.withLock {
            outputChannel.withLock {
                if (!finished) streams.writeAndClose(context, source)
                finished = true
            }
        }
    }

    suspend fun sendPacket(packet: PacketKind, payload: ByteArray){
        inputChannel.withLock {
            withContext(Dispatchers.IO) {
                watchLink.send(packet, payload)
            }
        }
    }
}
