package unnamed

import ai.openclaw.app.NodeApp
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class PreciseLocationHandlerTest {
    private val app get() = RuntimeEnvironment.getApplication() as NodeApp
    private val launched = ArrayList<Any?>()
    private val launcher = object : PermissionLauncher { override fun e(input: Any?) { launched.add(input) } }

    @Test
    fun grantedPreciseLocationTurnsItOnAndRaisesAnOffModeToWhileUsing() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val vm = NodeViewModel(app, SavedStateHandle())
        val requested = StateFlowFactory.mutableStateOf(false)
        PreciseLocationHandler(vm, app, launcher, StateFlowFactory.mutableStateOf(LocationMode.Off), requested).invoke(true)

        assertEquals(true, vm.settings.locationPreciseEnabled.value)
        assertEquals(LocationMode.WhileUsing, vm.settings.locationMode.value)
        assertTrue(launched.isEmpty())
    }

    @Test
    fun withoutThePermissionItAsksForFineAndCoarseAndChangesNothing() {
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION")
        val vm = NodeViewModel(app, SavedStateHandle())
        val before = vm.settings.locationPreciseEnabled.value
        val requested = StateFlowFactory.mutableStateOf(false)
        PreciseLocationHandler(vm, app, launcher, StateFlowFactory.mutableStateOf(LocationMode.Off), requested).invoke(true)

        assertEquals(true, requested.value)
        assertArrayEquals(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), launched.single() as Array<*>)
        assertEquals(before, vm.settings.locationPreciseEnabled.value)
        assertEquals(LocationMode.Off, vm.settings.locationMode.value)
    }
}
