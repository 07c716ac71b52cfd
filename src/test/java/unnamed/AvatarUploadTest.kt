package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.gateway.GatewayStandIn
import java.io.File
import java.io.RandomAccessFile

/**
 * The avatar upload from the app's start: the profile page's avatar row opens the photo picker,
 * the picked image is cropped, encoded and sent with users.setAvatar, and the page shows the new
 * avatar; an image the app cannot read or one over the size limit is refused with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarUploadTest {
    private lateinit var gateway: GatewayStandIn
    private lateinit var activity: MainActivity
    private lateinit var root: AndroidOwner

    private fun texts() = root.texts()

    @Before
    fun openProfile() {
        gateway = GatewayStandIn("secret")
        gateway.start(0)
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        activity = startApp()
        root = activity.root()
        val vm = activity.viewModel
        vm.requestedTab.value = NavSection.Settings
        await { texts().contains("Profile") }
        root.click("Profile")
        vm.connectTo(gateway)
        await { texts().any { it.contains("昵称, Owner") } }
    }

    @After
    fun stop() {
        gateway.shutdown()
    }

    /** Clicks the avatar row and answers the picker it starts with [file]. */
    private fun pick(file: File) {
        root.semantics().first { it.text().startsWith("头像") }.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picker started", started)
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun pickedImageIsUploadedAsSquareWebpAndShown() {
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        // The 100 pixels at either side lie outside the centred square the avatar is cut from.
        Canvas(bitmap).drawRect(0f, 0f, 100f, 600f, Paint().apply { color = Color.BLUE })
        val file = File(activity.cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        pick(file)
        waitFor { texts().contains("头像已更新") && root.semantics().any { it.contentDescription() == "头像" } }
        assertTrue("${texts()}", texts().contains("头像已更新"))
        val stored = gateway.avatar()
        assertNotNull(stored)
        assertTrue(stored!!.size in 1..524288)
        val avatar = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(512, avatar.width)
        assertEquals(512, avatar.height)
        assertTrue(Integer.toHexString(avatar.getPixel(0, 256)), Color.red(avatar.getPixel(0, 256)) > 200 && Color.blue(avatar.getPixel(0, 256)) < 60)
        assertTrue(root.semantics().any { it.contentDescription() == "头像" })
    }

    @Test
    fun unreadableAndOversizedImagesAreRefused() {
        val notAnImage = File(activity.cacheDir, "notes.png").apply { writeText("not an image") }
        pick(notAnImage)
        waitFor { texts().contains("无法读取这张照片，请换一张") }
        assertTrue("${texts()}", texts().contains("无法读取这张照片，请换一张"))

        val huge = File(activity.cacheDir, "huge.png")
        RandomAccessFile(huge, "rw").use { it.setLength(10L * 1024 * 1024 + 1) }
        pick(huge)
        waitFor { texts().contains("照片太大，请选择较小的图片") }
        assertTrue("${texts()}", texts().contains("照片太大，请选择较小的图片"))
        assertTrue(texts().none { it == "无法读取这张照片，请换一张" })
        assertNull(gateway.avatar())
    }

    @Test
    fun aNicknameSavedAfterARefusedPhotoLeavesNoPhotoError() {
        pick(File(activity.cacheDir, "notes.png").apply { writeText("not an image") })
        waitFor { texts().contains("无法读取这张照片，请换一张") }
        root.semantics().first { it.text().contains("昵称, Owner") }.performClick()
        idle()
        root.type("Ada")
        root.click("保存")
        waitFor { texts().contains("昵称已更新") }
        assertTrue("${texts()}", texts().none { it == "无法读取这张照片，请换一张" })
    }

    /** A photo answered while the nickname editor is open: the name typed in it stays, and 保存 sends it. */
    @Test
    fun aPhotoAnsweredWhileTheNicknameIsTypedLeavesTheTypedName() {
        val held = typeAdaWhilePhotoAnswerIsHeld("users.setAvatar")
        held.complete(null)
        root.waitForText("头像已更新")
        root.click("保存")
        root.waitForText("昵称已更新")
        assertTrue("${texts()}", texts().any { it.contains("昵称, Ada") })
    }

    /** The profile read again after a photo was taken, held while a nickname is saved: its older name, answered last, leaves the saved one shown. */
    @Test
    fun aProfileReadAgainAfterAPhotoAnsweredAfterANicknameSaveLeavesTheSavedName() {
        val held = typeAdaWhilePhotoAnswerIsHeld("users.self")
        root.click("保存")
        root.waitForText("昵称已更新")
        held.complete(null)
        assertFalse("${texts()}", waitFor { texts().any { it.contains("昵称, Owner") } })
    }

    /** A photo picked with the answer to [method] held, then the nickname editor opened and "Ada" typed in it. */
    private fun typeAdaWhilePhotoAnswerIsHeld(method: String): java.util.concurrent.CompletableFuture<Void> {
        val file = File(activity.cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val held = gateway.holdNext(method)
        pick(file)
        await { held.numberOfDependents > 0 }
        root.semantics().first { it.text().contains("昵称, Owner") }.performClick()
        idle()
        root.type("Ada")
        return held
    }
}
