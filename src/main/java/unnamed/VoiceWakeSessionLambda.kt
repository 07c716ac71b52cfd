/*
 * Sends the wake-word trigger list to the gateway's voicewake.set call and applies the saved
 * result to ChatRepository, but only on the connection and generation the request was made for.
 * The constructor captures the repository, scope, generation, triggers and timestamp. o copies
 * them into a new instance, and invoke runs r, which calls invokeSaveWords. That method sends the
 * request on the first run and reads the reply on resume. At the end it resets the saving flag and
 * message when nothing was applied, the generation still matches, and the scope is no longer
 * active.
 */
package unnamed
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Saves the wake-word triggers (creating a realtime talk session is TalkSessionCreateLambda)
class VoiceWakeSessionLambda : q28, Function2<Any?, Any?, Any?> {

  constructor(
    repository: ChatRepository,
    scope: GatewayDataScope?,
    generation: Long,
    triggers: List<String>?,
    timestamp: Long,
    continuation: Continuation<Any?>?,
  ) : super(2, continuation) {
    // caseIndex is fixed at 0; the captured values sit in untyped fields and are cast back when
    // they are read.
    this.caseIndex = 0
    this.argument = repository
    this.target = scope
    this.generation = generation
    this.payload = triggers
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
    return (create(p1, p2 as Continuation<*>) as VoiceWakeSessionLambda).r(Unit)
  }

  /**
   * The copy starts with started false, so running it sends the request again.
   */
  override fun o(p1: u12?, arg: Any?): u12 {
    return VoiceWakeSessionLambda(
      argument as ChatRepository,
      target as GatewayDataScope?,
      generation,
      payload as List<String>?,
      timestamp,
      p1,
    )
  }

  override fun r(param: Any?): Any? {
    return invokeSaveWords(param)
  }

  private fun invokeSaveWords(arg: Any?): Any? {
    val repository = argument as ChatRepository
    val scope = target as GatewayDataScope
    // applied becomes true only when the scope check inside the lock passes, and it decides
    // whether the final reset runs.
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
        // started is set before the request, so a resume after suspension goes to the else branch
        // and treats arg as the reply.
        started = true
        @Suppress("UNCHECKED_CAST")
        response = (suspend { repository.requestGateway(scope, "voicewake.set", paramsJson, 15000L) })
          .startCoroutineUninterceptedOrReturn(this as Continuation<String>)
        if (response === COROUTINE_SUSPENDED) {
          return response
        }
      } else {
        ResultKt.throwOnFailure(arg)
        response = arg
      }
      // A reply that parses to null is turned into an exception so it follows the failure path
      // below.
      val savedTriggers =
        repository.parseWakeTriggers(response as String)
          ?: throw IllegalStateException("voicewake.set returned invalid triggers")
      applied =
        synchronized(repository.scopeLock) {
          // Only apply when the reply belongs to the current connection and gateway
          if (scope.generation == repository.scopeGeneration &&
            repository.endpoint?.stableId == scope.stableId
          ) {
            // The scope check alone decides applied, so a reply that a newer request (a changed
            // wakeWordGeneration) has overtaken still counts as applied but leaves state to that
            // newer request.
            if (generation == repository.wakeWordGeneration.get()) {
              repository.applyWakeTriggers(savedTriggers, scope.stableId, timestamp)
              repository.wakeWordsSaving.value = false
              repository.wakeWordsMessage.value = ErrorResult2("Wake words saved", emptyArray<Any>().toList())
            }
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
        // The failure message is shown only when this is still the latest request and its scope is
        // active.
        if (generation == repository.wakeWordGeneration.get() && repository.isScopeActive(scope)) {
          repository.wakeWordsSaving.value = false
          repository.wakeWordsMessage.value = ErrorResult2("Could not save wake words", emptyArray<Any>().toList())
        }
      } catch (cleanupError: Throwable) {
        // If updating state itself throws, the stale-scope reset runs before the error is
        // rethrown.
        if (generation == repository.wakeWordGeneration.get() && !repository.isScopeActive(scope)) {
          repository.wakeWordsSaving.value = false
          repository.wakeWordsMessage.value = null
        }
        throw cleanupError
      }
    }
    // Example: the connection changed while waiting, so applied is false; if generation still
    // equals wakeWordGeneration and the scope is inactive, the saving flag and message are cleared
    // rather than left pending. This also runs after a swallowed cancellation.
    if (!applied && generation == repository.wakeWordGeneration.get() && !repository.isScopeActive(scope)) {
      repository.wakeWordsSaving.value = false
      repository.wakeWordsMessage.value = null
    }
    return Unit
  }
}
