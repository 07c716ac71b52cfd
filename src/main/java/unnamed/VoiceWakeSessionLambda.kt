package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation

import android.util.Log
import java.util.concurrent.CancellationException

// Case 0 saves the wake-word triggers, case 1 creates a realtime talk session
class VoiceWakeSessionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

  constructor(
    repository: ChatRepository,
    scope: GatewayDataScope?,
    generation: Long,
    triggers: List<String>?,
    timestamp: Long,
    continuation: Continuation<*>?,
  ) : super(2, continuation) {
    this.caseIndex = 0
    this.argument = repository
    this.target = scope
    this.generation = generation
    this.payload = triggers
    this.timestamp = timestamp
  }

  /**
   * Case 1 keeps the dispatcher in target and the gateway in payload; the language arrives later
   * as the create argument.
   */
  constructor(
    taskDispatcher: TaskDispatcher3?,
    gateway: StateHolder3?,
    generation: Long,
    timestamp: Long,
    continuation: Continuation<*>?,
  ) : super(2, continuation) {
    this.caseIndex = 1
    this.target = taskDispatcher
    this.payload = gateway
    this.generation = generation
    this.timestamp = timestamp
  }

  val caseIndex: Byte
  var argument: Any? = null
  var generation: Long = 0L
  var payload: Any? = null
  var started = false
  var target: Any? = null
  var timestamp: Long = 0L

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0.toByte() -> {
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as VoiceWakeSessionLambda).invokeSuspend(Unit)
      }
      else -> {
        return (create(p2 as Continuation<*>, p1 as String?) as VoiceWakeSessionLambda).invokeSuspend(Unit)
      }
    }
  }

  override fun create(p1: Continuation<*>, arg: Any?): Continuation<*> {
    if (caseIndex != 0.toByte()) {
      val lambda = VoiceWakeSessionLambda(target as TaskDispatcher3?, payload as StateHolder3?, generation, timestamp, p1)
      // Case 1 gets the language string here, as invoke casts p1 to String?.
      lambda.argument = arg
      return lambda
    }
    return VoiceWakeSessionLambda(
      argument as ChatRepository,
      target as GatewayDataScope?,
      generation,
      payload as List<String>?,
      timestamp,
      p1,
    )
  }

  override fun invokeSuspend(param: Any?): Any? {
    when (caseIndex) {
      0.toByte() -> {
        return invokeSaveWords(param)
      }
      else -> {
        return invokeCreateSession(param)
      }
    }
  }

  private fun invokeSaveWords(arg: Any?): Any? {
    val repository = argument as ChatRepository
    val scope = target as GatewayDataScope
    var applied = false
    try {
      val response: Any?
      if (!started) {
        ResultKt.throwOnFailure(arg)
        val triggers = payload as List<String>
        val paramsJson =
          JsonObject(
            buildMap {
              put("triggers", JsonArray(triggers.map { JsonPrimitive(it) }))
            },
          ).toString()
        // Set before the request, so a resume reads the gateway reply from arg instead of sending
        // again.
        started = true
        response = repository.requestGateway(scope, "voicewake.set", paramsJson, 15000L, this)
        if (response === CoroutineSingletons.COROUTINE_SUSPENDED) {
          return response
        }
      } else {
        ResultKt.throwOnFailure(arg)
        response = arg
      }
      // A null parse result throws, which the generic handler reports as a failed save.
      val savedTriggers =
        repository.parseWakeTriggers(response as String)
          ?: throw IllegalStateException("voicewake.set returned invalid triggers")
      applied =
        synchronized(repository.stateLock) {
          // Only apply when the reply belongs to the current connection and gateway
          if (scope.connectionId == repository.connectionId &&
            repository.activeGateway?.gatewayId == scope.gatewayId
          ) {
            // A newer save has bumped the generation, so this stale reply changes no UI state.
            if (generation == repository.wakeWordGeneration.get()) {
              repository.applyWakeTriggers(savedTriggers, scope.gatewayId, timestamp)
              repository.wakeWordsSaving.updateState(null, false)
              repository.wakeWordsMessage.updateState(null, UiMessage("Wake words saved", emptyArray<Any>().toList()))
            }
            // True even for a stale generation, so the final cleanup is skipped whenever scope
            // matched.
            true
          } else {
            false
          }
        }
    } catch (e: CancellationException) {
      // Cancellation is not rethrown; the cleanup below still runs
    } catch (e: Throwable) {
      try {
        val message = e.message
        Log.d("OpenClawRuntime", "voicewake.set failed: " + (message ?: e.javaClass.simpleName))
        // Failure is shown only for the current generation and a still-active scope.
        if (generation == repository.wakeWordGeneration.get() && repository.isScopeActive(scope)) {
          repository.wakeWordsSaving.updateState(null, false)
          repository.wakeWordsMessage.updateState(null, UiMessage("Could not save wake words", emptyArray<Any>().toList()))
        }
      } catch (cleanupError: Throwable) {
        // If reporting itself throws, the saving flag is still cleared for an inactive scope
        // before rethrowing.
        if (generation == repository.wakeWordGeneration.get() && !repository.isScopeActive(scope)) {
          repository.wakeWordsSaving.updateState(null, false)
          repository.wakeWordsMessage.value = null
        }
        throw cleanupError
      }
    }
    // Runs after cancellation, a handled failure, or a reply for another connection or gateway:
    // clears saving state once the scope is gone.
    if (!applied && generation == repository.wakeWordGeneration.get() && !repository.isScopeActive(scope)) {
      repository.wakeWordsSaving.updateState(null, false)
      repository.wakeWordsMessage.value = null
    }
    return Unit
  }

  private fun invokeCreateSession(arg: Any?): Any? {
    val language = argument as String?
    if (started) {
      ResultKt.throwOnFailure(arg)
      return arg
    }
    ResultKt.throwOnFailure(arg)
    val gateway = payload as StateHolder3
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
    val taskDispatcher = target as TaskDispatcher3
    // Cleared before the request; with started set, a resume returns the reply straight from arg.
    argument = null
    started = true
    return taskDispatcher.client.request("talk.session.create", paramsJson, 15000L, callback, this)
  }
}
