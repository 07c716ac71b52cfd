package ai.openclaw.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.await
import unnamed.click
import unnamed.root
import unnamed.startInChat
import unnamed.texts
import unnamed.type
import unnamed.waitForText
import unnamed.waitFor
import unnamed.withGateway

/**
 * A picked file the providing app cannot open (gone since it was picked), or one over its size limit: the composer says it
 * could not be staged, nothing is staged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatAttachmentFailureTest {
    /** Picks [uri] with the composer's [button]: it is not staged, and the composer says so. */
    private fun pickLeftOut(activity: MainActivity, button: String, uri: Uri) {
        val root = activity.root()
        root.click(button)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Could not stage an attachment for sending.") })
    }

    @Test
    fun anUnreadablePickedFileIsReportedInTheComposer() = withGateway { gateway ->
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        val activity = startInChat(gateway)
        val root = activity.root()
        fun texts() = root.texts()
        await { activity.viewModel.isGatewayConnected.value && texts().contains("Add attachment") }

        // The picker hands back a document whose file is no longer there: opening it throws.
        pickLeftOut(activity, "Add attachment", Uri.parse("content://test.picked/gone.txt"))
        assertTrue("${texts()}", "gone.txt" !in texts())
    }

    /** A picked file its providing app gives no stream for (it crashed since the pick) is not staged either: the composer says so. */
    @Test
    fun aPickedFileGivenNoStreamIsReportedInTheComposer() = withGateway { gateway ->
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        val activity = startInChat(gateway)
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Add attachment") }
        pickLeftOut(activity, "Add attachment", Uri.parse("content://test.picked/crashed.txt"))
    }

    @Test
    fun aPickedImageOverItsSizeLimitIsNotStaged() = withGateway { gateway ->
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        val activity = startInChat(gateway)
        java.io.File(activity.cacheDir, "big.png").writeBytes(ByteArray(6 * 1024 * 1024 + 1))
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Image") }

        // An image may be 6 MiB at most (AttachmentUtils.maxSizeForMime): one over it is left out, and the composer says so.
        pickLeftOut(activity, "Image", Uri.parse("content://test.picked/big.png"))
        assertTrue("${root.texts()}", "big.png" !in root.texts())
    }

    /** A picked file far over its limit (a phone's long video) is left out with the notice, read no further than its limit: a phone's memory holds none whole. */
    @Test
    fun aPickedFileFarOverItsLimitIsLeftOutUnreadPastIt() = withGateway { gateway ->
        val activity = startInChat(gateway)
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Add attachment") }
        val size = 64L shl 20
        val read = java.util.concurrent.atomic.AtomicLong()
        val uri = Uri.parse("content://test.large/backup.zip")
        shadowOf(activity.contentResolver).registerInputStream(uri, object : java.io.InputStream() {
            override fun read(): Int = if (read.get() < size) { read.incrementAndGet(); 0 } else -1
            override fun read(b: ByteArray, off: Int, len: Int): Int = minOf(len.toLong(), size - read.get()).toInt().let { n -> if (n <= 0) -1 else n.also { read.addAndGet(it.toLong()) } }
        })
        pickLeftOut(activity, "Add attachment", uri)
        assertTrue("${root.texts()}, ${read.get()} bytes read", "backup.zip" !in root.texts() && read.get() < size)
    }

    /** The notice of a file left out goes once Send takes the message (and what was staged): it no longer stays under the composer. */
    @Test
    fun theStageFailedNoticeGoesWithTheSend() = withGateway { gateway ->
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        val activity = startInChat(gateway)
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Add attachment") }
        pickLeftOut(activity, "Add attachment", Uri.parse("content://test.picked/gone.txt"))
        root.type("hello")
        root.click("Send")
        root.waitForText("You said: hello")
        assertTrue("${root.texts()}", "Could not stage an attachment for sending." !in root.texts())
    }

    /** Under the hello's main key agent:main:main, the notice of a file left out on main shows in main's row of the Sessions list too, as its staged files do. */
    @Test
    fun theStageFailedNoticeOfMainShowsInMainsRowUnderTheHellosMainKey() = withGateway { gateway ->
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", JSONObject().put("role", "user").put("content", "earlier turn"))
        val activity = startInChat(gateway)
        val root = activity.root()
        await { root.texts().contains("Add attachment") }
        pickLeftOut(activity, "Add attachment", Uri.parse("content://test.picked/gone.txt"))
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Current thread") }.any { it.performClick() } })
        await { activity.viewModel.sessionKey.value == "agent:main:main" && root.texts().contains("Send") }
        assertTrue("${root.texts()}", root.texts().contains("Could not stage an attachment for sending."))
    }

    /** The notice of a file left out goes with the thread deleted: the thread the gateway makes again under its key opens without it. */
    @Test
    fun aThreadMadeAgainUnderADeletedThreadsKeyOpensWithoutItsFileLeftOutNotice() = withGateway { gateway ->
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        fun openWork() = assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("OpenClaw thread") }.any { it.performClick() } })
        root.click("Sessions")
        openWork()
        assertTrue(waitFor { vm.sessionKey.value == work && root.texts().contains("Add attachment") })
        pickLeftOut(activity, "Add attachment", Uri.parse("content://test.picked/gone.txt"))
        root.click("Sessions")
        root.click("New thread")
        assertTrue(waitFor { vm.sessionKey.value != work })
        root.click("Sessions")
        // The work thread's menu (the new thread, newest, is listed above it).
        assertTrue(waitFor { root.semantics().dropWhile { !it.text().contains("OpenClaw thread") }.firstOrNull { it.contentDescription() == "Thread actions" }?.performClick() == true })
        root.click("Archive")
        root.click("Archived")
        root.click("Thread actions")
        root.click("Delete…")
        root.click("Delete")
        assertTrue("${root.texts()}", waitFor { vm.sessions.value.none { it.key == work } })
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "back again").put("timestamp", 2000))
        root.click("Active")
        vm.refreshSessions()
        openWork()
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("back again") } })
        assertFalse("${root.texts()}", root.texts().contains("Could not stage an attachment for sending."))
    }
}
