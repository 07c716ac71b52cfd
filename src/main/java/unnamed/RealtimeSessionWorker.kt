/*
 * Runs one of two coroutine bodies over untyped fields whose meaning is fixed by the constructor
 * that sets them. Variant 1 checks that the session is still current and its owner enabled, then
 * sends a talk.session.acknowledgeMark request and logs any failure other than cancellation at
 * debug level. Variant 2 reads audio chunks from a channel and, for each chunk that passes the
 * controller's session, epoch and allowAudioChunk checks, sends it Base64-encoded as
 * talk.session.appendAudio. Send failures are logged and reported to the controller, and streaming
 * then goes on to the next chunk. label and state are written before every suspension so that r
 * can rebuild its place on resume.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Coroutine body with two variants that share untyped fields; each constructor fixes the variant
 * and what every field holds. Variant 1 acknowledges a realtime mark, and 2 streams audio chunks
 * (variant 0, the outbox branch switch, is OutboxSwitchWorker now). label records where a
 * suspended run resumes.
 */
class RealtimeSessionWorker : q28, BinaryFunction {
    /**
     * 0 means a first run; in variant 1 the value 2 means a resume from the acknowledge request,
     * and in variant 2 the value 1 means a resume from hasNext and 2 a resume from a send.
     */
    @JvmField
    var label: Byte = 0

    /** Selects which of the merged coroutine bodies this instance runs. */
    @JvmField
    val variant: Byte

    /** Holds the TalkSessionRecord in variant 1. In variant 2 it carries the chunk iterator across suspensions. */
    @JvmField
    var state: Any? = null

    /** Holds the controller in variant 1 and the audio channel in variant 2. */
    @JvmField
    var receiver: Any? = null

    /**
     * Session id string in both variants. readConnectedEndpoint holds the mark name in variant 1
     * and the controller in variant 2, sendEvent holds the GatewayConnection, and pendingSinceMs
     * holds the session epoch that is compared with the controller's.
     */
    @JvmField
    val bytesToHex: String

    @JvmField
    val readConnectedEndpoint: Any?

    @JvmField
    val sendEvent: Any?

    @JvmField
    val pendingSinceMs: Long

    /**
     * Variant 1 constructor; the mark name goes into readConnectedEndpoint, so o and r have to
     * cast that field to String here.
     */
    constructor(
        record: TalkSessionRecord?,
        controller: TalkModeController?,
        sessionId: String,
        markName: String?,
        connection: GatewayConnection?,
        epoch: Long,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 1
        state = record
        receiver = controller
        bytesToHex = sessionId
        readConnectedEndpoint = markName
        sendEvent = connection
        pendingSinceMs = epoch
    }


    /**
     * Variant 2 constructor; state is left null until the body stores its chunk iterator there.
     */
    constructor(
        channel: AudioChunkChannel?,
        controller: TalkModeController?,
        sessionId: String,
        epoch: Long,
        connection: GatewayConnection?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 2
        receiver = channel
        readConnectedEndpoint = controller
        bytesToHex = sessionId
        pendingSinceMs = epoch
        sendEvent = connection
    }

    /**
     * Both branches make a fresh copy through create and run it with Unit, so every start begins
     * at label 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            1 -> {
                val scope = value as CoroutineScopeHandle?
                return (create(scope, completion as ContinuationHandle) as RealtimeSessionWorker).r(unit)
            }
            else -> {
                val scope = value as CoroutineScopeHandle?
                return (create(scope, completion as ContinuationHandle) as RealtimeSessionWorker).r(unit)
            }
        }
    }

    /** Copies the construction arguments into a new instance; both variants drop the scope. */
    override fun o(completion: u12?, value: Any?): u12 {
        val sendEvent = this.sendEvent
        val readConnectedEndpoint = this.readConnectedEndpoint
        when (variant.toInt()) {
            1 -> {
                val record = state as TalkSessionRecord?
                val controller = receiver as TalkModeController?
                val markName = readConnectedEndpoint as String?
                val connection = sendEvent as GatewayConnection?
                return RealtimeSessionWorker(record, controller, bytesToHex, markName, connection, pendingSinceMs, completion)
            }
            else -> {
                val channel = receiver as AudioChunkChannel?
                val controller = readConnectedEndpoint as TalkModeController?
                val connection = sendEvent as GatewayConnection?
                return RealtimeSessionWorker(channel, controller, bytesToHex, pendingSinceMs, connection, completion)
            }
        }
    }

    /**
     * Returns Unit when a body finishes, the suspended marker when it is waiting, or null after a
     * resume with an unknown label.
     */
    override fun r(value: Any?): Any? {
        when (variant.toInt()) {
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                var error: Throwable? = null
                run done@{
                    run failed@{
                        if (step != 0) {
                            // Variant 1 accepts only labels 1 and 2 on resume; it only ever stores
                            // 2, just before the request.
                            if (step != 1 && step != 2) {
                                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // A resume carries the request's result; a failure result is caught
                            // here and handled below like a failure raised while sending.
                            try {
                                ResultChecks.throwOnFailure(value)
                                return@done
                            } catch (e: Throwable) {
                                error = e
                            }
                        } else {
                            ResultChecks.throwOnFailure(value)
                            try {
                                // A session that is no longer current, or an owner that is not
                                // enabled, ends the body with Unit and sends nothing.
                                if (!TalkModeController.isCurrentSession(
                                        receiver as TalkModeController?, state as TalkSessionRecord?, bytesToHex, pendingSinceMs)) {
                                    return@done
                                }
                                val owner = (state as TalkSessionRecord).owner
                                if (!(owner as SessionOwner).enabled) {
                                    return@done
                                }
                            } catch (e: Throwable) {
                                error = e
                                return@failed
                            }
                            val sessionId = bytesToHex
                            try {
                                val markName = readConnectedEndpoint as String?
                                val map: MutableMap<String, JsonValue> = LinkedHashMap()
                                // Params are built as a JSON object holding sessionId and markName
                                // and are sent as a string.
                                map.put("sessionId", JsonValues.ofString(sessionId))
                                map.put("markName", JsonValues.ofString(markName))
                                val params = JsonObjectValue(map)
                                val connection = sendEvent as GatewayConnection
                                val paramsJson = params.toString()
                                val controller = receiver as TalkModeController?
                                val record = state as TalkSessionRecord?
                                val callback = ControllerSessionCallback(controller, record, bytesToHex, pendingSinceMs, 5.toByte())
                                // Stored before the call, so that if the request suspends, the
                                // resume goes to the label-2 branch above.
                                label = 2
                                // 8000L is passed as the request timeout, with a
                                // ControllerSessionCallback tied to the same controller, record,
                                // session id and epoch.
                                if (connection.rpc.request("talk.session.acknowledgeMark", paramsJson, 8000L, callback, this) === suspended) {
                                    return suspended
                                }
                                return@done
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                    }
                    // Only reached through the failed path, which always sets error first.
                    val failure = error!!
                    // Cancellation is rethrown so that cancelling the coroutine still works; every
                    // other failure is only logged and the body returns Unit.
                    if (failure is CancellationException) {
                        throw failure
                    }
                    // If the exception has no message, the log falls back to its class's simple
                    // name.
                    val message = failure.message
                    Log.d(
                        "TalkMode",
                        "realtime mark acknowledgement ignored: "
                            + (message ?: ClassReflection.classOf(failure.javaClass).simpleName())
                    )
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                var iterator: AudioChunkIterator? = null
                var error: Throwable? = null
                var current: AudioChunkIterator? = null
                var hasNext: Any? = null
                // 0: ask for the next chunk, 1: send it, 2: report a failure, 3: recover from cancellation
                var next: Int
                // Turns the resume label into a local step: 1 delivers hasNext's Boolean, 2
                // delivers the send result, and 0 means a first run that builds a new iterator
                // over the channel.
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The send path stores the current iterator in state before suspending, so
                        // it is read back here.
                        iterator = state as AudioChunkIterator?
                        try {
                            ResultChecks.throwOnFailure(value)
                            next = 0
                        } catch (e: CancellationException) {
                            next = 3
                        } catch (e: Throwable) {
                            error = e
                            next = 2
                        }
                    } else {
                        current = state as AudioChunkIterator?
                        ResultChecks.throwOnFailure(value)
                        hasNext = value
                        next = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val channel = receiver as AudioChunkChannel?
                    iterator = AudioChunkIterator(channel)
                    next = 0
                }
                // Runs steps until a call suspends (break, then the suspended marker is returned)
                // or the channel has no more chunks (returns Unit).
                while (true) {
                    when (next) {
                        0 -> {
                            // state and label are saved before hasNext, because locals are lost if
                            // it suspends.
                            state = iterator
                            label = 1
                            hasNext = iterator!!.hasNext(this)
                            if (hasNext === suspended) {
                                break
                            }
                            current = iterator
                            next = 1
                        }
                        1 -> {
                            // false from hasNext ends the stream and the body returns Unit.
                            if (hasNext as Boolean) {
                                val chunk = current!!.next() as ByteArray
                                val controller = readConnectedEndpoint as TalkModeController
                                // A chunk is sent only while the controller's active session and
                                // epoch still match this worker and allowAudioChunk accepts its
                                // size; otherwise it is dropped and the loop moves on to the next
                                // one.
                                if (controller.activeSessionId == bytesToHex
                                    && controller.sessionEpoch.get() == pendingSinceMs
                                    && controller.allowAudioChunk(chunk.size)) {
                                    // NO_WRAP keeps the Base64 text on one line, so it can be
                                    // placed in a JSON string as is.
                                    val audioBase64 = Base64.encodeToString(chunk, Base64.NO_WRAP)
                                    val sessionId = bytesToHex
                                    val map = LinkedHashMap<String, JsonValue>()
                                    JsonMaps.putString(sessionId, map, "sessionId")
                                    JsonMaps.putString(audioBase64, map, "audioBase64")
                                    // The timestamp is SystemClock.elapsedRealtime, milliseconds
                                    // since boot, not wall-clock time.
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    map.put("timestamp", JsonValues.ofNumber(elapsedRealtime))
                                    val params = JsonObjectValue(map)
                                    var sendResult: Any? = null
                                    try {
                                        val gateway = (readConnectedEndpoint as TalkModeController).gateway
                                        val connection = sendEvent as GatewayConnection?
                                        val nodeId = connection?.id
                                        val paramsJson = params.toString()
                                        val target = readConnectedEndpoint as TalkModeController?
                                        val resultHandler = AppendAudioResultHandler(
                                            target, bytesToHex, pendingSinceMs, chunk, sendEvent as GatewayConnection?)
                                        val errorHandler = AppendAudioErrorHandler(target, bytesToHex, pendingSinceMs)
                                        state = current
                                        label = 2
                                        // label 2 and the iterator in state let a suspended send
                                        // resume at step 2; the result and error handlers get the
                                        // session id, epoch, and for results also the chunk and
                                        // connection.
                                        sendResult = gateway.sendRequest(
                                            nodeId, "talk.session.appendAudio", paramsJson, 8000L, resultHandler, errorHandler, this)
                                    } catch (e: CancellationException) {
                                        iterator = current
                                        next = 3
                                        continue
                                    } catch (e: Throwable) {
                                        error = e
                                        iterator = current
                                        next = 2
                                        continue
                                    }
                                    // A send that completes without suspending goes straight on to
                                    // the next chunk.
                                    if (sendResult === suspended) {
                                        break
                                    }
                                }
                                iterator = current
                                next = 0
                            } else {
                                return UnitValue.INSTANCE
                            }
                        }
                        // Logs a warning and reports the failure to the controller, with the
                        // message falling back to the class name and then to "request failed"; the
                        // loop then asks for the next chunk, so one failed send does not stop the
                        // stream.
                        2 -> {
                            val failure = error!!
                            var message = failure.message
                            if (message == null) {
                                message = ClassReflection.classOf(failure.javaClass).simpleName()
                            }
                            Log.w("TalkMode", "realtime appendAudio failed: " + message)
                            val controller = readConnectedEndpoint as TalkModeController?
                            val sessionId = bytesToHex
                            var reason = failure.message
                            if (reason == null) {
                                reason = ClassReflection.classOf(failure.javaClass).simpleName()
                                if (reason == null) {
                                    reason = "request failed"
                                }
                            }
                            TalkModeController.reportFailure(controller, sessionId, reason, null, pendingSinceMs, 4)
                            next = 0
                        }
                        else -> {
                            // Reached after a cancellation from a send; JobChecks.ensureActive is
                            // called on the context, and if it returns, streaming goes on with the
                            // next chunk.
                            JobChecks.ensureActive(context)
                            next = 0
                        }
                    }
                }
                return suspended
            }
        }
    }
}
