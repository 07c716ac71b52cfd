package ai.openclaw.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.Configuration
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.click
import unnamed.connectTo
import unnamed.grant
import unnamed.idle
import unnamed.root
import unnamed.startInChat
import unnamed.texts
import unnamed.type
import unnamed.await
import unnamed.waitFor
import unnamed.withGateway
import java.io.File
import java.util.Base64

/**
 * Chat attachments from the app's start: the chat composer's attach actions start the system pickers and the camera, what
 * they give is staged in the composer (also after a look at the sessions or a turn of the phone), Send carries it in chat.send, and the user's bubble shows it (a file by its name, an image).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatAttachmentsTest {
    /** The files a picker hands back, served as content the way a documents app serves them (with their type). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else if (uri.lastPathSegment!!.endsWith(".PNG")) "Image/PNG"
            else if (uri.lastPathSegment!!.endsWith(".m4a")) "audio/mp4" else "text/plain"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
            // A provider that crashed since the pick gives no file (ContentResolver.openInputStream then gives null).
            if (uri.lastPathSegment == "crashed.txt") return null
            // A device's screen freezes while a large file is read on the main thread: the app reads picked files off it.
            if (android.os.Looper.getMainLooper().isCurrentThread) readOnMainThread = true
            return ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!.replace("doc-7", "notes.txt")), ParcelFileDescriptor.MODE_READ_ONLY)
        }
        // A document is named by the app that serves it, not by its uri.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
            if (uri.lastPathSegment == "doc-7") MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("notes.txt")) } else null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            @Volatile var readOnMainThread = false
        }
    }

    @Test
    fun pickedFileAndImageAreStagedSentAndShownInTheBubble() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "notes.txt").writeText("hello notes")
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 13, 10, 26, 10, 1, 2, 3)
        File(app.cacheDir, "photo.png").writeBytes(png)
        val activity = startInChat(gateway)
        val root = activity.root()
        fun texts() = root.texts()
        await { activity.viewModel.isGatewayConnected.value && texts().contains("Add attachment") }

        // Each attach action starts its system picker; the test answers it with the picked content.
        fun pick(action: String, expected: String, path: String, name: String) {
            root.click(action)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(expected, started.intent.action)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/$path")))
            await { texts().contains(name) }
        }
        pick("Add attachment", Intent.ACTION_OPEN_DOCUMENT, "doc-7", "notes.txt")
        pick("Image", Intent.ACTION_GET_CONTENT, "photo.png", "photo.png")
        assertFalse("a picked file was read on the main thread", PickedFiles.readOnMainThread)
        // The camera (its permission granted) writes its picture to the file the app hands it.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        root.click("Camera")
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(-1, -40, -1, 1, 2)) }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        waitFor { texts().contains(output.lastPathSegment) }
        assertTrue("${texts()}", texts().containsAll(listOf("notes.txt", "photo.png", output.lastPathSegment)))
        // They stay staged while the user looks at the sessions and comes back to the chat.
        root.click("Sessions")
        root.click("Chat")
        assertTrue("${texts()}", texts().containsAll(listOf("notes.txt", "photo.png", output.lastPathSegment)))

        root.type("Two files")
        root.click("Send")
        // The user's bubble (one merged node) shows the text, the file by its name and the image; the composer lists none.
        val shown = { t: List<String> ->
            t.any { it.contains("You said: Two files") } && t.any { it.startsWith("Two files, notes.txt, Image, Image") } && "notes.txt" !in t && "photo.png" !in t
        }
        assertTrue("${texts()}", waitFor { shown(texts()) })

        val sent = gateway.lastChatSend().getJSONArray("attachments")
        assertEquals(3, sent.length())
        val file = sent.getJSONObject(0)
        assertEquals(listOf("file", "text/plain", "notes.txt"), listOf(file.getString("type"), file.getString("mimeType"), file.getString("fileName")))
        assertEquals("hello notes", String(Base64.getDecoder().decode(file.getString("content"))))
        val image = sent.getJSONObject(1)
        assertEquals(listOf("image", "image/png", "photo.png"), listOf(image.getString("type"), image.getString("mimeType"), image.getString("fileName")))
        assertTrue(png.contentEquals(Base64.getDecoder().decode(image.getString("content"))))
        assertEquals("image/jpeg", sent.getJSONObject(2).getString("mimeType"))
        val after = texts()
        assertTrue("$after", shown(after))
    }

    /** A MIME type is the same in any case: an image its documents app types as Image/PNG goes as an image, as image/png does. */
    @Test
    fun anImageWhoseTypeIsInCapitalsIsSentAsAnImage() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "scan.PNG").writeBytes(byteArrayOf(1, 2, 3))
        val activity = startInChat(gateway)
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Add attachment") }
        root.click("Add attachment")
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/scan.PNG")))
        await { root.texts().contains("scan.PNG") }
        root.click("Send")
        await { gateway.lastChatSend() != null }
        assertEquals("image", gateway.lastChatSend().getJSONArray("attachments").getJSONObject(0).getString("type"))
    }

    /** A voice memo the user sends shows in their bubble (its name, and "Media unavailable" as the gateway gave it no artifact to play), as a file does. */
    @Test
    fun aSentAudioFileShowsInTheUsersBubble() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "memo.m4a").writeBytes(byteArrayOf(0, 0, 0, 24))
        val activity = startInChat(gateway)
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Add attachment") }
        root.click("Add attachment")
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/memo.m4a")))
        await { root.texts().contains("memo.m4a") }
        root.type("Listen")
        root.click("Send")
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.startsWith("Listen, memo.m4a, Media unavailable") } })
    }

    /** Of two staged files, the one whose Remove attachment is tapped goes; Send carries the other. */
    @Test
    fun aRemovedStagedFileIsNotSent() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "notes.txt").writeText("hello notes")
        File(app.cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
        val activity = startInChat(gateway)
        val root = activity.root()
        await { activity.viewModel.isGatewayConnected.value && root.texts().contains("Add attachment") }
        for ((action, path, name) in listOf(Triple("Add attachment", "doc-7", "notes.txt"), Triple("Image", "photo.png", "photo.png"))) {
            root.click(action)
            val started = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/$path")))
            await { root.texts().contains(name) }
        }
        assertTrue("${root.texts()}", root.semantics().firstOrNull { it.text() == "Remove attachment" }?.performClick() == true)
        idle()
        assertTrue("${root.texts()}", "notes.txt" !in root.texts() && "photo.png" in root.texts())
        root.click("Send")
        await { gateway.lastChatSend() != null }
        val sent = gateway.lastChatSend().getJSONArray("attachments")
        assertEquals(listOf("photo.png"), (0 until sent.length()).map { sent.getJSONObject(it).getString("fileName") })
    }

    @Test
    fun aStagedFileStaysStagedWhenThePhoneTurnsAndIsSent() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "notes.txt").writeText("hello notes")
        app.prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().viewModel.connectTo(gateway)
        controller.get().root().click("Chat")
        await { controller.get().viewModel.isGatewayConnected.value && controller.get().root().texts().contains("Add attachment") }
        controller.get().root().click("Add attachment")
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/doc-7")))
        await { controller.get().root().texts().contains("notes.txt") }
        // The phone turns: the activity built again shows the file still staged, and Send carries it.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        val root = controller.get().root()
        assertTrue("${root.texts()}", root.texts().contains("notes.txt"))
        root.click("Send")
        await { gateway.lastChatSend() != null }
        assertEquals("notes.txt", gateway.lastChatSend().getJSONArray("attachments").getJSONObject(0).getString("fileName"))
    }

    @Test
    fun aPhotoTakenWhileThePhoneTurnsIsStagedInTheTurnedScreen() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().viewModel.connectTo(gateway)
        controller.get().root().click("Chat")
        await { controller.get().viewModel.isGatewayConnected.value && controller.get().root().texts().contains("Camera") }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        controller.get().root().click("Camera")
        val capture = shadowOf(controller.get()).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(-1, -40, -1, 1, 2)) }
        // The phone turns while the camera shows: the activity is built again, and the picture comes back to the new one.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        shadowOf(controller.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null)
        val root = controller.get().root()
        assertTrue("${root.texts()}", waitFor { root.texts().contains(output.lastPathSegment) })
    }

    /** Under the hello's main key agent:main:main, a file staged on main is staged in main's row of the Sessions list too, as the typed text is. */
    @Test
    fun aFileStagedOnMainIsStagedInMainsRowUnderTheHellosMainKey() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "notes.txt").writeText("hello notes")
        gateway.setMainSessionKey("agent:main:main")
        gateway.addMessage("agent:main:main", org.json.JSONObject().put("role", "user").put("content", "earlier turn"))
        val activity = startInChat(gateway)
        val root = activity.root()
        await { root.texts().contains("Add attachment") }
        root.click("Add attachment")
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/doc-7")))
        await { root.texts().contains("notes.txt") }
        root.click("Sessions")
        assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("Current thread") }.any { it.performClick() } })
        await { activity.viewModel.sessionKey.value == "agent:main:main" && root.texts().contains("Send") }
        idle()
        assertTrue("${root.texts()}", root.texts().contains("notes.txt"))
    }

    /** The camera granted from the chat's Camera button is among the permissions the gateway's node list gives the phone. */
    @Test
    fun theCameraGrantedFromTheChatIsAdvertisedToTheGateway() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA)
        val activity = startInChat(gateway)
        val repo = activity.viewModel.currentSession()
        fun camera() = runBlocking(Dispatchers.Default) {
            JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0)
                ?.getJSONObject("permissions")?.getBoolean("camera")
        }
        await { camera() == false && activity.root().texts().contains("Camera") }
        activity.root().click("Camera")
        activity.grant(listOf(android.Manifest.permission.CAMERA))
        assertTrue(await("camera advertised") { camera()?.takeIf { it } })
    }

    /** A file staged in a thread goes with the thread deleted: the thread the gateway makes again under its key opens with none staged. */
    @Test
    fun aFileStagedInADeletedThreadIsNotStagedInTheThreadMadeAgainUnderItsKey() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "notes.txt").writeText("hello notes")
        val work = "agent:main:work"
        gateway.addMessage(work, JSONObject().put("role", "user").put("content", "plan the week").put("timestamp", 1000))
        val activity = startInChat(gateway)
        val root = activity.root()
        val vm = activity.viewModel
        fun openWork() = assertTrue("${root.texts()}", waitFor { root.semantics().filter { it.text().contains("OpenClaw thread") }.any { it.performClick() } })
        root.click("Sessions")
        openWork()
        assertTrue(waitFor { vm.sessionKey.value == work && root.texts().contains("Add attachment") })
        root.click("Add attachment")
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.picked/doc-7")))
        await { root.texts().contains("notes.txt") }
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
        assertFalse("${root.texts()}", root.texts().contains("notes.txt"))
    }
}
