package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts pairing with the gateway a setup step gave: it becomes the saved manual gateway, with its
 * token and password for the connect, and the view model connects to it. (The settings' connect
 * path takes no bootstrap token or context path, so those are not passed on.)
 */
fun startPairing(viewModel: NodeViewModel, config: GatewayConnectConfig) {
    viewModel.viewModelScope.launch(Dispatchers.Default) {
        viewModel.saveGatewayConfig(config.host, config.port.toString(), config.token, config.password, config.tls)
        viewModel.connect()
    }
}
