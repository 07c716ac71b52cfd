package ai.openclaw.app

import android.Manifest
import android.content.ClipboardManager
import android.content.res.Configuration
import android.security.net.config.ApplicationConfig
import android.security.net.config.ManifestConfigSource
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.AndroidOwner
import unnamed.ConnectionConnecting
import unnamed.ConnectionFailed
import unnamed.SemanticsProperties
import unnamed.discover
import unnamed.click
import unnamed.grant
import unnamed.gatewayStatus
import unnamed.idle
import unnamed.root
import unnamed.startApp
import unnamed.texts
import unnamed.type
import unnamed.await
import unnamed.waitFor
import unnamed.withGateway
import unnamed.restart as restartProcess

/**
 * The launcher start on a fresh install: NodeApp is the application, MainActivity builds its view
 * model and sets the root content, which shows the onboarding flow's welcome step; a step under way goes on in the activity
 * built again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class MainActivityStartTest {
    @Test
    fun freshInstallShowsTheWelcomeWhoseContinueLeadsToTheSetupCodeStepAndBack() {
        val activity = startApp()
        val root = activity.root()
        assertEquals(listOf("Welcome to OpenClaw", "Continue"), root.texts().filter { it == "Welcome to OpenClaw" || it == "Continue" })

        root.click("Continue")
        val setupTexts = root.semantics().map { it.text() }
        assertTrue(setupTexts.contains("Connect Gateway"))
        assertFalse(setupTexts.contains("Welcome to OpenClaw"))

        root.click("Back")
        assertTrue(root.semantics().map { it.text() }.contains("Welcome to OpenClaw"))
    }

    @Test
    fun systemBackGoesBackAStepAndClosesTheAppOnTheWelcome() {
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        assertTrue("${root.texts()}", root.texts().contains("Use setup code"))

        activity.onBackPressed()
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Connect Gateway"))
        activity.onBackPressed()
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Welcome to OpenClaw"))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** The manual form left with the system Back: the setup code step's "Enter setup code" shows the code's field again, not the form. */
    @Test
    fun enterSetupCodeAfterLeavingTheManualFormShowsTheSetupCodeField() {
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.click("Manual Gateway")
        activity.onBackPressed()
        idle()
        root.click("Enter setup code")
        assertTrue("${root.texts()}", root.texts().contains("Use setup code"))
    }

    private fun submitSetupCode(activity: MainActivity, code: String) {
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.type(code)
        root.click("Use setup code")
    }

    /** Waits for the permissions step the connected gateway leads to and goes on with "Continue". */
    private fun continueThroughPermissions(activity: MainActivity) {
        await { activity.root().semantics().any { it.text() == "Choose device permissions" } }
        assertFalse(activity.viewModel.settings.onboardingCompleted.value)
        activity.root().click("Continue")
    }

    @Test
    fun enteredSetupCodeConnectsToTheGatewayAndCompletesOnboarding() = withGateway { gateway ->
        val activity = startApp()
        submitSetupCode(activity, gateway.setupCode())
        val prefs = (activity.application as NodeApp).prefs
        // The permissions step: a row per permission; the camera row asks, and the system's answer shows in it.
        val root = activity.root()
        await { root.texts().contains("Choose device permissions") }
        val rows = root.texts()
        for (row in listOf("Microphone", "Camera", "Location", "Contacts", "Calendar", "SMS", "Call Log")) {
            assertTrue("$row in $rows", rows.contains("$row, Not granted"))
        }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        root.click("Camera, Not granted")
        waitFor { root.texts().contains("Camera, Granted") }
        assertTrue(root.texts().containsAll(listOf("Camera, Granted", "Microphone, Not granted")))
        continueThroughPermissions(activity)
        await { prefs.onboardingCompleted.value }
        // "Continue" keeps the step's answers: the camera granted there is turned on for the node.
        assertTrue(prefs.cameraEnabled.value)
        // Onboarding completed, the node service (enabled from then on) starts.
        await { shadowOf(activity.application).peekNextStartedService()?.component?.className == NodeForegroundService::class.java.name }

        assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
        assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
        assertEquals(gateway.port(), prefs.sharedPreferences.getInt("gateway.manual.port", 0))
        assertTrue(prefs.sharedPreferences.getBoolean("onboarding.completed", false))
        val texts = activity.root().semantics().map { it.text() }
        assertFalse(texts.contains("Enter setup code"))
        assertFalse(texts.contains("Use setup code"))
        assertFalse(texts.contains("Choose device permissions"))
    }

    @Test
    fun cameraAllowedInAndroidSettingsDuringThePermissionsStepShowsAndIsKept() = withGateway { gateway ->
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        submitSetupCode(activity, gateway.setupCode())
        val root = activity.root()
        await { root.texts().contains("Camera, Not granted") }
        // The user leaves for Android Settings, allows the camera there and comes back.
        controller.pause().stop()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        controller.restart().resume()
        await { root.texts().contains("Camera, Granted") }
        root.click("Continue")
        await { activity.viewModel.settings.onboardingCompleted.value }
        assertTrue(activity.viewModel.settings.cameraEnabled.value)
    }

    @Test
    fun rejectedSetupCodeSaysWhyAndAGatewayAskingForPairingLeadsThroughNodeApproval() = withGateway(null) { gateway ->
        val activity = startApp()
        submitSetupCode(activity, "not a setup code")
        val texts = activity.root().semantics().map { it.text() }
        assertTrue(texts.contains("Setup code was not accepted"))
        assertTrue(texts.contains("Enter a valid setup code or gateway address."))

        // A gateway that does not answer: the code is not accepted, with the connect failure.
        val gone = GatewayStandIn(null)
        gone.start(0)
        val goneCode = gone.setupCode()
        gone.shutdown()
        activity.root().type(goneCode)
        activity.root().click("Use setup code")
        waitFor {
            val shown = activity.root().semantics().map { it.text() }
            shown.contains("Setup code was not accepted") && !shown.contains("Enter a valid setup code or gateway address.")
        }
        val failed = activity.root().semantics().map { it.text() }
        assertTrue(failed.toString(), failed.contains("Setup code was not accepted"))
        assertFalse(failed.contains("Enter a valid setup code or gateway address."))
        assertTrue(failed.contains("Use setup code"))

        activity.root().type(gateway.setupCode())
        activity.root().click("Use setup code")
        val prefs = (activity.application as NodeApp).prefs
        await { activity.root().semantics().any { it.text() == "I have approved" } }
        val approval = activity.root().semantics().map { it.text() }
        assertTrue(approval.contains("Approve node access"))
        assertTrue(approval.contains("openclaw nodes pending"))
        // Each command's copy button is described "Copy approval command"; the first copies the pending list's command.
        activity.root().click("Copy approval command")
        assertEquals("openclaw nodes pending", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        val requestId = gateway.pendingRequestIds().single()

        // Not approved yet: the gateway asks again and the step stays.
        activity.root().click("I have approved")
        // The click shows "Checking approval…" at once; the button's own label comes back with the gateway's answer.
        await { activity.root().texts().let { "I have approved" in it && "Checking approval\u2026" !in it } }
        assertFalse(prefs.onboardingCompleted.value)
        assertEquals(listOf(requestId), gateway.pendingRequestIds())

        assertTrue(gateway.approve(requestId))
        activity.root().click("I have approved")
        continueThroughPermissions(activity)
        waitFor { prefs.onboardingCompleted.value }
        assertTrue(prefs.onboardingCompleted.value)
        assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
        // Paired through a setup code, without the shared token or password: the basic operator scopes, no admin.
        assertFalse(activity.viewModel.activeSessionState.value!!.serverInfo.toString().contains("operator.admin"))
        assertFalse(activity.root().semantics().any { it.text() == "Approve node access" })
    }

    /** A setup code the gateway refuses with an empty message shows "request failed", as one refused with no message does, not a blank. */
    @Test
    fun aSetupCodeRefusedWithAnEmptyMessageShowsRequestFailed() = withGateway { gateway ->
        val activity = startApp()
        gateway.refuseNext("connect", "UNAUTHORIZED", "")
        submitSetupCode(activity, gateway.setupCode())
        await { activity.root().texts().contains("Setup code was not accepted") }
        assertTrue("${activity.root().texts()}", activity.root().texts().contains("request failed"))
    }

    @Test
    fun aSetupCodeEnteredAgainAfterApprovalAndRelaunchGoesOnToPermissions() = withGateway(null) { gateway ->
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        submitSetupCode(first.get(), gateway.setupCode())
        await { first.get().root().texts().contains("I have approved") }
        // The app is closed at the approval step; the phone is approved meanwhile and the code entered again.
        first.pause().stop().destroy()
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        val activity = startApp()
        submitSetupCode(activity, gateway.setupCode())
        continueThroughPermissions(activity)
        waitFor { activity.viewModel.settings.onboardingCompleted.value }
        assertTrue(activity.viewModel.settings.onboardingCompleted.value)
    }

    @Test
    fun anApprovalCheckNightModeInterruptsGoesOnToPermissions() = withGateway(null) { gateway ->
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        submitSetupCode(controller.get(), gateway.setupCode())
        await { controller.get().root().texts().contains("I have approved") }
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        val hello = gateway.holdNext("connect")
        controller.get().root().click("I have approved")
        await { controller.get().viewModel.connectionPhase.value == ConnectionConnecting }
        // Night mode comes on while the gateway's answer is on its way: the activity built again is on the same step, still checking.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
        idle()
        assertTrue("${controller.get().root().texts()}", controller.get().root().texts().contains("Checking approval\u2026"))
        hello.complete(null)
        continueThroughPermissions(controller.get())
        await { controller.get().viewModel.settings.onboardingCompleted.value }
    }

    /** The approval check under way when the process ended: the step the system builds again in a new process shows "I have approved" again, which goes on. */
    @Test
    fun anApprovalCheckCutOffByTheProcessEndingShowsItsButtonAgainInTheNewProcess() = withGateway(null) { gateway ->
        val first = org.robolectric.RuntimeEnvironment.getApplication() as NodeApp
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        submitSetupCode(controller.get(), gateway.setupCode())
        await { controller.get().root().texts().contains("I have approved") }
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        gateway.holdNext("connect")
        controller.get().root().click("I have approved")
        await { controller.get().viewModel.connectionPhase.value == ConnectionConnecting }
        val saved = android.os.Bundle()
        controller.pause().stop().saveInstanceState(saved).destroy()
        first.appScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
        gateway.dropConnections()
        first.restartProcess()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get()
        activity.root().click("I have approved")
        continueThroughPermissions(activity)
        await { activity.viewModel.settings.onboardingCompleted.value }
    }

    /** The permissions step's Camera prompt answered after night mode built the activity again: the new step's row and Continue take the grant. */
    @Test
    fun aPermissionAnsweredAfterNightModeFillsTheStepShownThen() = withGateway { gateway ->
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        submitSetupCode(controller.get(), gateway.setupCode())
        await { controller.get().root().texts().contains("Choose device permissions") && controller.get().viewModel.permissionRequester != null }
        controller.get().root().click("Camera, Not granted")
        val asked = unnamed.await("camera prompt") { shadowOf(controller.get()).lastRequestedPermission }
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
        idle()
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        unnamed.await("camera row granted") { controller.get().root().texts().firstOrNull { it == "Camera, Granted" } }
        continueThroughPermissions(controller.get())
        assertTrue(controller.get().viewModel.settings.cameraEnabled.value)
    }

    /** Call Log granted on the permissions step: the gateway is told the node's call log capability and command. */
    @Test
    fun aPermissionGrantedOnTheStepIsAdvertisedToTheGateway() = withGateway { gateway ->
        val activity = startApp()
        submitSetupCode(activity, gateway.setupCode())
        await { activity.root().texts().contains("Choose device permissions") && activity.viewModel.permissionRequester != null }
        activity.root().click("Call Log, Not granted")
        activity.grant(listOf(Manifest.permission.READ_CALL_LOG))
        val repo = activity.viewModel.currentSession()
        unnamed.await<JSONObject>("call log advertised") {
            runBlocking { JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0) }
                ?.takeIf { it.getJSONArray("caps").toString().contains("\"callLog\"") && it.getJSONArray("commands").toString().contains("callLog.list") }
        }
    }

    /** Photos allowed on the permissions step in a prompt open longer than 20 s (Android 14's photo picker): the gateway is told the node's photos. */
    @Test
    fun aPermissionAllowedInAPromptOpenLongerThanTwentySecondsIsAdvertisedToTheGateway() = withGateway { gateway ->
        val activity = startApp()
        submitSetupCode(activity, gateway.setupCode())
        await { activity.root().texts().contains("Choose device permissions") && activity.viewModel.permissionRequester != null }
        activity.root().click("Photos, Not granted")
        unnamed.await("photos prompt") { shadowOf(activity).lastRequestedPermission }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(25))
        activity.grant(unnamed.PermissionGroups.PHOTO_PERMISSIONS.map { it as String }, Manifest.permission.READ_EXTERNAL_STORAGE)
        val repo = activity.viewModel.currentSession()
        unnamed.await<JSONObject>("photos advertised") {
            runBlocking { JSONObject(repo.sendRequest(repo.currentScope(), "node.list", null, 5000)).getJSONArray("nodes").optJSONObject(0) }
                ?.takeIf { it.getJSONArray("caps").toString().contains("\"photos\"") }
        }
    }

    @Test
    fun backWhileTheApprovalIsCheckedLeavesItsAnswerOffTheSetupCodeStep() = withGateway(null) { gateway ->
        val activity = startApp()
        submitSetupCode(activity, gateway.setupCode())
        val root = activity.root()
        await { root.texts().contains("I have approved") }
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        val hello = gateway.holdNext("connect")
        root.click("I have approved")
        await { activity.viewModel.connectionPhase.value == ConnectionConnecting }
        // Back to the setup code while the check is on its way: the check's failure is not the code's.
        root.click("Back")
        hello.completeExceptionally(IllegalStateException("gateway busy"))
        await { activity.viewModel.connectionPhase.value is ConnectionFailed }
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Use setup code"))
        assertFalse("${root.texts()}", root.texts().contains("Setup code was not accepted"))
    }

    @Test
    fun backWhileTheManualFormConnectsLeavesItsAnswerOffTheSetupCodeField() = withGateway { gateway ->
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.click("Manual Gateway")
        root.type("127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        val hello = gateway.holdNext("connect")
        root.click("Connect")
        await { activity.viewModel.connectionPhase.value == ConnectionConnecting }
        // Back while the form's connect is on its way, then the setup code: the form's failure is not the code's.
        activity.onBackPressed()
        idle()
        root.click("Enter setup code")
        hello.completeExceptionally(IllegalStateException("gateway busy"))
        await { activity.viewModel.connectionPhase.value is ConnectionFailed }
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Use setup code"))
        assertFalse("${root.texts()}", root.texts().contains("Setup code was not accepted"))
    }

    /** The code's and the manual form's errors, the step left with Back and entered again: neither error shows. */
    @Test
    fun errorsShownBeforeBackAreGoneWhenTheStepIsEnteredAgain() = withGateway { gateway ->
        val activity = startApp()
        submitSetupCode(activity, "not a setup code")
        val root = activity.root()
        refuseTheManualForm(root, gateway)
        activity.onBackPressed()
        idle()
        root.click("Enter setup code")
        assertFalse("${root.texts()}", root.texts().contains("Setup code was not accepted"))
        root.click("Manual Gateway")
        assertFalse("${root.texts()}", root.texts().any { it.contains("token refused") })
    }

    /** The manual form refused, then the code's gateway asking for approval: Back from the approval step, the form shows no refusal. */
    @Test
    fun theFormsRefusalIsGoneAfterBackFromTheApprovalStep() = withGateway(null) { gateway ->
        val activity = startApp()
        activity.root().click("Continue")
        activity.root().click("Enter setup code")
        refuseTheFormThenBackFrom("I have approved", activity, gateway)
    }

    /** The same from the permissions step the code's gateway, approved, leads to. */
    @Test
    fun theFormsRefusalIsGoneAfterBackFromThePermissionsStep() = withGateway { gateway ->
        val activity = startApp()
        activity.root().click("Continue")
        activity.root().click("Enter setup code")
        refuseTheFormThenBackFrom("Choose device permissions", activity, gateway)
    }

    /** Opens the manual form and connects with it to [gateway], which refuses the token: the form shows the refusal. */
    private fun refuseTheManualForm(root: AndroidOwner, gateway: GatewayStandIn) {
        root.click("Manual Gateway")
        root.type("127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        gateway.refuseNext("connect", "UNAUTHORIZED", "token refused")
        root.click("Connect")
        await { root.texts().any { it.contains("token refused") } }
    }

    /** The manual form's connect refused, the setup code used instead, Back from the [step] it leads to: the form shows no refusal. */
    private fun refuseTheFormThenBackFrom(step: String, activity: MainActivity, gateway: GatewayStandIn) {
        val root = activity.root()
        refuseTheManualForm(root, gateway)
        root.click("Enter setup code")
        root.type(gateway.setupCode())
        root.click("Use setup code")
        await { root.texts().contains(step) }
        root.click("Back")
        root.click("Manual Gateway")
        assertFalse("${root.texts()}", root.texts().any { it.contains("token refused") })
    }

    @Test
    fun switchingTheStepsFormWhileItConnectsLeavesItsAnswerOffTheOtherForm() = withGateway { gateway ->
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.click("Manual Gateway")
        root.type("127.0.0.1", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        val hello = gateway.holdNext("connect")
        root.click("Connect")
        await { activity.viewModel.connectionPhase.value == ConnectionConnecting }
        // The form's own "Enter setup code" while its connect is on its way: the form's failure is not the code's.
        root.click("Enter setup code")
        hello.completeExceptionally(IllegalStateException("gateway busy"))
        await { activity.viewModel.connectionPhase.value is ConnectionFailed }
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Use setup code"))
        assertFalse("${root.texts()}", root.texts().contains("Setup code was not accepted"))

        // And the other way: "Manual Gateway" while the code's connect is on its way; the code's failure is not the form's.
        root.type(gateway.setupCode())
        val second = gateway.holdNext("connect")
        root.click("Use setup code")
        await { activity.viewModel.connectionPhase.value == ConnectionConnecting }
        root.click("Manual Gateway")
        second.completeExceptionally(IllegalStateException("gateway down"))
        await { activity.viewModel.connectionPhase.value is ConnectionFailed }
        idle()
        assertTrue("${root.texts()}", root.texts().contains("Connect"))
        assertFalse("${root.texts()}", root.texts().contains("gateway down"))
    }

    /** The code's gateway slow to take the node, the manual form's gateway connecting: the code's connect, cut off, does not lead on. */
    @Test
    fun aCodesConnectCutOffByTheFormsConnectDoesNotLeadToThePermissions() = withGateway { a ->
        withGateway { b ->
            val activity = startApp()
            val operator = a.holdNext("connect")
            submitSetupCode(activity, a.setupCode())
            await { operator.numberOfDependents > 0 }
            val node = a.holdNext("connect")
            operator.complete(null)
            await { node.numberOfDependents > 0 }
            val root = activity.root()
            root.click("Manual Gateway")
            root.type("127.0.0.1", 0)
            root.type(b.port().toString(), 1)
            root.type("secret", 2)
            val hello = b.holdNext("connect")
            root.click("Connect")
            await { hello.numberOfDependents > 0 }
            hello.completeExceptionally(IllegalStateException("gateway down"))
            assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("gateway down") } })
            assertFalse("${root.texts()}", root.texts().contains("Choose device permissions"))
        }
    }

    @Test
    fun aGatewayThatAcceptsTheOperatorButAsksToApproveTheNodeLeadsThroughNodeApproval() = withGateway { gateway ->
        gateway.requireNodeApproval()
        val activity = startApp()
        submitSetupCode(activity, gateway.setupCode())
        // The token lets the operator in; the node connection is refused until its own request is approved.
        await { activity.root().texts().contains("I have approved") }
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        // The reconnect is through before the step is drawn again (the main looper held): the step still sees it answered.
        activity.root().semantics().first { it.text() == "I have approved" }.performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.viewModel.activeSessionState.value?.isNodeConnected?.value != true && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(200)
        continueThroughPermissions(activity)
        await { activity.viewModel.settings.onboardingCompleted.value }
        assertTrue(activity.viewModel.activeSessionState.value!!.isNodeConnected.value)
    }

    @Test
    fun manualGatewayHostAndPortConnectAndCompleteOnboarding() = withGateway { gateway ->
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.click("Manual Gateway")
        val prefs = (activity.application as NodeApp).prefs
        // A gateway outside the local network without TLS, an IPv6 address with a zone id: refused, saying why.
        root.type("gateway.example.com", 0)
        root.type(gateway.port().toString(), 1)
        root.click("Connect")
        assertTrue("${root.texts()}", root.texts().contains("Use Secure (TLS) for a gateway outside the local network."))
        root.type("fe80::1%wlan0", 0)
        root.click("Connect")
        assertTrue("${root.texts()}", root.texts().contains("IPv6 addresses with a zone ID are not supported."))
        // Secure (TLS) chosen, a remote host and no port: the port is what is missing, not TLS. The chosen option reads as selected.
        root.click("Secure (TLS)")
        assertEquals(true, root.semantics().first { it.text() == "Secure (TLS)" }.config.get(SemanticsProperties.SELECTED))
        assertEquals(false, root.semantics().first { it.text() == "Unencrypted" }.config.get(SemanticsProperties.SELECTED))
        root.type("gateway.example.com", 0)
        root.type("", 1)
        root.click("Connect")
        assertTrue("${root.texts()}", root.texts().contains("Enter a valid gateway host and port."))
        root.click("Unencrypted")
        root.type(gateway.port().toString(), 1)
        root.type("127.0.0.1", 0)

        // A setup code in the token field is not taken as a token: nothing is saved or connected.
        root.type(gateway.setupCode(), 2)
        root.click("Connect")
        assertTrue(root.semantics().any { it.text() == "This token is a setup code. Enter it as the setup code." })
        assertEquals(null, prefs.sharedPreferences.getString("gateway.manual.host", null))

        root.type("secret", 2)
        // Secure (TLS) reaches the connect: wss to this plain gateway fails; Unencrypted then connects.
        root.click("Secure (TLS)")
        root.click("Connect")
        await { prefs.sharedPreferences.getBoolean("gateway.manual.tls", false) && activity.viewModel.connectionPhase.value is ConnectionFailed }
        root.click("Unencrypted")
        root.click("Connect")
        continueThroughPermissions(activity)
        waitFor { prefs.onboardingCompleted.value }
        assertTrue(prefs.onboardingCompleted.value)
        assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
        assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
        assertEquals(gateway.port(), prefs.sharedPreferences.getInt("gateway.manual.port", 0))
        assertFalse(prefs.sharedPreferences.getBoolean("gateway.manual.tls", true))
        // A phone applies the manifest's network security policy: it lets an unencrypted (ws://) gateway through.
        assertTrue(ApplicationConfig(ManifestConfigSource(activity)).isCleartextTrafficPermitted("127.0.0.1"))
    }

    /** Secure (TLS) chosen for a gateway that answers in plain HTTP: the form says no secure endpoint was found, and to choose Unencrypted. */
    @Test
    fun secureTlsToAGatewayAnsweringInPlainTextSaysNoSecureEndpointWasDetected() {
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { plain ->
            thread { plain.accept().use { it.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nConnection: close\r\n\r\n".toByteArray()) } }
            val activity = startApp()
            val root = activity.root()
            root.click("Continue")
            root.click("Enter setup code")
            root.click("Manual Gateway")
            root.type("127.0.0.1", 0)
            root.type(plain.localPort.toString(), 1)
            root.click("Secure (TLS)")
            root.click("Connect")
            await { activity.viewModel.connectionPhase.value is ConnectionFailed }
            assertTrue("${root.texts()}", root.texts().contains("Failed: no secure gateway endpoint was detected. Enable gateway TLS or Tailscale Serve, or use a trusted private LAN address with Unencrypted selected."))
        }
    }

    @Test
    fun theGatewaysUrlTypedAsTheManualHostConnectsToThatGateway() = withGateway { gateway ->
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.click("Manual Gateway")
        // A link to the gateway, port and query and all (a path: GatewayDetailsTest): the host is its address, not a remote host asking for TLS.
        root.type("ws://127.0.0.1:${gateway.port()}?session=main", 0)
        root.type(gateway.port().toString(), 1)
        root.type("secret", 2)
        root.click("Connect")
        continueThroughPermissions(activity)
        val prefs = (activity.application as NodeApp).prefs
        await { prefs.onboardingCompleted.value }
        assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
    }

    @Test
    fun theManualGatewayFormShownWhileThePhoneTurnsStaysOnTheTurnedScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().root().click("Continue")
        controller.get().root().click("Enter setup code")
        controller.get().root().click("Manual Gateway")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        assertTrue("${controller.get().root().texts()}", controller.get().root().texts().contains("No gateways found on this network."))
    }

    @Test
    fun aGatewayDiscoveredOnTheNetworkIsChosenOnTheManualFormAndConnects() = withGateway { gateway ->
        val activity = startApp()
        val root = activity.root()
        root.click("Continue")
        root.click("Enter setup code")
        root.click("Manual Gateway")
        assertTrue(root.semantics().any { it.text() == "No gateways found on this network." })

        // The platform reports the gateway's service and then its address (Robolectric's NsdManager finds nothing).
        activity.viewModel.discover("Studio", gateway.port())
        await { root.semantics().any { it.text().contains("Studio") } }
        root.type("secret", 2)
        assertTrue(root.semantics().first { it.text().contains("Studio") }.performClick())

        continueThroughPermissions(activity)
        val prefs = (activity.application as NodeApp).prefs
        await { prefs.onboardingCompleted.value }
        assertTrue(activity.viewModel.activeSessionState.value!!.gatewayStatus.value.connected)
        assertEquals("127.0.0.1", prefs.sharedPreferences.getString("gateway.manual.host", null))
        assertEquals(gateway.port(), prefs.sharedPreferences.getInt("gateway.manual.port", 0))
    }
}
