package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The permission launcher of a settings page's switches: launch(permission) or
 * launch(arrayOf(permissions)) asks for them through the activity's permission manager that the
 * view model holds, waiting for the answer however long the prompt stays open (as the activity-result
 * launchers do: Android 14's photo picker, a settings page). Without a bound activity nothing is
 * asked. The page reads the grant on its next pass; [onGranted] runs once any is granted (one photo permission
 * gives photo access, and on Android 13+ READ_EXTERNAL_STORAGE is never granted; coarse alone allows location), or on
 * every answer with [onAnyAnswer] (the location answer, a denial included).
 */
class PermissionRequestLauncher @JvmOverloads constructor(private val viewModel: NodeViewModel, private val onGranted: (() -> Unit)? = null, private val onAnyAnswer: Boolean = false) : RequestLauncher {
    override fun e(input: Any?) {
        val permissions = when (input) {
            is String -> listOf(input)
            is Array<*> -> input.filterIsInstance<String>()
            else -> return
        }
        val requester = viewModel.permissionRequester ?: return
        viewModel.viewModelScope.launch {
            val granted = runCatching { requester.requestPermissions(permissions, Long.MAX_VALUE) }.getOrNull()
            if (granted != null && (onAnyAnswer || granted.values.any { it })) onGranted?.invoke()
        }
    }
}
