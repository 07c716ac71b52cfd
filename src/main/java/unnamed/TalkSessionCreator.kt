/*
 * Serves four single-suspension coroutine bodies, selected by classId, around one TalkSession. b
 * builds a fresh instance bound to the completion continuation and starts it with r(Unit). The
 * started flag takes the place of a label: false means first entry, and true means resuming after
 * the one suspending call. Variants 0, 1 and 3 pass argument to sendText, controller.call and
 * sendCommand. Variant 2 sends a talk.session.create request through the gateway and turns the
 * reply into a TalkSessionInfo. In variant 2, argument is reused to keep the node id across the
 * suspension.
 */
package unnamed

import java.util.LinkedHashMap

// classId 0, 1 and 3 hand the argument to the session; 2 creates a talk session over the gateway.
class TalkSessionCreator : q28, oa3<Any?, Any?> {
    /**
     * Set to true just before the suspending call, so that the resume skips the call and only
     * handles result.
     */
    @JvmField var started: Boolean = false
    @JvmField val classId: Byte
    @JvmField val session: TalkSession
    /**
     * Holds the input text for variants 0, 1 and 3. Variant 2 starts with null and stores the
     * connection's nodeId here before suspending.
     */
    @JvmField var argument: String? = null

    constructor(session: TalkSession, argument: String?, continuation: u12<Any?>?, classId: Byte) : super(1, continuation) {
        this.classId = classId
        this.session = session
        this.argument = argument
    }

    /**
     * Each call copies session and, except for variant 2, argument into a new instance. Repeated
     * calls therefore do not share started.
     */
    override fun b(completion: Any?): Any? {
        val classId = this.classId.toInt()
        val unit = Unit
        val session = this.session
        val continuation = completion as u12<Any?>
        when (classId) {
            0 -> return TalkSessionCreator(session, argument, continuation, 0).r(unit)
            1 -> return TalkSessionCreator(session, argument, continuation, 1).r(unit)
            2 -> return TalkSessionCreator(session, continuation).r(unit)
            else -> return TalkSessionCreator(session, argument, continuation, 3).r(unit)
        }
    }

    override fun r(result: Any?): Any? {
        val classId = this.classId.toInt()
        var unit: Any? = Unit
        val session = this.session
        val suspended: Any = w32.COROUTINE_SUSPENDED
        var outcome = result
        when (classId) {
            0 -> {
                val started = this.started
                // On resume, result is handed to z3a.e and Unit is returned. The sendText outcome
                // itself is never returned by this variant.
                if (started) {
                    if (started) {
                        z3a.e(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(outcome)
                    val argument = this.argument
                    this.started = true
                    if (session.sendText(argument, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        z3a.e(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    z3a.e(outcome)
                    val argument = this.argument
                    this.started = true
                    // Unlike variants 0 and 3, this variant returns what controller.call produces,
                    // either directly or as the resumed result.
                    outcome = session.controller.call(argument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val started = this.started
                val nodeId: String?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    nodeId = this.argument
                    z3a.e(outcome)
                } else {
                    z3a.e(outcome)
                    val connection = session.connection
                    // Without a connection, no request is sent. The not-connected illegal state is
                    // raised and null is returned.
                    if (connection == null) {
                        Failures.illegalState("not connected")
                        return null
                    }
                    nodeId = connection.nodeId
                    // The params map gets three string entries: mode "transcription", transport
                    // "gateway-relay" and brain "none". JsonMaps.putString takes the value first,
                    // then the map, then the key.
                    val map = LinkedHashMap<String, zb4>()
                    val modeElement = JsonMaps.putString("transcription", map, "mode") as zb4?
                    val transportElement = JsonMaps.putString("gateway-relay", map, "transport") as zb4?
                    val brainElement = JsonMaps.putString("none", map, "brain") as zb4?
                    val params = qc4(map)
                    val gateway = session.gateway
                    val paramsJson = params.toString()
                    // The node id is stored in a field because locals do not survive the
                    // suspension, and the resume path needs it for TalkSessionInfo.
                    this.argument = nodeId
                    this.started = true
                    // Sends the params as the string params.toString(), with 15000L as the fourth
                    // argument.
                    outcome = gateway.request(nodeId, "talk.session.create", paramsJson, 15000L, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as String
                // The reply string is parsed with session.json.e and read as an object. If it is
                // not an object, payload is null and both id lookups yield null.
                val payload = JsonValues.asObject(session.json.e(response))
                // "transcriptionSessionId" wins over "sessionId". For example, a reply of
                // {"sessionId":"s1"} yields TalkSessionInfo("s1", nodeId).
                var sessionId = JsonValues.asString(payload?.get("transcriptionSessionId"))
                if (sessionId == null) {
                    sessionId = JsonValues.asString(payload?.get("sessionId"))
                }
                // A missing id, or one that StringsKt.J rejects, is reported as no session id.
                if (sessionId != null && !StringsKt.J(sessionId)) {
                    return TalkSessionInfo(sessionId, nodeId)
                }
                Failures.illegalState("talk.session.create returned no session id")
                return null
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        z3a.e(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    z3a.e(outcome)
                    val argument = this.argument
                    this.started = true
                    // Like variant 0, this returns Unit or the suspension marker, never the value
                    // of sendCommand.
                    if (session.sendCommand(argument, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Builds variant 2. It leaves argument null, since it is later filled with the node id.
     */
    constructor(session: TalkSession, continuation: u12<Any?>?) : super(1, continuation) {
        classId = 2
        this.session = session
    }
}
