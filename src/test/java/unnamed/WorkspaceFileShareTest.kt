package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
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

/** Job 16 (workspace file export): DeferredAction kind 3 writes the file to the cache and shares it through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceFileShareTest {
    private val app = RuntimeEnvironment.getApplication()
    // The screen hands in its Activity (LocalContext), which may start the chooser without NEW_TASK.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test fun sharesAContentUriOfTheWrittenFile() {
        DeferredAction(activity, ShareFile("docs/notes/a.txt", "aGk=", true, ""), 3.toByte()).invoke()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/octet-stream", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("ai.openclaw.app.fileprovider", uri.authority)
        assertEquals("a.txt", uri.lastPathSegment)
        val written = File(app.cacheDir, "workspace-files").walk().first { it.isFile && it.name == "a.txt" }
        assertEquals("hi", written.readText())
    }

    @Test fun undecodableContentShowsAToastAndLeavesNoFile() {
        DeferredAction(activity, ShareFile("b.bin", "a", true, "application/pdf"), 3.toByte()).invoke()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Could not share file", ShadowToast.getTextOfLatestToast())
        assertTrue(File(app.cacheDir, "workspace-files").walk().none { it.isFile })
    }
}
