package ai.openclaw.app

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.gateway.GatewayStandIn
import unnamed.ScannerCamera
import unnamed.click
import unnamed.gatewayStatus
import unnamed.idle
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.await
import unnamed.waitFor
import unnamed.withGateway

/**
 * The onboarding's setup QR scanner: "Scan QR code" on the setup code step opens it, a camera frame
 * showing the gateway's setup code QR is decoded and the code is used as if typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class QrSetupScanTest {
    /** A camera frame showing [text] as a QR code, black on white with a quiet zone. */
    private fun qrFrame(text: String?): Bitmap {
        val size = 400
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val pixels = IntArray(size * size) { if (matrix?.get(it % size, it / size) == true) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    private fun openScanner(): MainActivity {
        val activity = startApp()
        activity.root().click("Continue")
        activity.root().click("Scan QR code")
        return activity
    }

    /** The scanner opened from onboarding with the camera denied: its camera prompt shows. */
    private fun openScannerWithTheCameraDenied(): ActivityController<MainActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().root().click("Continue")
        controller.get().root().click("Scan QR code")
        return controller
    }

    @Test
    fun scannedSetupCodeConnectsToTheGateway() = withGateway { gateway ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openScanner()
        assertTrue(activity.root().texts().contains("Align the QR code inside the square."))

        // The decoded code goes the typed code's way (MainActivityStartTest): connected, the permissions step follows.
        assertTrue(ScannerCamera.frame(qrFrame(gateway.setupCode())))
        await { activity.root().texts().contains("Choose device permissions") }
        assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
    }

    /** The phone turns while the scanner shows: the activity built again still shows it, and a code scanned then connects. */
    @Test
    fun theScannerStaysWhenThePhoneTurns() = withGateway { gateway ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().root().click("Continue")
        controller.get().root().click("Scan QR code")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        assertTrue("${controller.get().root().texts()}", controller.get().root().texts().contains("Align the QR code inside the square."))
        assertTrue(ScannerCamera.frame(qrFrame(gateway.setupCode())))
        await { controller.get().root().texts().contains("Choose device permissions") }
    }

    /** The phone turns while the scanner's camera prompt shows: the camera allowed then starts the scanner of the turned screen. */
    @Test
    fun theCameraAllowedAfterThePhoneTurnedStartsTheScanner() {
        val app = RuntimeEnvironment.getApplication()
        val controller = openScannerWithTheCameraDenied()
        val asked = unnamed.await("camera prompt") { shadowOf(controller.get()).lastRequestedPermission }
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        unnamed.await("the scanner") { controller.get().root().texts().takeIf { it.contains("Align the QR code inside the square.") } }
    }

    /** The camera allowed in Android Settings while the scanner's camera prompt shows: back in the app, the scanner starts. */
    @Test
    fun theCameraAllowedInAndroidSettingsStartsTheScannerOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        val controller = openScannerWithTheCameraDenied()
        assertTrue(controller.get().root().texts().contains("Camera access is needed to scan the setup QR."))
        controller.pause().stop()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.restart().resume()
        unnamed.await("the scanner") { controller.get().root().texts().takeIf { it.contains("Align the QR code inside the square.") } }
    }

    @Test
    fun aCodeScannedAgainWaitsForItsOwnAnswer() = withGateway { gateway ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openScanner()
        val root = activity.root()
        // A refused code, Back, a good one: the step goes on, not held by the refusal's answer.
        gateway.refuseNext("connect", "AUTH_BOOTSTRAP_TOKEN_INVALID", "bootstrap token expired")
        assertTrue(ScannerCamera.frame(qrFrame(gateway.setupCode())))
        await { root.texts().contains("bootstrap token expired") }
        root.click("Back")
        root.click("Scan QR code")
        assertTrue(ScannerCamera.frame(qrFrame(gateway.setupCode())))
        await { root.texts().contains("Choose device permissions") }

        // Back twice, a gateway that can't be reached: it is not accepted, not taken as connected.
        root.click("Back")
        root.click("Back")
        val downCode = GatewayStandIn(null).run { start(0); setupCode().also { shutdown() } }
        root.click("Scan QR code")
        assertTrue(ScannerCamera.frame(qrFrame(downCode)))
        // What shows if it does not come: the screen, not only a time out.
        val refused = waitFor { root.texts().contains("Setup code was not accepted") }
        assertTrue("${root.texts()} ${activity.viewModel.connectionPhase.value}", refused)
        assertFalse(root.texts().contains("Choose device permissions"))
    }

    @Test
    fun framesWithoutASetupCodeAndTheCameraPrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        var activity = openScanner()
        // A frame with no code in it: nothing is scanned, the scanner stays.
        assertTrue(ScannerCamera.frame(qrFrame(null)))
        Thread.sleep(500)
        idle()
        assertTrue(activity.root().texts().contains("Align the QR code inside the square."))

        // A QR code that is no setup code: the enter-setup-code step says why.
        assertTrue(ScannerCamera.frame(qrFrame("https://example.com/menu")))
        waitFor { activity.root().texts().contains("Enter a valid setup code or gateway address.") }
        assertTrue(activity.root().texts().contains("Enter a valid setup code or gateway address."))
        assertFalse(activity.root().texts().contains("Align the QR code inside the square."))

        // Without the camera the scanner asks for it (no gateway paired yet); its close button ("Close scanner") returns to the setup code step.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        activity = openScanner()
        val prompted = activity
        await { shadowOf(prompted).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
        val texts = activity.root().texts()
        assertTrue(texts.contains("Camera access is needed to scan the setup QR."))
        assertTrue(texts.contains("Allow camera"))
        assertFalse(texts.contains("Align the QR code inside the square."))
        activity.root().click("Close scanner")
        assertTrue(activity.root().texts().contains("Connect Gateway"))
    }
}
