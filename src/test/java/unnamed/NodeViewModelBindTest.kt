package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodeViewModelBindTest {
    @Test
    fun backgroundBindEndsWithTheStartingFlagCleared() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val vm = NodeViewModel(app, SavedStateHandle())
        vm.ensureRepositoryAsync()
        val deadline = System.currentTimeMillis() + 30_000
        while ((vm.activeSessionState.value == null || vm.runtimeStarting) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        // The flag only guards a bind in progress: once it is over, a later call may bind again.
        assertFalse(vm.runtimeStarting)
        assertSame(vm.activeSessionState.value, vm.currentSession())
    }
}
