package ai.openclaw.app

import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.ConnectionConnected
import unnamed.await
import unnamed.click
import unnamed.connectTo
import unnamed.withGateway
import unnamed.idle
import unnamed.root
import unnamed.texts
import unnamed.type
import unnamed.waitFor
import unnamed.waitForText
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * A text shared to the app from another one opens the Chat tab with the text (after its subject, trimmed) in the composer;
 * so does a later share after a sign-out and a new onboarding, one after the phone turned (the activity built again), and one
 * the phone turned on before it was read, and one made before the first pairing; shared files are staged in the composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ShareIntoComposerTest {
    @Test
    fun sharedTextLandsInTheChatComposer() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Trip").putExtra(Intent.EXTRA_TEXT, " See the plan ")
        val controller = Robolectric.buildActivity(MainActivity::class.java, share).setup()
        val root = controller.get().root()
        waitFor { root.semantics().any { it.text() == "Trip\n\nSee the plan" } }
        assertTrue("${root.semantics().map { it.text() }}", root.semantics().any { it.text() == "Trip\n\nSee the plan" } && root.semantics().any { it.text() == "Send" })

        // Signed out and onboarded again (the same view model, a new main screen), the chat shown: a later share lands in it.
        val viewModel = controller.get().viewModel
        viewModel.pairNewGateway()
        idle()
        viewModel.startSession()
        root.click("Chat")
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Second share"))
        waitFor { root.texts().contains("Second share") }
        assertTrue("${root.texts()}", root.texts().contains("Second share"))

        // The phone turned (the activity built again over the same view model): a share lands in the new screen, not the old one.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val turned = controller.get().root()
        idle()
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Third share"))
        waitFor { turned.texts().contains("Third share") }
        assertTrue("${turned.texts()}", turned.texts().contains("Third share"))

        // Files shared: the one an app serves with its type is staged in the composer, though another can no longer be read;
        // that one and the one of no known type are left out, and the notice says so.
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        File(controller.get().cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
        val files = arrayListOf(Uri.parse("content://test.picked/photo.png"), Uri.parse("content://test.picked/gone.png"), Uri.parse("content://elsewhere/clip"))
        controller.newIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files))
        waitFor { turned.texts().contains("photo.png") }
        assertTrue("${turned.texts()}", turned.texts().containsAll(listOf("photo.png", "Some shared images were omitted or could not be added.")))
    }

    /** A share received while another tab shows opens the Chat tab, where its text waits in the composer. */
    @Test
    fun aShareReceivedOnAnotherTabOpensTheChat() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().root()
        root.click("Settings")
        idle()
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "From another app"))
        waitFor { root.texts().contains("From another app") }
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("From another app", "Send")))
    }

    @Test
    fun aShareThePhoneTurnsOnBeforeItIsReadLandsInTheTurnedScreen() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().root().click("Chat")
        // The share comes, and the phone turns (the activity built again over the same view model) before it is read.
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared as it turned"))
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val turned = controller.get().root()
        waitFor { turned.texts().contains("Shared as it turned") }
        assertTrue("${turned.texts()}", turned.texts().contains("Shared as it turned"))
    }

    /** A share's texts land once each: its subject, its text, then its clip's texts (the system copies a shared text into the clip too). */
    @Test
    fun eachTextOfAShareLandsOnce() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Trip").putExtra(Intent.EXTRA_TEXT, "See the plan")
        share.clipData = ClipData.newPlainText("", "See the plan").apply { addItem(ClipData.Item("Bring boots")) }
        val root = Robolectric.buildActivity(MainActivity::class.java, share).setup().get().root()
        assertTrue("${root.texts()}", waitFor { root.texts().contains("Trip\n\nSee the plan\n\nBring boots") })
    }

    /** What is shared into the chat on one gateway is that chat's: the main chat of a gateway shown before has none of it once it is back. */
    @Test
    fun aShareLandsInTheOpenGatewaysChatOnly() = withGateway { a ->
        withGateway { b ->
            (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().root()
            val vm = controller.get().viewModel
            fun connect(gateway: GatewayStandIn) {
                vm.connectTo(gateway)
                val repo = vm.currentSession()
                await { repo.connectedEndpoint?.port == gateway.port() && repo.views.connectionPhase.value == ConnectionConnected && vm.connectGeneration.value == repo.views.connectGeneration.value }
                idle()
            }
            root.click("Chat")
            connect(a)
            connect(b)
            Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
            File(controller.get().cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
            controller.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "Shared on B")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://test.picked/photo.png")))
            waitFor { root.texts().containsAll(listOf("Shared on B", "photo.png")) }
            assertTrue("${root.texts()}", root.texts().containsAll(listOf("Shared on B", "photo.png")))
            connect(a)
            assertTrue("${root.texts()}", root.texts().contains("Send") && "Shared on B" !in root.texts() && "photo.png" !in root.texts())
        }
    }

    /** Files shared once the gateway's default agent is known (the composer showed main before it was) are staged once, with the notice of one left out, under either agent. */
    @Test
    fun filesSharedAfterTheDefaultAgentLoadedAreStagedOnce() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().root()
        val vm = controller.get().viewModel
        root.click("Chat")
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value && root.texts().contains("Send") }
        gateway.replyNext("agents.list", org.json.JSONObject().put("defaultId", "ops").put("agents", org.json.JSONArray().put(org.json.JSONObject().put("id", "ops"))))
        vm.refreshAgents()
        await { vm.defaultAgentId.value == "ops" }
        idle()
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        File(controller.get().cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
        val files = arrayListOf(Uri.parse("content://test.picked/photo.png"), Uri.parse("content://test.picked/gone.png"))
        controller.newIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files))
        waitFor { root.texts().contains("photo.png") }
        Thread.sleep(200)
        idle()
        assertTrue("${root.texts()}", root.texts().count { it == "photo.png" } == 1 && "Could not stage an attachment for sending." in root.texts())
        // The default agent back to main: the composer shows the same staged file and notice.
        vm.refreshAgents()
        await { vm.defaultAgentId.value == "main" }
        idle()
        assertTrue("${root.texts()}", root.texts().count { it == "photo.png" } == 1 && "Could not stage an attachment for sending." in root.texts())
        root.click("Send")
        await { gateway.lastChatSend() != null }
        assertEquals(1, gateway.lastChatSend().getJSONArray("attachments").length())
    }

    /** A text shared to the app while onboarding shows (a fresh install) lands in the composer of the chat the pairing opens, as its files would. */
    @Test
    fun aTextSharedBeforeThePairingLandsInTheChatItOpens() = withGateway { gateway ->
        gateway.addMessage("main", org.json.JSONObject().put("role", "user").put("content", "hello from the gateway").put("timestamp", 1000))
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared before pairing")
        val root = Robolectric.buildActivity(MainActivity::class.java, share).setup().get().root()
        root.click("Continue")
        root.click("Enter setup code")
        root.type(gateway.setupCode())
        root.click("Use setup code")
        await { root.texts().contains("Choose device permissions") }
        root.click("Continue")
        await { (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value }
        root.click("Chat")
        root.waitForText("hello from the gateway")
        waitFor { root.texts().contains("Shared before pairing") }
        assertTrue("${root.texts()}", root.texts().contains("Shared before pairing"))
    }

    /** Files of two shares made while onboarding shows are both staged in the chat the pairing opens, as they are once the chat shows. */
    @Test
    fun theFilesOfTwoSharesBeforeThePairingAreBothStaged() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
        File(app.cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
        File(app.cacheDir, "notes.txt").writeText("hello notes")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://test.picked/photo.png"))).setup()
        val root = controller.get().root()
        await { controller.get().viewModel.sharedFiles.value != null }
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://test.picked/doc-7")))
        await { controller.get().viewModel.sharedFiles.value?.attachments?.any { it.uri.lastPathSegment == "doc-7" } == true }
        root.click("Continue")
        root.click("Enter setup code")
        root.type(gateway.setupCode())
        root.click("Use setup code")
        await { root.texts().contains("Choose device permissions") }
        root.click("Continue")
        await { app.prefs.onboardingCompleted.value }
        root.click("Chat")
        waitFor { root.texts().containsAll(listOf("photo.png", "notes.txt")) }
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("photo.png", "notes.txt")))
    }

    /** Two shares in a row land in the order they came, though the app of the first is slower to answer: the text of the later one is the composer's. */
    @Test
    fun aShareSlowerToReadThanTheNextLandsBeforeIt() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        Robolectric.buildContentProvider(SlowFiles::class.java).create("slow.picked")
        File(app.cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().root()
        root.click("Chat")
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "Shared first")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://slow.picked/photo.png")))
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared next"))
        // The app of the first share answers once the next one has had its time to be read.
        waitFor(2000) { root.texts().contains("Shared next") }
        SlowFiles.answer.countDown()
        waitFor { root.texts().containsAll(listOf("photo.png", "Shared next")) }
        assertTrue("${root.texts()}", root.texts().containsAll(listOf("photo.png", "Shared next")) && "Shared first" !in root.texts())
    }

    /** Serves the files of the cache folder as PNG images, giving their type once [answer] opens: an app slow to answer for what it shares. */
    class SlowFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String = "image/png".also { answer.await() }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            val answer = CountDownLatch(1)
        }
    }
}
