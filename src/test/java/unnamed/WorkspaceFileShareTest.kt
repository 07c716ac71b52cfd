package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 16 (workspace file export, DeferredAction kind 3): content that does not decode is not shared (the share itself: WorkspaceFilesTest). */
@RunWith(RobolectricTestRunner::class)
class WorkspaceFileShareTest {
    private val app = RuntimeEnvironment.getApplication()
    // The screen hands in its Activity (LocalContext), which may start the chooser without NEW_TASK.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test fun undecodableContentShowsAToastAndLeavesNoFile() {
        DeferredAction(activity, ShareFile("b.bin", "a", true, "application/pdf"), 3.toByte()).invoke()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Could not share file", ShadowToast.getTextOfLatestToast())
        assertTrue(File(app.cacheDir, "workspace-files").walk().none { it.isFile })
    }
}
