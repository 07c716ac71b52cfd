package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The permission launcher a settings page gets from the route switch: launch(permission) or
 * launch(arrayOf(permissions)) asks for them through the activity's permission manager that the
 * view model holds (the 20 s wait the microphone request uses). Without a bound activity nothing is
 * asked. The page reads the grant on its next pass; [onGranted] runs once all are granted.
 */
class PermissionRequestLauncher @JvmOverloads constructor(private val viewModel: NodeViewModel, private val onGranted: (() -> Unit)? = null) : RequestLauncher {
    override fun e(input: Any?) {
        val permissions = when (input) {
            is String -> listOf(input)
            is Array<*> -> input.filterIsInstance<String>()
            else -> return
        }
        val requester = viewModel.permissionRequester ?: return
        viewModel.viewModelScope.launch {
            val granted = runCatching { requester.requestPermissions(permissions, 20000L) }.getOrNull()
            if (granted != null && granted.values.all { it }) onGranted?.invoke()
        }
    }
}
