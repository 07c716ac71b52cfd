/*
 * Drains a channel of audio chunks and forwards each one to the watch through the repository's
 * audio sender, as long as the session for key and nodeId stays active. Output PCM is split into
 * pieces of up to 8192 bytes, and playbackEndsAt is pushed forward by each piece's playback time.
 * After a chunk is sent while the session is still active, output PCM restarts the finish-playback
 * job, and other kinds clear playback and set the status to listening. A failure other than
 * cancellation reports an error and ends the loop, and every output PCM chunk releases its pending
 * bytes on the canvas.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun sendAudio(
    audioQueue: Channel<AudioChunk>,
    repo: KeyedRepository,
    key: ChannelKey,
    nodeId: String,
    canvas: Canvas2
) {
    for (chunk in audioQueue) {
        // Whether the session is still active once the chunk has been sent
        val stillActive = try {
            if (!repo.isActive(key, nodeId)) {
                // An inactive session drops the chunk without sending it, and the finally block
                // still releases its pending bytes.
                continue
            }
            when (chunk.kind) {
                PacketKind.INPUT_PCM -> {
                    throw IllegalStateException("Phone cannot emit Watch input audio")
                }
                PacketKind.OUTPUT_PCM -> {
                    require(chunk.bytes.size % 2 == 0)
                    val chunkSize = 8192
                    // For example, 20000 bytes gives offsets 0, 8192 and 16384, with pieces of
                    // 8192, 8192 and 3616 bytes, each of even length.
                    val pcmChunksReady = (0 until chunk.bytes.size step chunkSize).map { offset ->
                        val end = minOf(offset + chunkSize, chunk.bytes.size)
                        chunk.bytes.copyOfRange(offset, end)
                    }
                    var allSent = true
                    for (pcmChunk in pcmChunksReady) {
                        // Activity is checked before and after every send, so a session that ends
                        // partway stops the remaining pieces and makes the result false.
                        if (!repo.confirmActive(key, nodeId)) {
                            allSent = false
                            break
                        }
                        repo.audioSender.send(key, chunk.kind, pcmChunk)
                        if (!repo.confirmActive(key, nodeId)) {
                            allSent = false
                            break
                        }
                        val previousUntil = repo.playbackEndsAt
                        val now = SystemClock.elapsedRealtime()
                        require(pcmChunk.size % 2 == 0)
                        // 16-bit samples at 24 kHz
                        val durationMs = (pcmChunk.size / 2 * 1000L) / 24000L
                        // An 8192-byte piece is 4096 samples, and 4096000 / 24000 gives 170 ms; a
                        // 2-byte piece truncates to 0 and is raised to 1 ms.
                        val playbackMs = durationMs.coerceAtLeast(1L)
                        // Each piece's time is queued after the later of now and the previous end,
                        // so pieces sent faster than real time add up.
                        repo.playbackEndsAt = maxOf(now, previousUntil) + playbackMs
                    }
                    repo.confirmActive(key, nodeId) && allSent
                }
                else -> {
                    repo.audioSender.send(key, chunk.kind, chunk.bytes)
                    repo.confirmActive(key, nodeId)
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine cancels normally instead of being reported
            // as a send failure.
            if (e is CancellationException) throw e
            repo.reportError("Unable to send audio to Watch", key, nodeId)
            return
        } finally {
            if (chunk.kind == PacketKind.OUTPUT_PCM) {
                synchronized(repo.lock) {
                    canvas.pendingBytes = (canvas.pendingBytes - chunk.bytes.size).coerceAtLeast(0)
                }
            }
        }
        if (stillActive) {
            when (chunk.kind) {
                PacketKind.INPUT_PCM -> {
                    throw IllegalStateException("Phone cannot emit Watch input audio")
                }
                PacketKind.OUTPUT_PCM -> {
                    // Cancelling first means only the finish wait for the latest chunk keeps
                    // running.
                    repo.playbackJob?.cancel()
                    repo.playbackJob = repo.scope.launch {
                        repo.finishPlayback(key, nodeId)
                    }
                }
                else -> {
                    repo.playbackEndsAt = 0L
                    repo.playbackJob?.cancel()
                    repo.updateStatus(key, nodeId, true, false, WatchStatus.LISTENING, "Listening")
                }
            }
        }
    }
}
