package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The workspace files page from the app's start (the settings home's Files button): the folder listed from the gateway,
 * a folder opened, a file's preview with its share button; "Load more" paging a long folder (grown meanwhile too, or asked while disconnected); and a file whose load a dropped
 * connection cut off, loaded on the reconnect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class WorkspaceFilesTest {
    private fun openFilesPage(gateway: GatewayStandIn): AndroidOwner {
        val activity = startOnboarded()
        val vm = activity.viewModel
        vm.connectTo(gateway)
        vm.requestedTab.value = NavSection.Settings
        val root = activity.root()
        await { root.texts().contains("Files") }
        root.click("Files")
        return root
    }

    @Test
    fun listsFoldersAndPreviewsAFile() = withGateway { gateway ->
        gateway.putWorkspaceFile("README.md", "# Notes")
        gateway.putWorkspaceFile("src/main.kt", "fun main() = println(42)")
        val root = openFilesPage(gateway)
        fun texts() = root.texts()
        waitFor { texts().any { it.startsWith("README.md") } && texts().contains("src") }
        assertTrue("${texts()}", texts().any { it.startsWith("README.md") } && texts().contains("src"))
        assertFalse("${texts()}", texts().contains("Could not load this folder."))

        root.click("src")
        waitFor { texts().any { it.startsWith("main.kt") } }
        assertTrue("${texts()}", texts().any { it.startsWith("main.kt") })
        assertFalse(texts().any { it.startsWith("README.md") })

        root.semantics().first { it.text().startsWith("main.kt") }.performClick()
        waitFor { texts().any { it.contains("fun main() = println(42)") } }
        assertTrue("${texts()}", texts().any { it.contains("fun main() = println(42)") })
        // Share file writes it to the cache and shares it through the app's FileProvider.
        root.click("Share file")
        var chooser: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // A type the gateway leaves empty is sent as generic binary; the chooser is titled with the file's path.
        assertEquals("application/octet-stream", send.type)
        assertEquals("src/main.kt", chooser!!.getStringExtra(Intent.EXTRA_TITLE))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("ai.openclaw.app.fileprovider", uri.authority)
        val written = File(RuntimeEnvironment.getApplication().cacheDir, "workspace-files").walk().first { it.isFile && it.name == uri.lastPathSegment }
        assertEquals("fun main() = println(42)", written.readText())
    }

    @Test
    fun loadMoreFetchesTheNextPage() = withGateway { gateway ->
        gateway.setWorkspacePageSize(2)
        listOf("a.txt", "b.txt", "c.txt").forEach { gateway.putWorkspaceFile(it, it) }
        val root = openFilesPage(gateway)
        fun texts() = root.texts()
        waitFor { texts().any { it.contains("Load more") } }
        assertTrue("${texts()}", texts().any { it.contains("Load more") && it.contains("2 of 3") })
        assertFalse(texts().any { it.startsWith("c.txt") })

        // A page refused shows the folder's error; the next one that comes takes it away.
        gateway.refuseNext("agents.workspace.list", "UNAVAILABLE", "busy")
        root.semantics().first { it.text().contains("Load more") }.performClick()
        waitFor { texts().contains("Could not load this folder.") }
        assertTrue("${texts()}", texts().contains("Could not load this folder."))
        root.semantics().first { it.text().contains("Load more") }.performClick()
        waitFor { texts().any { it.startsWith("c.txt") } }
        assertFalse("${texts()}", texts().contains("Could not load this folder."))
        assertTrue("${texts()}", texts().any { it.startsWith("c.txt") })
        assertFalse(texts().any { it.contains("Load more") })
    }

    /** A file added to the folder before "Load more" shifts the next page: the entry it pushed over is not listed twice. */
    @Test
    fun loadMoreAfterTheFolderGrewListsNoEntryTwice() = withGateway { gateway ->
        gateway.setWorkspacePageSize(2)
        listOf("b.txt", "c.txt", "d.txt").forEach { gateway.putWorkspaceFile(it, it) }
        val root = openFilesPage(gateway)
        waitFor { root.texts().any { it.contains("Load more") } }
        gateway.putWorkspaceFile("a.txt", "a")
        root.semantics().first { it.text().contains("Load more") }.performClick()
        val texts = root.waitUntil { t -> t.any { it.startsWith("d.txt") } }
        assertEquals("$texts", 1, texts.count { it.startsWith("c.txt") })
    }

    /** "Load more" asked while the gateway is away tells to connect, as the folder's own load does, not that the folder failed. */
    @Test
    fun loadMoreWhileDisconnectedAsksToConnect() = withGateway { gateway ->
        gateway.setWorkspacePageSize(2)
        listOf("a.txt", "b.txt", "c.txt").forEach { gateway.putWorkspaceFile(it, it) }
        val root = openFilesPage(gateway)
        root.waitForText("Load more")
        (root.context as MainActivity).viewModel.disconnectGateway()
        root.waitForText("Connect the gateway to browse workspace files.")
        root.semantics().first { it.text().contains("Load more") }.performClick()
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Connect the gateway to browse workspace files."))
    }

    /** A file whose load a dropped connection cut off loads once the app has reconnected by itself, as its folder does. */
    @Test
    fun aFileCutOffByADroppedConnectionLoadsOnTheReconnect() = withGateway { gateway ->
        gateway.putWorkspaceFile("notes.txt", "hello again")
        val root = openFilesPage(gateway)
        waitFor { root.texts().any { it.startsWith("notes.txt") } }
        val held = gateway.holdNext("agents.workspace.get")
        root.semantics().first { it.text().startsWith("notes.txt") }.performClick()
        await { held.numberOfDependents > 0 }
        gateway.dropConnections()
        val texts = root.waitUntil { t -> t.any { it.contains("hello again") } }
        assertTrue("$texts", texts.any { it.contains("hello again") } && !texts.contains("Could not load this file."))
    }

    /** A file already shown stays shown through a dropped connection and the app's reconnect, as its folder's rows do. */
    @Test
    fun aShownFileStaysThroughADroppedConnection() = withGateway { gateway ->
        gateway.putWorkspaceFile("notes.txt", "hello again")
        val root = openFilesPage(gateway)
        waitFor { root.texts().any { it.startsWith("notes.txt") } }
        root.semantics().first { it.text().startsWith("notes.txt") }.performClick()
        root.waitForText("hello again")
        val vm = (root.context as MainActivity).viewModel
        val generation = vm.connectGeneration.value
        gateway.holdNext("agents.workspace.get")
        gateway.dropConnections()
        await { vm.isGatewayConnected.value == true && vm.connectGeneration.value != generation }
        idle()
        assertTrue("${root.texts()}", root.texts().any { it.contains("hello again") })
    }
}
