package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A realtime talk session as the controller holds it; [owner] is enabled while the session's marks may be acknowledged. */
class TalkSessionRecord(@JvmField val owner: SessionOwner)

class SessionOwner {
    @JvmField @Volatile var enabled = true
}

/** The gateway's talk settings (talk.config), as TalkConfigReader.parseTalkConfig reads them. */
class TalkConfig(
    @JvmField val mainKey: String,
    @JvmField val speechLocale: String?,
    @JvmField val interruptOnSpeech: Boolean?,
    @JvmField val silenceTimeoutMs: Long,
    @JvmField val gatewayRelaySupported: Boolean,
)

/**
 * The operator connection a realtime talk session runs on ([id]: its endpoint and connection
 * generation); once the runtime has moved to another connection its requests are refused.
 */
class GatewayConnection(private val repo: ChatRepository, private val scope: GatewayDataScope) {
    @JvmField val id: String = scope.stableId + "#" + scope.generation
    @JvmField val rpc = Rpc()

    /** [method] on this connection; with [guard], the frame goes out only when the guard runs the send it is given. */
    suspend fun send(method: String, paramsJson: String?, timeoutMs: Long, guard: Function1<Any?, Any?>?): String {
        val session = repo.gatewaySession()
        if (session == null) throw GatewayClosedException("not connected")
        if (!repo.isScopeActive(scope)) throw GatewayClosedException("gateway changed")
        if (guard == null) return session.request(method, paramsJson, timeoutMs)
        return session.request(method, paramsJson, timeoutMs) { write ->
            guard.invoke(object : ActionCallback {
                override fun invoke(): Any? {
                    write()
                    return Unit
                }
            })
        }
    }

    /** The continuation-passing form the coroutine bodies call (TalkSessionCreateLambda, RealtimeSessionWorker). */
    inner class Rpc {
        fun request(method: String, paramsJson: String, timeoutMs: Long, guard: Function1<Any?, Any?>, completion: Continuation<Any?>): Any? =
            suspend { send(method, paramsJson, timeoutMs, guard) }.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * Talk mode. When the gateway's talk.config offers its realtime relay, a realtime session
 * (talk.session.create mode "realtime") streams the microphone to the gateway
 * (talk.session.appendAudio) and plays the audio its talk.event frames bring, acknowledging each
 * mark once the audio before it has been played; otherwise the on-device recognizer loop
 * ([GatewayService]) runs. [connectionId] and [sessionGeneration] tie a start to its create
 * reply, [activeSessionId] and [sessionEpoch] tie audio and marks to the session.
 */
class TalkModeController(private val repo: ChatRepository) : SpeechSource {
    @JvmField val lock = Any()
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val connectionId = AtomicLong()
    @JvmField val sessionGeneration = AtomicLong()
    @JvmField val sessionEpoch = AtomicLong()
    @JvmField val talkEnabled = MutableStateFlow(false)
    @JvmField @Volatile var released = false
    @JvmField @Volatile var activeSessionId: String? = null
    @JvmField @Volatile var sessionKey: String? = null
    @JvmField val gateway = Gateway()

    private var connection: GatewayConnection? = null
    private var record: TalkSessionRecord? = null
    private var config: TalkConfig? = null
    private var pendingAudioBytes = 0
    private var startJob: Job? = null
    private var micJob: Job? = null
    private var senderJob: Job? = null
    private var player: RealtimeAudioPlayer? = null
    private var focusRequest: AudioFocusRequest? = null
    private var localLoop = false

    /** Whether replies play aloud; muted, their audio is dropped (marks are still acknowledged). */
    @Volatile private var speakerEnabled = repo.prefs.speakerEnabled.value != false

    /** Talk mode on or off as the node turns it (the same switch as the Talk mode setting). */
    var active: Boolean
        get() = talkEnabled.value
        set(value) = repo.setVoiceMode(if (value) VoiceMode.TalkMode else VoiceMode.Off, false)

    fun setSpeakerEnabled(enabled: Boolean) {
        speakerEnabled = enabled
    }

    /** Drops the reply audio still queued. */
    fun stopSpeaking() {
        synchronized(lock) { player?.clear() }
    }

    fun setEnabled(enabled: Boolean) {
        synchronized(lock) {
            if (talkEnabled.value == enabled) return
            talkEnabled.value = enabled
            if (enabled) {
                startLocked()
            } else {
                startJob?.cancel()
                endSessionLocked()
                repo.isTalkConnecting.value = false
                if (localLoop) {
                    localLoop = false
                    repo.views.talk.setEnabled(false)
                } else {
                    // Off with no error, as the on-device loop's Off: what the session showed (a refused chunk) went with it.
                    repo.talkStatus.value = "Off"
                    repo.talkModeError.value = null
                }
            }
        }
    }

    private fun startLocked() {
        val connId = connectionId.incrementAndGet()
        val generation = sessionGeneration.incrementAndGet()
        repo.talkModeError.value = null
        repo.isTalkConnecting.value = true
        repo.talkStatus.value = "Connecting"
        val scope = repo.currentScope()
        startJob = repo.scope.launch {
            try {
                val conn = GatewayConnection(repo, scope)
                val talkConfig = try {
                    TalkConfigReader.parseTalkConfig(repo.json.parseToJsonElement(conn.send("talk.config", null, 15000L, null)) as? JsonObject)
                } catch (e: GatewayRequestException) {
                    null
                }
                if (talkConfig == null || !talkConfig.gatewayRelaySupported) {
                    // No realtime relay on this gateway: talk mode listens on the device instead.
                    synchronized(lock) {
                        if (connId != connectionId.get() || !talkEnabled.value) return@launch
                        repo.isTalkConnecting.value = false
                        localLoop = true
                        repo.views.talk.setEnabled(true)
                    }
                    return@launch
                }
                if (repo.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    throw IllegalStateException("MIC_PERMISSION_REQUIRED: grant Microphone permission")
                }
                config = talkConfig
                sessionKey = talkConfig.mainKey
                @Suppress("UNCHECKED_CAST")
                val create = TalkSessionCreateLambda(conn, this@TalkModeController, connId, generation, null) as suspend (String?) -> Any?
                // Once asked for, the session is awaited even if talk stops meanwhile: openSession closes it then.
                val reply = repo.json.parseToJsonElement(withContext(NonCancellable) { create(talkConfig.speechLocale) } as String) as? JsonObject
                val sessionId = reply?.jsonText("sessionId") ?: throw IllegalStateException("talk.session.create returned no session id")
                openSession(conn, sessionId, connId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                synchronized(lock) {
                    if (connId != connectionId.get() || !talkEnabled.value) return@launch
                    active = false
                }
                // The connection it started on was replaced or closed (a switch, Reconnect, Disconnect): talk ends with it, as with its session open.
                if (!repo.isScopeActive(scope)) return@launch
                showError(e.message ?: e.javaClass.simpleName)
            }
        }
    }

    private fun openSession(conn: GatewayConnection, sessionId: String, connId: Long) {
        synchronized(lock) {
            if (connId != connectionId.get() || !talkEnabled.value || released) {
                repo.scope.launch { closeOnGateway(conn, sessionId) }
                return
            }
            val epoch = sessionEpoch.incrementAndGet()
            val session = TalkSessionRecord(SessionOwner())
            activeSessionId = sessionId
            connection = conn
            record = session
            pendingAudioBytes = 0
            val chunks = Channel<ByteArray>(MIC_QUEUE, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
            micJob = repo.scope.launch(Dispatchers.IO) {
                try {
                    MicCapture(repo.context, chunks, repo.prefs.preferredAudioInputDevice.value).run(this)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    release(sessionId, e.message ?: "microphone unavailable", epoch)
                }
            }
            @Suppress("UNCHECKED_CAST")
            val sender = RealtimeSessionWorker(chunks, this, sessionId, epoch, conn, null) as suspend (CoroutineScope) -> Any?
            senderJob = repo.scope.launch { sender(this) }
            val output = RealtimeAudioPlayer(
                onMark = { markName -> acknowledgeMark(session, sessionId, markName, conn, epoch) },
                onSpeaking = { speaking -> repo.isSpeaking.value = speaking },
            )
            player = output
            repo.scope.launch(Dispatchers.IO) { output.run() }
            // The session holds audio focus; losing it to another app ends the session.
            val focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(RealtimeAudioPlayer.VOICE)
                .setOnAudioFocusChangeListener({ change ->
                    if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        release(sessionId, "audio focus lost", epoch)
                    }
                }, handler)
                .build()
            focusRequest = focus
            repo.context.getSystemService(AudioManager::class.java)?.requestAudioFocus(focus)
            repo.isTalkConnecting.value = false
            repo.isListening.value = true
            repo.talkStatus.value = "Listening"
        }
    }

    private fun acknowledgeMark(session: TalkSessionRecord, sessionId: String, markName: String, conn: GatewayConnection, epoch: Long) {
        @Suppress("UNCHECKED_CAST")
        val ack = RealtimeSessionWorker(session, this, sessionId, markName, conn, epoch, null) as suspend (CoroutineScope) -> Any?
        repo.scope.launch { ack(this) }
    }

    /** Stops the microphone, the sender and the playback, and closes the session on the gateway. */
    private fun endSessionLocked() {
        val sessionId = activeSessionId
        val conn = connection
        record?.owner?.enabled = false
        activeSessionId = null
        connection = null
        record = null
        sessionEpoch.incrementAndGet()
        micJob?.cancel()
        senderJob?.cancel()
        player?.stop()
        micJob = null
        senderJob = null
        player = null
        focusRequest?.let { repo.context.getSystemService(AudioManager::class.java)?.abandonAudioFocusRequest(it) }
        focusRequest = null
        repo.isListening.value = false
        repo.isSpeaking.value = false
        if (sessionId != null && conn != null) repo.scope.launch { closeOnGateway(conn, sessionId) }
    }

    private suspend fun closeOnGateway(conn: GatewayConnection, sessionId: String) {
        try {
            conn.send("talk.session.close", buildJsonObject { put("sessionId", sessionId) }.toString(), 8000L, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d("TalkMode", "realtime session close ignored: " + (e.message ?: e.javaClass.simpleName))
        }
    }

    /** Ends the session [sessionId] of [epoch] (if it is still the current one), showing why. */
    fun release(sessionId: String, reason: String, epoch: Long) {
        synchronized(lock) {
            if (sessionId != activeSessionId || epoch != sessionEpoch.get()) return
            active = false
        }
        showError(reason)
    }

    private fun showError(reason: String) {
        repo.isTalkConnecting.value = false
        repo.talkStatus.value = "Error"
        repo.talkModeError.value = reason
    }

    /** Whether a chunk of [size] bytes may go out: the bytes sent and not yet answered stay under a bound. */
    fun allowAudioChunk(size: Int): Boolean = synchronized(lock) {
        if (size <= 0 || pendingAudioBytes + size > MAX_PENDING_AUDIO_BYTES) return false
        pendingAudioBytes += size
        true
    }

    /** An answered appendAudio of [chunk] for the session [sessionId] / [epoch]: its bytes no longer count as pending. */
    fun audioChunkAnswered(sessionId: String, epoch: Long, chunk: ByteArray, conn: GatewayConnection?) {
        synchronized(lock) {
            if (sessionId != activeSessionId || epoch != sessionEpoch.get() || conn !== connection) return
            pendingAudioBytes = (pendingAudioBytes - chunk.size).coerceAtLeast(0)
        }
    }

    /** A talk.event of the current realtime session: state, transcript, audio to play, marks, errors. */
    fun handleTalkEvent(payload: JsonObject) {
        val sessionId = payload.jsonText("sessionId") ?: payload.jsonText("transcriptionSessionId") ?: return
        val output: RealtimeAudioPlayer
        val epoch: Long
        synchronized(lock) {
            if (sessionId != activeSessionId) return
            output = player ?: return
            epoch = sessionEpoch.get()
        }
        when (payload.jsonText("type")) {
            "ready" -> repo.talkStatus.value = "Listening"
            "speechStart" -> {
                // The user talks over the reply: what is still queued is dropped.
                if (config?.interruptOnSpeech != false) output.clear()
                repo.talkStatus.value = "Listening"
            }
            "partial", "transcript" -> payload.jsonText("text")?.trim()?.takeIf { it.isNotEmpty() }?.let { repo.talkTranscript.value = it }
            "audio" -> payload.jsonText("audioBase64")?.takeIf { speakerEnabled }?.let { output.play(Base64.decode(it, Base64.DEFAULT)) }
            "mark" -> payload.jsonText("markName")?.let { output.mark(it) }
            "error" -> release(sessionId, payload.jsonText("message")?.trim()?.takeIf { it.isNotEmpty() } ?: "realtime talk failed", epoch)
            "close" -> synchronized(lock) {
                if (sessionId == activeSessionId) {
                    // The gateway ended it: nothing to close there.
                    connection = null
                    active = false
                }
            }
        }
    }

    /** The controller's requests by connection id, with the reply or the refusal handed to callbacks. */
    inner class Gateway {
        fun sendRequest(
            nodeId: String?,
            method: String,
            paramsJson: String,
            timeoutMs: Long,
            onResult: Function1<Any?, Any?>,
            onError: Function1<Any?, Any?>,
            completion: Continuation<Any?>,
        ): Any? = suspend {
            val conn = synchronized(lock) { connection }?.takeIf { it.id == nodeId } ?: throw GatewayClosedException("gateway changed")
            try {
                onResult.invoke(conn.send(method, paramsJson, timeoutMs, null))
            } catch (e: GatewayRequestException) {
                // A refusal answers the request too: an appendAudio's bytes no longer count as pending, so the next chunk is tried.
                (onResult as? AppendAudioResultHandler)?.invoke(null)
                onError.invoke(ErrorShape().apply { message = e.error.message; value = e.error.code })
            }
        }.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        /** 100 ms chunks of 16-bit mono at 24 kHz. */
        const val SAMPLE_RATE = 24000
        const val CHUNK_BYTES = 4800
        /** Two seconds of microphone audio sent and not yet answered. */
        const val MAX_PENDING_AUDIO_BYTES = 96000
        private const val MIC_QUEUE = 20

        @JvmStatic
        fun isCurrentSession(controller: TalkModeController?, record: TalkSessionRecord?, sessionId: String, epoch: Long): Boolean {
            controller ?: return false
            synchronized(controller.lock) {
                return record != null && record === controller.record && sessionId == controller.activeSessionId &&
                    epoch == controller.sessionEpoch.get() && controller.talkEnabled.value
            }
        }

        /** Shows [reason] for the session [sessionId] of [epoch], if it is still the current one; the session goes on. */
        @JvmStatic
        fun reportFailure(controller: TalkModeController?, sessionId: String, reason: String?, cause: Throwable?, epoch: Long, mask: Int) {
            controller ?: return
            synchronized(controller.lock) {
                if (sessionId != controller.activeSessionId || epoch != controller.sessionEpoch.get()) return
            }
            controller.repo.talkModeError.value = reason ?: "request failed"
        }
    }
}

/** Answers of talk.session.appendAudio: the chunk's bytes are no longer pending. */
class AppendAudioResultHandler(
    private val controller: TalkModeController?,
    private val sessionId: String,
    private val epoch: Long,
    private val chunk: ByteArray,
    private val connection: GatewayConnection?,
) : Function1<Any?, Any?> {
    override fun invoke(reply: Any?): Any? {
        controller?.audioChunkAnswered(sessionId, epoch, chunk, connection)
        return Unit
    }
}

/** The microphone (AudioRecord, 16-bit mono at 24 kHz) in 100 ms chunks, into [chunks] until cancelled. */
class MicCapture(private val context: Context, private val chunks: SendChannel<ByteArray>, private val preferredDevice: String = "") {
    fun run(scope: CoroutineScope) {
        val minBuffer = AudioRecord.getMinBufferSize(TalkModeController.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = AudioRecord(
            MediaRecorder.AudioSource.VOICE_COMMUNICATION, TalkModeController.SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, TalkModeController.CHUNK_BYTES * 2),
        )
        try {
            if (record.state != AudioRecord.STATE_INITIALIZED) throw IllegalStateException("microphone unavailable")
            // The microphone chosen on the voice page, while it is connected.
            context.getSystemService(AudioManager::class.java)?.getDevices(AudioManager.GET_DEVICES_INPUTS)
                ?.firstOrNull { it.id.toString() == preferredDevice }?.let { record.setPreferredDevice(it) }
            record.startRecording()
            val buffer = ByteArray(TalkModeController.CHUNK_BYTES)
            while (scope.isActive) {
                val read = record.read(buffer, 0, buffer.size)
                if (read < 0) throw IllegalStateException("microphone read failed ($read)")
                if (read > 0) chunks.trySend(buffer.copyOf(read))
            }
        } finally {
            runCatching { record.stop() }
            record.release()
            chunks.close()
        }
    }
}

/** The session's reply audio (16-bit mono PCM at 24 kHz) through an AudioTrack, with each mark reported once the audio queued before it is written. */
class RealtimeAudioPlayer(private val onMark: (String) -> Unit, private val onSpeaking: (Boolean) -> Unit) {
    private class Mark(val name: String)

    companion object {
        @JvmField val VOICE: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
    }

    private val queue = Channel<Any>(Channel.UNLIMITED)
    @Volatile private var track: AudioTrack? = null

    fun play(pcm: ByteArray) {
        queue.trySend(pcm)
    }

    fun mark(name: String) {
        queue.trySend(Mark(name))
    }

    /** Drops the audio (and marks) still queued and what the track holds. */
    fun clear() {
        while (queue.tryReceive().isSuccess) Unit
        track?.let { runCatching { it.pause(); it.flush(); it.play() } }
        onSpeaking(false)
    }

    /** Ends the playback: the audio still queued is dropped, and run releases the track. */
    fun stop() {
        queue.cancel()
        track?.let { runCatching { it.pause(); it.flush() } }
    }

    suspend fun run() {
        val minBuffer = AudioTrack.getMinBufferSize(TalkModeController.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val output = AudioTrack.Builder()
            .setAudioAttributes(VOICE)
            .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(TalkModeController.SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(maxOf(minBuffer, TalkModeController.CHUNK_BYTES * 2))
            .build()
        track = output
        try {
            output.play()
            for (item in queue) {
                when (item) {
                    is ByteArray -> {
                        onSpeaking(true)
                        var offset = 0
                        while (offset < item.size) {
                            val written = output.write(item, offset, item.size - offset)
                            if (written < 0) throw IllegalStateException("AudioTrack write failed ($written)")
                            offset += written
                        }
                    }
                    is Mark -> onMark(item.name)
                }
                if (queue.isEmpty) onSpeaking(false)
            }
        } finally {
            track = null
            onSpeaking(false)
            runCatching { output.stop() }
            output.release()
        }
    }
}
