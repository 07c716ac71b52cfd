package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts pairing with the gateway a setup step gave: it becomes the saved manual gateway, with its
 * token, password and bootstrap token for the connect (as the connect with a config,
 * GatewayActionCoroutine kind 2, hands them to the connect's auth), and the view model connects to
 * it. (The settings' connect path takes no context path, so that is not passed on.)
 */
fun startPairing(viewModel: NodeViewModel, config: GatewayConnectConfig) {
    // The earlier connect's answer (connected, refused, or a refusal asking for this phone's approval) is not this
    // one's: it is set back at once on a bound repository (before the step waiting for this answer shows again),
    // else before the repository is bound, so the flow waiting for this answer does not read the old one.
    viewModel.activeSessionState.value?.let(::setBackAnswer)
    viewModel.viewModelScope.launch(Dispatchers.Default) {
        setBackAnswer(viewModel.app.obtainRepository(true))
        viewModel.saveGatewayConfig(config.host, config.port.toString(), config.token, config.password, config.tls)
        viewModel.requireRepository().views.auth?.bootstrapToken = config.bootstrapToken
        viewModel.connect()
    }
}

/** Sets back [repository]'s answer to the earlier connect, so that a step waiting for the next connect's answer sees it come. */
fun setBackAnswer(repository: ChatRepository) = repository.views.run { isPairingRequired.value = false; connectionPhase.value = ConnectionConnecting }

/**
 * Starts pairing from a step's form (the manual gateway form, mode Manual): the form's error is
 * cleared, the flow waits for the gateway's answer (pendingState) and pairing starts as above. The
 * busy, screen, step and completed states stay as they are until the gateway answers (the flow's
 * continueOnAnswer moves them).
 */
@Suppress("UNUSED_PARAMETER")
fun startPairing(
    viewModel: NodeViewModel, errorState: MutableState2<Any?>, pendingState: MutableState2<Any?>, busyState: MutableState2<Any?>,
    screenState: MutableState2<Any?>, stepState: MutableState2<Any?>, completedState: MutableState2<Any?>,
    config: GatewayConnectConfig, mode: ConnectionMode,
) {
    errorState.setValue(null)
    pendingState.setValue(true)
    startPairing(viewModel, config)
}
