/*
 * Fetches one message's content from the gateway, but only while it is still unloaded, and exposes
 * the load state as a flow. The state starts as LoadedMessage when initial content is given,
 * otherwise MessageNotLoaded. fetchMessage sends the request through the dispatcher and turns the
 * reply into a load state with gateway.parseMessage. It then posts a ChatResultLambda that carries
 * that result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Loads a chat message on demand via the `chat.message.get` gateway call. */
class ChatMessageFetcher(
  val gateway: ChatViewModel,
  val identity: ChatIdentity,
  val clientConfig: SessionRef,
  val timeoutMillis: Long,
  val message: ChatMessage,
  val dispatcher: TaskDispatcher3?,
  initial: MessageContent?,
) {
  val state: MutableStateFlow2<MessageLoadState> =
    MutableStateFlows.create(if (initial != null) {
      LoadedMessage(initial)
    } else {
      MessageNotLoaded
    })
  val messageState: StateFlowView<MessageLoadState> = StateFlowViews.readOnly(state)

  suspend fun fetchMessage() {
    val messageId = message.id
    val dispatcher = this.dispatcher
    // A null dispatcher or any state other than MessageNotLoaded makes the call return at once, so
    // a loaded or failed message is not requested again here.
    if (dispatcher == null || state.value != MessageNotLoaded) {
      return
    }
    val context = coroutineContext
    // A cancelled caller throws CancellationException here, before any request is built or sent.
    context.ensureActive()
    val paramsJson =
      JsonObject(
        buildMap {
          put("sessionKey", JsonPrimitive(identity.sessionKey))
          put("agentId", JsonPrimitive(identity.agentId))
          put("messageId", JsonPrimitive(messageId))
          put("maxChars", JsonPrimitive(1_000_000))
        },
      ).toString()
    val result: MessageLoadState =
      try {
        val response =
          dispatcher.request(
            "chat.message.get",
            paramsJson,
            callback = ChatCallbackLambda(gateway, this, context, 5),
          )
        gateway.parseMessage(response as String, messageId)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        MessageLoadFailed
      }
    // The result is not written to state here; it is handed to ChatResultLambda along with the
    // captured coroutine context and posted on the dispatcher.
    dispatcher.post(ChatResultLambda(gateway, context, this, result, 4))
  }
}
