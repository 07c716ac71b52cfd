package ai.openclaw.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppRootContent
import unnamed.BaseActivity
import unnamed.CameraProviderHandle
import unnamed.ChatIntents
import unnamed.ComposeSetup
import unnamed.DeferredAction
import unnamed.FragmentationMode
import unnamed.MainActivityActions
import unnamed.NavSection
import unnamed.NodeViewModel
import unnamed.PermissionManager
import unnamed.RequestHolder
import unnamed.ShareIntentTask
import unnamed.ShareResult
import unnamed.ShareSession
import unnamed.ShareSink

/**
 * The launcher activity: builds the NodeViewModel (kept across configuration changes, its saved state
 * in the activity's instance state), shows the app's root screen over it, and is the activity the
 * permission prompts are shown on.
 */
class MainActivity : BaseActivity(), CameraProviderHandle {
    lateinit var viewModel: NodeViewModel
    private lateinit var savedState: SavedStateHandle
    private lateinit var permissions: PermissionManager
    private val scope: CoroutineScope = MainScope()
    /** Whether the bound runtime has been handed this activity (set once by MainActivityActions). */
    @JvmField val fragmentationMode = FragmentationMode(0.toByte(), false)

    fun permissionManager(): PermissionManager = permissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val retained = lastNonConfigurationInstance as? Pair<*, *>
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        savedState = retained?.second as? SavedStateHandle
            ?: SavedStateHandle(savedInstanceState?.getSerializable(SAVED_STATE) as? Map<String, *> ?: emptyMap<String, Any>())
        viewModel = retained?.first as? NodeViewModel ?: NodeViewModel(application, savedState)
        // The view model's prompts go on across a configuration change: an answer the activity built again gets completes them.
        permissions = viewModel.permissionRequester ?: PermissionManager(this)
        // The prompts the view model asks for show on this activity from the start (the onboarding's camera for the setup QR
        // comes before any gateway, so before the repository binding below hands it on too).
        viewModel.permissionRequester = permissions
        ComposeSetup.setContent(this, AppRootContent(viewModel))
        val vm = viewModel
        scope.launch {
            vm.keepScreenOn.collect { on ->
                if (on == true) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
        // Once a repository is bound, permission requests and the camera go through this activity
        // and the node service is started if the user has enabled it.
        scope.launch { vm.hasRepository.collect(MainActivityActions(this@MainActivity, vm)) }
        // Shares the repository could not take are reported with a toast each.
        scope.launch { vm.receivedEventsFlow.collect(MainActivityActions(vm, this@MainActivity)) }
        // A task reopened from Recents gets its first intent again (marked so): it was handled then.
        if (savedInstanceState == null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
            handleShareIntent(intent)
            openConversation(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleShareIntent(intent)
        openConversation(intent)
    }

    /**
     * A tap on a chat notification or its conversation shortcut (ChatIntents.launchIntent) opens that conversation in the Chat tab;
     * on the main thread, so a repository it binds takes the foreground flag onStart/onStop set, and in the view model's scope, so a turn of
     * the phone before it runs (this activity gone, the view model kept) does not drop it. One of another gateway than the saved
     * one (left by a Sign Out or a switch), or tapped while onboarding shows (after a Sign Out), opens none of its sessions on this one: the chat stays as it is.
     */
    private fun openConversation(intent: Intent?) {
        val vm = viewModel
        val conversation = intent?.let { ChatIntents.entityOf(it) }?.takeIf { it.gatewayId == vm.gatewayId.value && vm.onboardingCompleted.value } ?: return
        // The tapped conversation is the chat's: the start page's new chat does not take its place.
        vm.startsWithNewChat.value = false
        vm.viewModelScope.launch(Dispatchers.Main) {
            vm.renameSession(conversation.sessionKey, null)
            vm.requestedTab.value = NavSection.Chat
        }
    }

    /**
     * A share sent to the app (ACTION_SEND / ACTION_SEND_MULTIPLE) is read off the main thread and handed on (DeferredAction
     * kind 2) to its sink, the view model, which puts its text into the chat composer; its files are staged there too. It is read
     * in the view model's scope: a turn of the phone meanwhile (this activity gone, the view model kept) does not drop it.
     */
    private fun handleShareIntent(intent: Intent?) {
        val vm = viewModel
        // A share lands in the chat shown: the start page's new chat does not take its place.
        if (intent?.action == Intent.ACTION_SEND || intent?.action == Intent.ACTION_SEND_MULTIPLE) vm.startsWithNewChat.value = false
        @Suppress("UNCHECKED_CAST")
        val read = ShareIntentTask(intent, vm, null) as suspend CoroutineScope.() -> Any?
        // One at a time under the view model's handleLock, as a received intent is read and applied: a later share read sooner waits for this one.
        vm.viewModelScope.launch {
            vm.handleLock.withLock {
                val share = withContext(Dispatchers.IO, read)
                if (share is ShareResult) {
                    // It goes to the bound repository's chat: bound here (as a conversation's open does) while the start's bind is on its way.
                    vm.requireRepository()
                    DeferredAction(ShareSession(ShareSink(vm::handleShare)), share, 2).invoke()
                    // The view model takes the text; the files it brings wait for the chat screen, which stages them, after those of a share still waiting.
                    if (share.attachments.isNotEmpty() || share.skipped > 0) vm.sharedFiles.update { waiting -> waiting?.let { ShareResult(share.text, it.attachments + share.attachments, it.skipped + share.skipped) } ?: share }
                }
            }
        }
    }

    /** In the foreground the activity shows the prompts; the prompt itself only pauses it (PermissionManager.isActive keeps it). */
    override fun onStart() {
        super.onStart()
        (application as NodeApp).shownActivities++
        viewModel.setForeground(true)
        synchronized(permissions.bindLock) {
            permissions.callbacks[this] = RequestHolder(this)
            permissions.expirations[this] = System.currentTimeMillis()
            permissions.selectNextExpiry()
        }
    }

    override fun onStop() {
        synchronized(permissions.bindLock) {
            permissions.callbacks.remove(this)
            permissions.expirations.remove(this)
            permissions.selectNextExpiry()
        }
        // Another of these activities still shows (a share opens one in the sharing app's task): the app stays in the foreground.
        if (--(application as NodeApp).shownActivities > 0) viewModel.foreground = false else viewModel.setForeground(false)
        super.onStop()
    }

    /** Completes the permission request the prompt was shown for. */
    override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, names, results)
        val request = synchronized(permissions.requestLock) { permissions.pendingRequests[requestCode] } ?: return
        request.result.complete(names.indices.associate { names[it] to (results.getOrNull(it) == PackageManager.PERMISSION_GRANTED) })
    }

    /** The view model's saved state goes into the instance state, read back when the system builds the activity again. */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SAVED_STATE, HashMap(savedState.keys().associateWith { savedState.get<Any?>(it) }))
    }

    @Deprecated("The view model and its saved state are kept across configuration changes.")
    override fun onRetainNonConfigurationInstance(): Any = viewModel to savedState

    override fun onDestroy() {
        scope.cancel()
        if (!isChangingConfigurations) {
            viewModel.clear()
        }
        super.onDestroy()
    }

    companion object {
        private const val SAVED_STATE = "node-view-model-state"
        @JvmField var permissionRequestNonce: Int = 0
    }
}
