package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Job 11 (log export): LogShareAction exports a log file and shares it through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class LogShareTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun busy() = StateFlowFactory.mutableStateOf(true) as MutableState2<Any?>

    private fun exported(text: String) = object : LogSource {
        override fun exportLogFile(context: android.content.Context): File =
            File(context.cacheDir, "exports").apply { mkdirs() }.resolve("openclaw-x-log-1.txt").apply { writeText(text) }
    }

    @Test fun sharesTheExportedFileAsAContentUriAndClearsBusy() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sharing = busy()
        LogShareAction(activity, exported("line 1\n"), sharing, null, 0).invoke(this)
        assertEquals(false, sharing.value)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertFalse(chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("ai.openclaw.app.fileprovider", uri.authority)
        assertEquals("line 1\n", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
    }

    @Test fun failedExportToastsAndANonActivityContextStartsANewTask() = runBlocking {
        val sharing = busy()
        LogShareAction(app, object : LogSource { override fun exportLogFile(context: android.content.Context): File? = null }, sharing, null, 0).invoke(this)
        assertEquals(false, sharing.value)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(LocalizedStringsKt.getAppString("\u65e5\u5fd7\u63d0\u53d6\u5931\u8d25"), ShadowToast.getTextOfLatestToast())

        LogShareAction(app, exported("x"), busy(), null, 0).invoke(this)
        assertTrue(shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test fun rangesKeepTheirLinesWithUntimestampedFollowersAndSeparators() {
        val stamp = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS")
        val now = LocalDateTime.now()
        val old = now.minusHours(2).format(stamp) + " I/app: old"
        val recent = now.minusMinutes(5).format(stamp) + " I/app: recent"
        val lines = listOf(old, "  old trace", "--------- beginning of crash", recent, "  recent trace")
        assertEquals(listOf("--------- beginning of crash", recent, "  recent trace"), LogUtils.filterByRange(lines, LogRange.LastHour))
        assertTrue(LogUtils.filterByRange(lines, LogRange.Full) === lines)
        // logcat has no year: a stamp more than a day ahead is last year's, so not within the last hour.
        val future = now.plusDays(2).format(stamp) + " I/app: last year"
        assertEquals(listOf(recent), LogUtils.filterByRange(listOf(future, recent), LogRange.LastHour))
        val current = now.format(stamp) + " I/app: now"
        val earlier = now.minusDays(3).format(stamp) + " I/app: earlier"
        assertEquals(listOf(current), LogUtils.filterByRange(listOf(earlier, current), LogRange.Today))
    }
}
