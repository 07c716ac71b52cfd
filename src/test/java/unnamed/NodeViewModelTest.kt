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
        assertEquals("half-typed", NodeViewModel(app, handle).draftStore.drafts[session]?.text)

        first.updateDraft(ComposerDraft("   "), session)
        assertNull(NodeViewModel(app, handle).draftStore.drafts[session])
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
        val record = listOf("pending-send", "", "", "", "main", "main", "send-1", "hello")
        val vm = NodeViewModel(app, SavedStateHandle(mapOf("chat-composer-text-drafts" to record)))
        idle()

        assertEquals(1, vm.draftStore.pendingSends.size)
        assertEquals("not connected", app.obtainRepository(true).lastErrorMessage.value)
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
