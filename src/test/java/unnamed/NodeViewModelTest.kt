package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodeViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication() as NodeApp

    @Test
    fun composerDraftSurvivesRecreationAndBlankTextDropsIt() {
        val handle = SavedStateHandle()
        val first = NodeViewModel(app, handle)
        val session = first.currentSessionRef()
        first.updateDraft(ComposerDraft("half-typed"), session)
        val second = NodeViewModel(app, handle)
        assertEquals("half-typed", second.draftStore.getDraft("main"))

        // The draft read back is saved without the session's gateway and scope; blank text still drops it.
        second.updateDraft(ComposerDraft("   "), session)
        assertNull(second.draftStore.getDraft("main"))
        assertNull(NodeViewModel(app, handle).draftStore.getDraft("main"))
    }

    @Test
    fun queueTakesSixteenMessagesAndRefusesTheNext() {
        val vm = NodeViewModel(app, SavedStateHandle())
        val session = vm.currentSessionRef()
        repeat(16) { assertTrue(vm.enqueueMessage(OutgoingDraft("m$it", emptyList(), emptyMap()), session)) }
        assertFalse(vm.enqueueMessage(OutgoingDraft("m16", emptyList(), emptyMap()), session))
        assertEquals(16, vm.queuedMessages.value.size)
        assertEquals(NavSection.Chat, vm.requestedTab.value)
    }

    @Test
    fun savedPendingSendIsResentWithoutCrashingWhileOffline() {
        // The first commit's record (AttachmentUtils.buildRequestParts): kind, key flag, key, label, agent, active, send id, text.
        val record = listOf("pending-send", "1", "main", "", "main", "1", "send-1", "hello")
        val handle = SavedStateHandle(mapOf("chat-composer-text-drafts" to record))
        val vm = NodeViewModel(app, handle)
        idle()

        assertEquals(1, vm.draftStore.pendingSends.size)
        assertEquals("not connected", app.obtainRepository(true).lastErrorMessage.value)
        // A draft change saves the store again; the unconfirmed send is saved with it.
        vm.updateDraft(ComposerDraft("more"), vm.currentSessionRef())
        assertEquals(listOf("send-1" to "hello"), NodeViewModel(app, handle).draftStore.pendingSends.map { it.id to it.input })
    }

    /** The same record restored in a new process of a paired app: it goes out once the saved gateway is connected, into its session, under its send id. */
    @Test
    fun aSavedPendingSendGoesOutIntoItsSessionUnderItsIdOnceTheSavedGatewayIsConnected() = withGateway { gateway ->
        app.pairWith(gateway)
        val record = listOf("pending-send", "1", "agent:main:ops", "", "main", "1", "send-1", "hello")
        NodeViewModel(app, SavedStateHandle(mapOf("chat-composer-text-drafts" to record)))
        val sent = await("chat.send") { gateway.lastChatSend() }
        app.obtainRepository(true).disconnect()
        assertEquals(listOf("agent:main:ops", "send-1", "hello"), listOf("sessionKey", "idempotencyKey", "message").map { sent.getString(it) })
    }

    @Test
    fun theStartsBackgroundBindGivesTheRuntimeTheActivityForPermissionsAndCamera() {
        val activity = startOnboarded()
        val vm = activity.viewModel
        // The start binds the runtime on a background thread; the flag that guards a bind in progress is cleared after it.
        await { vm.activeSessionState.value != null && !vm.runtimeStarting && vm.permissionRequester != null }
        assertSame(activity.permissionManager(), vm.permissionRequester)
        assertSame(activity, vm.currentSession().cameraIdResolver.cachedProvider)
        assertTrue(activity.fragmentationMode.fragmented)
    }
}
