package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.gateway.GatewayStandIn
import java.io.File

/**
 * The profile page from the app's start (the settings home's Profile button): offline it says the gateway is not
 * connected; connected it shows the gateway's profile (display name, fetched avatar), and the
 * nickname editor saves a new display name on the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ProfileScreenTest {
    /** The Profile page of an app connected to [gateway], its profile shown. */
    private fun openProfile(gateway: GatewayStandIn): AndroidOwner {
        val activity = startOnboarded()
        val root = activity.root()
        activity.viewModel.connectTo(gateway)
        activity.viewModel.requestedTab.value = NavSection.Settings
        await { root.texts().contains("Profile") }
        root.click("Profile")
        waitFor { root.texts().any { it.contains("昵称, Owner") } }
        return root
    }

    /** The Profile page of an app connected to [gateway], its nickname editor open. */
    private fun openNicknameEditor(gateway: GatewayStandIn): AndroidOwner {
        val root = openProfile(gateway)
        root.semantics().first { it.text().contains("昵称, Owner") }.performClick()
        idle()
        return root
    }

    @Test
    fun profilePageLoadsShowsAndRenamesThroughTheGateway() = withGateway { gateway ->
        gateway.setAvatar(byteArrayOf(1, 2, 3))
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.requestedTab.value = NavSection.Settings
        await { texts().contains("Profile") }
        root.click("Profile")
        waitFor { texts().contains("网关未连接") }
        assertTrue("${texts()}", texts().contains("网关未连接"))

        vm.connectTo(gateway)
        waitFor { texts().any { it.contains("昵称, Owner") } && root.semantics().any { it.contentDescription() == "头像" } }
        assertTrue("${texts()}", texts().any { it.contains("昵称, Owner") })
        assertTrue(root.semantics().any { it.contentDescription() == "头像" })

        root.semantics().first { it.text().contains("昵称, Owner") }.performClick()
        idle()
        root.type("  Ada ")
        root.click("保存")
        await { texts().contains("昵称已更新") }
        assertEquals("Ada", gateway.profileDisplayName())
        assertTrue("${texts()}", texts().any { it.contains("昵称, Ada") })
        assertTrue(texts().none { it == "保存" })
    }

    /** 刷新资料 reads the profile again: an avatar the gateway got meanwhile shows in place of the initial. */
    @Test
    fun refreshReadsTheProfileAgain() = withGateway { gateway ->
        val root = openProfile(gateway)
        gateway.setAvatar(byteArrayOf(1, 2, 3))
        root.click("刷新资料")
        await { root.semantics().any { it.contentDescription() == "头像" } }
    }

    /** The profile section is titled 基础资料 above its rows, as the first commit's profile page titles it. */
    @Test
    fun theProfileSectionIsTitledBasicInformation() = withGateway { gateway ->
        val texts = openProfile(gateway).texts()
        assertTrue("$texts", texts.indexOf("基础资料") in 0 until texts.indexOfFirst { it.contains("昵称, Owner") })
    }

    /** A gateway without the profile methods is told apart from one failing to read it: the page says its version has no profile. */
    @Test
    fun aGatewayWithoutTheProfileMethodsSaysItsVersionHasNone() = withGateway { gateway ->
        val root = openProfile(gateway)
        gateway.refuseNext("users.self", "METHOD_NOT_FOUND", "unknown method: users.self")
        root.click("刷新资料")
        val texts = root.waitForText("当前网关版本不支持个人资料")
        assertTrue("$texts", texts.contains("升级网关后再试。"))
    }

    /** The system Back closes the open nickname editor, as its 取消 does; the Profile page stays. */
    @Test
    fun systemBackClosesTheNicknameEditor() = withGateway { gateway ->
        val root = openNicknameEditor(gateway)
        (root.context as android.app.Activity).onBackPressed()
        idle()
        val texts = root.texts()
        assertTrue("$texts", "保存" !in texts && texts.any { it.contains("昵称, Owner") } && "Phone Capabilities" !in texts)
    }

    /** The nickname editor opened on one gateway closes once another gateway is connected: its 保存 would give that gateway the name typed for the first. */
    @Test
    fun theNicknameEditorOpenedOnOneGatewayClosesWithASwitchToAnother() = withGateway { a ->
        withGateway { b ->
            val root = openNicknameEditor(a)
            root.type("Ada")
            val viewModel = (root.context as MainActivity).viewModel
            viewModel.connectTo(b)
            assertTrue("${root.texts()}", waitFor { viewModel.currentSession().connectedEndpoint?.port == b.port() && "保存" !in root.texts() })
        }
    }

    /** A name of blanks alone shows as 未设置, so 保存 stays off for it: also for the full-width space a CJK keyboard types. */
    @Test
    fun aNameOfFullWidthSpacesLeavesSaveOff() = withGateway { gateway ->
        val root = openNicknameEditor(gateway)
        root.type("\u3000")
        assertTrue("${root.texts()}", root.semantics().filter { it.text() == "保存" }.none { it.performClick() })
    }

    @Test
    fun anEmojiDisplayNameShowsItsWholeFirstCharacterAsTheAvatar() = withGateway { gateway ->
        val root = openNicknameEditor(gateway)
        root.type("\uD83E\uDD9E Molty")
        root.click("保存")
        waitFor { root.texts().any { it.contains("昵称, \uD83E\uDD9E Molty") } }
        assertTrue(root.texts().contains("头像, \uD83E\uDD9E"))
    }

    @Test
    fun aSaveCutOffByADropLeavesNoErrorOnceTheGatewayIsBack() = withGateway { gateway ->
        val root = openNicknameEditor(gateway)
        root.type("Ada")
        gateway.holdNext("users.setDisplayName")
        root.click("保存")
        await { gateway.profileDisplayName() == "Ada" }
        // The reconnect's hello is held until the page has shown the drop, which it shows for a second otherwise.
        val reconnect = gateway.holdNext("connect")
        gateway.dropConnections()
        await { root.texts().contains("网关未连接") }
        reconnect.complete(null)
        await { root.texts().any { it.contains("昵称, Ada") } }
        idle()
        assertTrue("${root.texts()}", root.texts().none { it == "网关未连接" })
    }

    /** A save refused once its editor was closed and the editor opened again shows no refusal under the name the new editor starts from. */
    @Test
    fun aRefusalOfASaveFromAClosedEditorShowsNotInTheEditorOpenedAgain() = withGateway { gateway ->
        val root = openNicknameEditor(gateway)
        root.type("Ada")
        val held = gateway.holdNext("users.setDisplayName")
        root.click("保存")
        root.click("取消")
        root.semantics().first { it.text().contains("昵称, Owner") }.performClick()
        idle()
        held.completeExceptionally(RuntimeException("name taken"))
        // The save's end lets the editor, holding Owner, save again.
        await { root.semantics().any { it.text() == "保存" && !it.config.props.containsKey(SemanticsProperties.DISABLED) } }
        assertTrue("${root.texts()}", root.texts().none { it.contains("name taken") })
    }

    /** The phone turns while the photo picker shows: the photo picked comes back to the turned Profile page and is uploaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoPickedWhileThePhoneTurnsIsUploadedAsTheAvatar() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().viewModel.connectTo(gateway)
        controller.get().viewModel.requestedTab.value = NavSection.Settings
        await { controller.get().root().texts().contains("Profile") }
        controller.get().root().click("Profile")
        await { controller.get().root().texts().any { it.contains("昵称, Owner") } }
        val photo = File(controller.get().cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        controller.get().root().semantics().first { it.text().startsWith("头像") }.performClick()
        idle()
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        shadowOf(controller.get()).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await { controller.get().root().texts().contains("头像已更新") }
        assertNotNull(gateway.avatar())
    }
}
