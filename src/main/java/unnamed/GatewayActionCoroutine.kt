/*
 * Runs one of four coroutine actions chosen by an integer fixed at construction: connecting with
 * prompts (0), forwarding a selected flow into a collector (1), connecting to an endpoint built
 * from a gateway config (2), or sending a chat message over gateway RPC (3). Each constructor
 * decides which captured fields are filled. invoke casts its two arguments and those fields to the
 * types its kind expects, so wrongly typed input throws ClassCastException. Any other kind fails
 * with an error naming the kind.
 */
package unnamed
import kotlin.Unit

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Several gateway actions share this class; `kind` selects which one runs.
class GatewayActionCoroutine : suspend (Any?, Any?) -> Any? {
    /**
     * Kind 4 (cron update) moved to CronEditCoroutine. Kind 3 sends a chat message and kind 1
     * emits a flow. Kinds 0 and 2 come only from the constructor that takes kind as a parameter.
     */
    val kind: Int
    val repository: ChatRepository?
    val captured: Any?
    val capturedExtra: Any?

    constructor(repository: ChatRepository) {
        // Only this constructor fills repository, which kind 3 reads; the message and key callback
        // arrive as invoke arguments instead.
        kind = 3
        this.repository = repository
        captured = null
        capturedExtra = null
    }

    /**
     * captured holds the selector applied to the repository; capturedExtra holds the value emitted
     * when no flow results.
     */
    constructor(selector: (Any?) -> Any?, fallback: Any?) {
        kind = 1
        repository = null
        captured = selector
        capturedExtra = fallback
    }

    /**
     * For kinds 0 and 2, captured is the prompt host or the gateway config, and capturedExtra is
     * the node view model.
     */
    constructor(captured: Any?, node: NodeViewModel, kind: Int) {
        this.kind = kind
        repository = null
        this.captured = captured
        capturedExtra = node
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val chatController = first as ChatRepository
                val options = second as ConnectOptions
                val connected = connectWithPrompts(
                    captured as ConnectPromptHost,
                    ChatRepositoryCallback(chatController, 23),
                    ChatOptionsTask(chatController, options, null, 12),
                    options = options,
                    onDismiss = ChatRepositoryAction(chatController, 6)
                )
                // The Chat tab is requested only when the connection succeeded and the options
                // carry a token; in every case Unit is returned.
                if (connected && options.hasToken()) {
                    chatController.setConnected(options, true)
                    (capturedExtra as NodeViewModel).requestedTab.value = NavSection.Chat
                }
                return Unit
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val chatController = second as ChatRepository?
                // Without a repository, or when the selector yields nothing, emit the fallback value.
                val flow = chatController?.let { (captured as (Any?) -> Any?)(it) as Flow<Any?>? }
                    ?: flowOf(capturedExtra)
                flow.collect(collector)
                return Unit
            }
            2 -> {
                val chatController = first as ChatRepository
                val options = second as ConnectOptions
                val node = capturedExtra as NodeViewModel
                val gatewayConfig = captured as GatewayConfig
                val mode = gatewayConfig.mode
                val config = gatewayConfig.config
                val ep = createEndpoint(config.port, config.host, config.endpointName, config.tls)
                // True when the built endpoint's stable id matches one already in the discovery
                // store's gateway list.
                val switchingToDifferentEndpoint = node.gatewayManager.discovery().store.gateways.value.any { it.stableId == ep.stableId }
                val blankCredentials = config.password.isEmpty() &&
                    config.token.isEmpty() &&
                    config.bootstrapToken.isEmpty()
                val replaceEndpointMode =
                    mode == GatewayReplaceMode.REPLACE_ENDPOINT
                // Example: REPLACE_ENDPOINT mode, an endpoint found among the discovered gateways,
                // and empty password, token and bootstrap token give true, so runtimeAuth is null.
                // PRESERVE mode alone also gives true.
                val preserveCredentials =
                    mode == GatewayReplaceMode.PRESERVE ||
                        (switchingToDifferentEndpoint && blankCredentials && replaceEndpointMode)
                // Empty strings become null, so only the credentials that were supplied are passed
                // on.
                val runtimeAuth = if (preserveCredentials) null else
                    GatewayConnectAuth(
                        token = config.token.ifEmpty { null },
                        bootstrapToken = config.bootstrapToken.ifEmpty { null },
                        password = config.password.ifEmpty { null },
                        null
                    )
                val endpointTask = NodeEndpointTask(node, ep, null, 6)
                // The same negated flag goes to both the settings callback and the connect task.
                val settingsCallback = NodeSettingsCallback(node, config, !preserveCredentials, ep)
                chatController.connectWith(
                    ep,
                    runtimeAuth,
                    options,
                    ChatConnectTask(!preserveCredentials, chatController, ep, options, endpointTask, settingsCallback, null)
                )
                return Unit
            }
            3 -> {
                val chatController = repository as ChatRepository
                val message = first as String
                val onIdempotencyKey = second as (String) -> Any?
                val endpoint = chatController.connectedEndpoint ?: error("not connected")
                val idempotencyKey = UUID.randomUUID().toString()
                // The caller receives the key before the request is sent.
                onIdempotencyKey(idempotencyKey)
                val params = buildJsonObject {
                    put("sessionKey", chatController.sessionKey())
                    put("message", message)
                    put("thinking", chatController.thinkingLevel.state.value)
                    // The payload asks for 30000 ms, while the RPC call below waits only 15000 ms
                    // for a response.
                    put("timeoutMs", 30000)
                    put("idempotencyKey", idempotencyKey)
                }
                val response = chatController.gatewayRpc.request(endpoint.stableId, "chat.send", params.toString(), 15000L)
                val parsed = parseChatSendResult(chatController.json, response)
                // The idempotency key stands in when the gateway returns no run id.
                return ChatSendResult(parsed.runId ?: idempotencyKey, parsed.status)
            }
            // Kind 4 (saving an automation edit, cron.update) now stands in CronEditCoroutine.
            else -> error("kind $kind")
        }
    }
}
