package ai.openclaw.app

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher3
import unnamed.AppRootContent
import unnamed.BaseActivity
import unnamed.ComposeSetup
import unnamed.CoroutineTask
import unnamed.FragmentationMode
import unnamed.MainActivityActions
import unnamed.NodeViewModel
import unnamed.PermissionManager
import unnamed.SharePayload

/** The launcher activity: shows the app's root screen over a NodeViewModel and takes shares. */
class MainActivity : BaseActivity() {
    @JvmField val fragmentationMode = FragmentationMode(0.toByte(), false)

    lateinit var viewModel: NodeViewModel
    private lateinit var permissions: PermissionManager
    private val scope: CoroutineScope = MainScope()

    fun permissionManager(): PermissionManager = permissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a configuration change; it is cleared when the activity finishes.
        viewModel = lastNonConfigurationInstance as? NodeViewModel ?: NodeViewModel(application, SavedStateHandle())
        permissions = PermissionManager(this)
        ComposeSetup.setContent(this, AppRootContent(viewModel))
        val vm = viewModel
        val keepScreenOn = ActionDispatcher3(this, 6.toByte())
        scope.launch { vm.keepScreenOn.collect(keepScreenOn) }
        val onRepository = MainActivityActions(this, vm)
        scope.launch { vm.hasRepository.collect { onRepository.g(it, null) } }
        handleShareIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleShareIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        viewModel.setForeground(true)
    }

    override fun onStop() {
        viewModel.setForeground(false)
        super.onStop()
    }

    override fun onRetainNonConfigurationInstance(): Any = viewModel

    override fun onDestroy() {
        scope.cancel()
        if (!isChangingConfigurations) {
            viewModel.clear()
        }
        super.onDestroy()
    }

    /** Hands an ACTION_SEND / ACTION_SEND_MULTIPLE intent to the view model's composer. */
    private fun handleShareIntent(intent: Intent?) {
        val action = intent?.action ?: return
        if (action != Intent.ACTION_SEND && action != Intent.ACTION_SEND_MULTIPLE) return
        val vm = viewModel
        @Suppress("UNCHECKED_CAST")
        val build = CoroutineTask(intent, vm, null, 17.toByte()) as suspend CoroutineScope.() -> Any?
        scope.launch {
            val share = withContext(Dispatchers.IO, build) as? SharePayload ?: return@launch
            vm.handleShare(share)
        }
    }

    companion object {
        @JvmField var permissionRequestNonce: Int = 0
        @JvmField val stable: Int = 0
    }
}
