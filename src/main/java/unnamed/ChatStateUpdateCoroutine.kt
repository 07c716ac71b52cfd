/*
 * Computes the next chat reader state from a prompt result and hands it to a ReaderStateApplier
 * run through ScopeRunner, together with the scope, state holder and action channel. run reads the
 * current state once to pick a branch. An uninitialized state is rebuilt from scratch. Otherwise
 * resolveInitialized decides whether to keep the reading position, follow the newest content or
 * drop the follow target. Most branches also record the prompt's latest user message id, user
 * message version and content version, so the next call compares against them.
 */
package unnamed

import kotlin.Unit

/**
 * Calcula o novo estado de leitura do chat a partir de [promptResult] e o aplica.
 */
class ChatStateUpdateCoroutine(
    val promptResult: PromptResult,
    val preserveState: Boolean,
    val sessionKey: String,
    val stateFlow: MutableState2,
    val scope: ReaderScope,
    val actionChannel: ActionChannel,
) {
    /**
     * The latest index is also the target index for a fresh state, and a fresh state counts as
     * initialized only when that index is non-null, so a prompt with no latest index sends the
     * next call down this same branch.
     */
    suspend fun run(): Any? {
        val sessionResponse = promptResult.latestIndex
        val responseId = promptResult.contentVersion
        ChatRepositoryKeys.defaultKeys

        val result =
            when {
                !stateFlow.value.initialized ->
                    ReaderStateResult(
                        ChatReaderState(
                            ownerSessionKey = sessionKey,
                            initialized = sessionResponse != null,
                            content = if (sessionResponse != null) FollowTarget.LatestContent else null,
                            latestUserMessageId = promptResult.latestUserMessageId,
                            latestUserMessageVersion = promptResult.latestUserMessageVersion,
                            latestContentVersion = responseId,
                        ),
                        sessionResponse,
                    )

                else ->
                    resolveInitialized(stateFlow.value, sessionResponse, responseId)
            }

        ScopeRunner.runScoped(ReaderStateApplier(result, scope, stateFlow, actionChannel, null, 1))

        return Unit
    }

    // Estado ja inicializado: decide se mantem a posicao de leitura ou segue o conteudo mais recente.
    private fun resolveInitialized(
        state: ChatReaderState,
        sessionResponse: Int?,
        responseId: String,
    ): ReaderStateResult {
        val userVersion = state.latestUserMessageVersion
        val readAnchorIndex = promptResult.readAnchorIndex
        val messages = promptResult.messages
        // With no messages, a preserveState call keeps the state as it is; otherwise only the
        // owner session key survives. No index is attached either way.
        if (messages.isEmpty()) {
            return ReaderStateResult(
                if (!preserveState) ChatReaderState(ownerSessionKey = state.ownerSessionKey) else state,
            )
        }
        // An unchanged content version means nothing new arrived, so the state is returned
        // untouched and the new user message fields are not adopted.
        if (responseId == state.latestContentVersion) {
            return ReaderStateResult(state)
        }
        // With a stored version, presence is true when the stored id matches any MessageItem, or
        // when any user-role message carries the stored version.
        val userMessageId = state.latestUserMessageId
        // a ultima mensagem do usuario conhecida ainda esta na lista?
        val userMessagePresent =
            if (userVersion != null) {
                (userMessageId != null &&
                    messages.filterIsInstance<MessageItem>().any { it.message.id == userMessageId }) ||
                    messages.any { item ->
                        val message = (item as? MessageItem)?.message
                        message != null &&
                            StringMatch.matches(message.role, "user") &&
                            MessageKeys.versionOf(message) == userVersion
                    }
            } else {
                // With no stored version, the message counts as present only if no user message id
                // was stored either.
                userMessageId == null
            }
        // If the remembered user message is gone, the follow target is cleared and scrolling is
        // turned off, with no index to jump to.
        if (!userMessagePresent) {
            return ReaderStateResult(
                state.copy(
                    content = null,
                    shouldScroll = false,
                    latestUserMessageId = promptResult.latestUserMessageId,
                    latestUserMessageVersion = promptResult.latestUserMessageVersion,
                    latestContentVersion = responseId,
                ),
            )
        }
        val newUserVersion = promptResult.latestUserMessageVersion
        // A new user message version that differs from the stored one switches to following the
        // latest content. The index is the latest index, or the read anchor index when the latest
        // is null, and true is passed as the third result value.
        if (newUserVersion != null && newUserVersion != userVersion) {
            return ReaderStateResult(
                state.copy(
                    content = FollowTarget.LatestContent,
                    shouldScroll = false,
                    latestUserMessageId = promptResult.latestUserMessageId,
                    latestUserMessageVersion = promptResult.latestUserMessageVersion,
                    latestContentVersion = responseId,
                ),
                sessionResponse ?: readAnchorIndex,
                true,
            )
        }
        // With no follow target set, a scroll is requested but no index is supplied.
        val mode =
            state.content
                ?: return ReaderStateResult(
                    state.copy(
                        shouldScroll = true,
                        latestUserMessageId = promptResult.latestUserMessageId,
                        latestUserMessageVersion = promptResult.latestUserMessageVersion,
                        latestContentVersion = responseId,
                    ),
                )
        val index =
            when (mode) {
                FollowTarget.ReadAnchor -> readAnchorIndex
                FollowTarget.LatestContent -> sessionResponse
            }
        // Scroll only when reading at the anchor and the anchor differs from the latest index. For
        // example, anchor 5 with latest 9 gives index 5 and shouldScroll true, while anchor 9 with
        // latest 9 gives false.
        return ReaderStateResult(
            state.copy(
                shouldScroll = mode == FollowTarget.ReadAnchor && index != sessionResponse,
                latestUserMessageId = promptResult.latestUserMessageId,
                latestUserMessageVersion = promptResult.latestUserMessageVersion,
                latestContentVersion = responseId,
            ),
            index,
        )
    }
}
