package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Asks for [permissions] through the activity's permission manager that the view model holds (waiting for the answer
 * however long the prompt stays open, as the launcher does) and hands the answer (permission -> granted) to the
 * onboarding permissions step's PermissionStateUpdater (or the QR scanner's camera answer) shown then (the view model's
 * permissionsStepUpdater, else [onResult]): a prompt answered after the activity was built again
 * (a turn, night mode) fills the new step's rows. A grant tells the gateway the node's capabilities
 * and permission states again (call log, photos and the permissions it reports follow the grants;
 * the connection is up from pairing). Without a bound activity nothing is asked.
 */
fun requestOnboardingPermissions(viewModel: NodeViewModel, permissions: List<String>, onResult: Callback3) {
    val requester = viewModel.permissionRequester ?: return
    viewModel.viewModelScope.launch {
        val result = runCatching { requester.requestPermissions(permissions, Long.MAX_VALUE) }.getOrNull() ?: return@launch
        (viewModel.permissionsStepUpdater ?: onResult).invoke(result)
        if (result.values.any { it }) viewModel.activeSessionState.value?.advertiseCapabilities()
    }
}
