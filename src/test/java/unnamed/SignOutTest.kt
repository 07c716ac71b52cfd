package unnamed

import ai.openclaw.app.NodeApp
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings home's Sign Out card from the app's start: the gateway is disconnected and onboarding shows again, which pairs anew;
 * a draft typed on the gateway signed out of is not in the composer of the gateway paired next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SignOutTest {
    @Test
    fun signOutDisconnectsAndReturnsToOnboarding() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.connectTo(gateway)
        waitFor { vm.isGatewayConnected.value }
        assertTrue(vm.isGatewayConnected.value)

        root.click("Settings")
        await { texts().contains("Sign Out") }
        root.click("Sign Out")
        waitFor { !vm.isGatewayConnected.value && !app.prefs.onboardingCompleted.value }

        assertFalse(vm.isGatewayConnected.value)
        assertFalse(app.prefs.onboardingCompleted.value)
        assertFalse("${texts()}", texts().contains("Sign Out"))

        // Pairing again with a setup code, whose connect is through before the screen is drawn again (a gateway that answers at
        // once): the flow still goes on from the gateway's answer.
        root.click("Continue")
        root.click("Enter setup code")
        root.type(gateway.setupCode())
        assertTrue(root.semantics().first { it.text() == "Use setup code" }.performClick())
        val repository = app.obtainRepository(true)
        val deadline = System.currentTimeMillis() + 30_000
        while (!repository.connectedFlow.value && System.currentTimeMillis() < deadline) Thread.sleep(20)
        await { texts().contains("Choose device permissions") }
    }

    @Test
    fun aDraftTypedOnTheGatewaySignedOutOfIsNotInTheNextGatewaysComposer() = withGateway { a ->
        withGateway { b ->
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val app = RuntimeEnvironment.getApplication() as NodeApp
            val root = startInChat(a).root()
            root.type("draft for A")
            root.click("Settings")
            root.click("Sign Out")
            root.click("Continue")
            root.click("Enter setup code")
            root.type(b.setupCode())
            root.click("Use setup code")
            await { root.texts().contains("Choose device permissions") }
            root.click("Continue")
            await { app.prefs.onboardingCompleted.value }
            root.click("Chat")
            root.waitForText("hello from B")
            assertFalse("${root.texts()}", root.texts().contains("draft for A"))
        }
    }
}
