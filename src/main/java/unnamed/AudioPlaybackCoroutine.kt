/*
 * Plays a 16-bit mono PCM clip through a static-mode AudioTrack. Under playerHolder's lock it
 * first invokes the stop callback of any earlier handle, then registers a new PlaybackHandle. It
 * writes the whole clip and polls the playback head every 20 ms. The finally block tears the track
 * down on success, failure and cancellation alike.
 */
package unnamed
import kotlin.Unit

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.delay

class AudioPlaybackCoroutine(
    private val sampleRate: Int,
    private val pcmData: ByteArray,
    private val playerHolder: PlaybackController
) : suspend (ScopeHolder) -> Unit {
    override suspend fun invoke(scope: ScopeHolder) {
        val minBufferSize = AudioTrack.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        )
        // getMinBufferSize returns a negative error code for unsupported parameters, and error()
        // turns that into an IllegalStateException before any track is built.
        if (minBufferSize <= 0) {
            error("AudioTrack buffer unavailable")
        }

        // Static mode needs the whole clip in the track buffer before play, so the buffer is the
        // larger of the minimum and the clip length: a minimum of 3840 with a 32000-byte clip
        // gives 32000.
        val audioTrack = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(sampleRate)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
            )
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(maxOf(minBufferSize, pcmData.size))
            .build()

        val completion = ChannelHolder()
        val activePlayback = PlaybackHandle(
            PlaybackStopAction(completion, scope, audioTrack, 23.toByte()),
            4.toByte(),
        )
        // Stop any playback that is still running before registering this one
        synchronized(playerHolder.lock) {
            val previous = playerHolder.activePlayback as PlaybackHandle?
            if (previous != null) {
                (previous.action as StopCallback).invoke()
            }
            playerHolder.activePlayback = activePlayback
        }

        try {
            // A short count or a negative error code aborts before play, and the finally block
            // still releases the track.
            val written = audioTrack.write(pcmData, 0, pcmData.size)
            if (written != pcmData.size) {
                throw IllegalStateException("AudioTrack write failed")
            }

            // 16-bit mono: two bytes per frame
            val playedFramesThreshold = pcmData.size / 2
            audioTrack.play()
            while (audioTrack.playState == AudioTrack.PLAYSTATE_PLAYING) {
                // The head position counts frames, not bytes: a 32000-byte clip at 16000 Hz ends
                // at position 16000, about one second in.
                if (audioTrack.playbackHeadPosition >= playedFramesThreshold) {
                    completion.complete(Unit)
                    break
                }
                delay(20L)
            }
            // This is reached when the track left the playing state before the threshold, so
            // completion is finished on every path before await.
            if (!completion.isDone()) {
                completion.complete(Unit)
            }
            completion.await()
        } finally {
            playerHolder.clearPlayback(activePlayback)
            // pause, flush and stop can throw when the track is not in a state that allows them,
            // so failures are ignored and release still runs.
            runCatching { audioTrack.pause() }
            runCatching { audioTrack.flush() }
            runCatching { audioTrack.stop() }
            audioTrack.release()
        }
    }
}
