package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Creates a realtime talk session (moved from VoiceWakeSessionLambda, where it was case 1); on the q28 base like it
class TalkSessionCreateLambda : q28, Function2<Any?, Any?, Any?> {

  /**
   * Case 1 keeps the dispatcher in target and the gateway in payload; the language arrives later
   * as the create argument.
   */
  constructor(
    taskDispatcher: GatewayConnection?,
    gateway: TalkModeController?,
    generation: Long,
    timestamp: Long,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    this.target = taskDispatcher
    this.payload = gateway
    this.generation = generation
    this.timestamp = timestamp
  }

  var argument: Any? = null
  var generation: Long = 0L
  var payload: Any? = null
  var started = false
  var target: Any? = null
  var timestamp: Long = 0L

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as String?, p2 as Continuation<*>) as TalkSessionCreateLambda).r(Unit)
  }

  override fun o(p1: u12?, arg: Any?): u12 {
    val lambda = TalkSessionCreateLambda(target as GatewayConnection?, payload as TalkModeController?, generation, timestamp, p1)
    // Case 1 gets the language string here, as invoke casts p1 to String?.
    lambda.argument = arg
    return lambda
  }

  override fun r(param: Any?): Any? {
    return invokeCreateSession(param)
  }

  private fun invokeCreateSession(arg: Any?): Any? {
    val language = argument as String?
    if (started) {
      ResultKt.throwOnFailure(arg)
      return arg
    }
    ResultKt.throwOnFailure(arg)
    val gateway = payload as TalkModeController
    val paramsJson =
      JsonObject(
        buildMap {
          // A null or blank session key falls back to "main".
          put("sessionKey", JsonPrimitive(gateway.sessionKey?.ifBlank { "main" } ?: "main"))
          put("mode", JsonPrimitive("realtime"))
          put("transport", JsonPrimitive("gateway-relay"))
          put("brain", JsonPrimitive("agent-consult"))
          // The language key is left out entirely when no language was given.
          language?.let { put("language", JsonPrimitive(it)) }
        },
      ).toString()
    val callback = CreateSessionCallback(gateway, generation, timestamp)
    val taskDispatcher = target as GatewayConnection
    // Cleared before the request; with started set, a resume returns the reply straight from arg.
    argument = null
    started = true
    return taskDispatcher.rpc.request("talk.session.create", paramsJson, 15000L, callback, this)
  }
}
