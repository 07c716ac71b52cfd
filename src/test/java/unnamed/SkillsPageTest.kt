package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.content.res.Configuration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/**
 * The skills page from the app's start: the installed skills of the connected gateway, an enable toggle reaching it and
 * a filter that matches none, a second toggle made while the first one's reload is on its way; connected again with the
 * basic scopes, the list read-only;
 * the ClawHub browse tab: a search with no match, then one whose skill installs and joins the installed list; after a switch
 * to another gateway, none of the first one's search results nor its install message (also those answered as the switch begins), nor the
 * failure of a search, install or toggle the switch ended;
 * a search after Disconnect fails as not connected; a query of full-width spaces alone leaves Search off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SkillsPageTest {
    @Test
    fun installedSkillsShowAndTheToggleDisablesOneOnTheGateway() = withGateway { gateway ->
        gateway.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("description", "Forecasts").put("enabled", true))
        gateway.addSkill(JSONObject().put("key", "github").put("name", "GitHub").put("enabled", true).put("missing", JSONArray().put("gh")))
        gateway.addSkill(JSONObject().put("key", "shell").put("name", "Shell").put("blocked", true))
        val activity = startConnected(gateway)
        val root = activity.root()
        fun texts() = root.texts()
        root.click("Skills")
        waitFor { texts().any { it.startsWith("Weather") } }
        val shown = texts()
        assertTrue("$shown", shown.containsAll(listOf("3 installed", "1 ready · 1 need attention · 1 blocked")))
        assertTrue("$shown", listOf("Weather, Ready", "GitHub, Needs Setup", "Shell, Blocked").all { it in shown })

        val toggles = root.semantics().filter { it.config.get(SemanticsProperties.ROLE) != null && it.text().isEmpty() }
        assertEquals(3, toggles.size)
        assertTrue(toggles.first().performClick())
        waitFor { !gateway.skill("weather").getBoolean("enabled") && "Weather, Off" in texts() }
        assertEquals(false, gateway.skill("weather").getBoolean("enabled"))
        assertTrue("${texts()}", "Weather, Off" in texts())

        val filter = root.semantics().first { it.contentDescription() == "Search installed skills" }
        ((filter.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("volcano")
        assertTrue("${texts()}", waitFor { "No installed skills match this search." in texts() })

        // Connected again without the shared token, as after a restart (the paired device gets the basic scopes): skill
        // changes need operator.admin, so the page says so.
        activity.viewModel.disconnectGateway()
        await { activity.viewModel.isGatewayConnected.value == false }
        activity.viewModel.connectTo(gateway, "")
        await { activity.viewModel.isGatewayConnected.value == true }
        assertTrue("${texts()}", waitFor { "Skill changes require operator.admin. Reconnect with an admin-capable gateway token." in texts() })
    }

    @Test
    fun aSecondToggleMadeWhileTheFirstOnesReloadIsOnItsWayShows() = withGateway { gateway ->
        gateway.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("enabled", true))
        gateway.addSkill(JSONObject().put("key", "tides").put("name", "Tides").put("enabled", true))
        val activity = startConnected(gateway)
        val root = activity.root()
        root.click("Skills")
        await { root.texts().containsAll(listOf("Weather, Ready", "Tides, Ready")) }
        fun toggle(index: Int) =
            root.semantics().filter { it.config.get(SemanticsProperties.ROLE) != null && it.text().isEmpty() }[index].performClick()
        // The first toggle's reload is answered late, with the skills as they were when it reached the gateway.
        val held = gateway.holdNext("skills.status")
        gateway.replyNext("skills.status", JSONObject().put("skills", JSONArray()
            .put(JSONObject().put("key", "weather").put("name", "Weather").put("enabled", false))
            .put(JSONObject().put("key", "tides").put("name", "Tides").put("enabled", true))))
        assertTrue(toggle(0))
        await { activity.viewModel.skillsStatus.value.loading }
        assertTrue(toggle(1))
        await { !gateway.skill("tides").getBoolean("enabled") }
        held.complete(null)
        assertTrue("${root.texts()}", waitFor { root.texts().containsAll(listOf("Weather, Off", "Tides, Off")) })
    }

    @Test
    fun clawHubSearchFindsASkillWhoseInstallJoinsTheInstalledList() = withGateway { gateway ->
        gateway.addSkill(JSONObject().put("key", "weather").put("name", "Weather"))
        gateway.addClawHubSkill(JSONObject().put("slug", "weather").put("name", "Weather").put("summary", "Forecasts").put("version", "1.0.0"))
        gateway.addClawHubSkill(JSONObject().put("slug", "tides").put("name", "Tides").put("summary", "Sea weather and tides").put("version", "2.1.0"))
        val activity = startConnected(gateway)
        val root = activity.root()
        fun texts() = root.texts()
        fun search(query: String) {
            val field = root.semantics().first { it.contentDescription() == "Search ClawHub" }
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(query)
            idle()
            root.click("Search")
        }
        root.click("Skills")
        await { texts().any { it.startsWith("Weather") } }
        root.click("Browse")
        assertTrue("${texts()}", texts().containsAll(listOf("Find on ClawHub", "Search registry metadata. The Gateway verifies trust again before any download.")))

        val held = gateway.holdNext("skills.search")
        search("volcano")
        // While the search runs its button says so (the first commit's search card, MicrophoneRoutingContent kind 1).
        assertTrue("${texts()}", "Searching" in texts() && "Search" !in texts())
        held.complete(null)
        waitFor { "No ClawHub skills match this search." in texts() }
        assertTrue("${texts()}", "No ClawHub skills match this search." in texts())

        // Both match "weather"; the installed one is marked, the other offers Install.
        search("weather")
        waitFor { "Tides" in texts() }
        assertTrue("${texts()}", texts().containsAll(listOf("Weather", "Tides", "Sea weather and tides", "Already installed")))
        assertEquals(1, texts().count { it == "Verify and install" })
        root.click("Verify and install")
        val message = "Installed tides 2.1.0: no review findings."
        waitFor { message in texts() }
        assertTrue("${texts()}", message in texts())
        assertEquals("clawhub", gateway.skill("tides").getString("source"))
        root.click("Dismiss")
        assertFalse(message in texts())
        // The install reloads skills.status in the background; wait for the installed list to take it.
        waitFor { texts().count { it == "Already installed" } == 2 }
        assertEquals(2, texts().count { it == "Already installed" })

        root.click("Installed")
        waitFor { "Tides, Ready" in texts() }
        assertTrue("${texts()}", texts().containsAll(listOf("2 installed", "Weather, Ready", "Tides, Ready")))
    }

    /** The phone turns on the Browse tab: the activity built again shows ClawHub's search still, not the installed skills. */
    @Test
    fun theBrowseTabStaysWhenThePhoneTurns() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        controller.get().root().click("Skills")
        controller.get().root().click("Browse")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val texts = controller.get().root().waitUntil { "Search" in it }
        assertTrue("$texts", "Search" in texts && "No skills installed." !in texts)
    }

    /** The phone turns with the installed skills filtered and a ClawHub query typed: the activity built again keeps both. */
    @Test
    fun theFilterAndTheQueryTypedStayWhenThePhoneTurns() = withGateway { gateway ->
        gateway.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("enabled", true))
        gateway.addSkill(JSONObject().put("key", "tides").put("name", "Tides").put("enabled", true))
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.connectTo(gateway)
        controller.get().root().click("Skills")
        controller.get().root().waitUntil { "Tides, Ready" in it }
        controller.get().root().type("weather")
        controller.get().root().click("Browse")
        controller.get().root().type("calendar")
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val root = controller.get().root()
        assertTrue("${root.texts()}", "calendar" in root.waitUntil { "Search" in it })
        root.click("Installed")
        val texts = root.waitUntil { "Weather, Ready" in it }
        assertTrue("$texts", "Tides, Ready" !in texts)
    }

    /** A search tapped after Disconnect fails as not connected, not as a gateway changed. */
    @Test
    fun aSearchWhileDisconnectedSaysNotConnected() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val root = activity.root()
        root.click("Skills")
        root.click("Browse")
        root.type("tides")
        // The page's own load ends first: one that the Disconnect cuts off says so under Refresh.
        await { activity.viewModel.skillsStatus.value.let { !it.loading && it.data != null } }
        activity.viewModel.disconnectGateway()
        await { !activity.viewModel.isGatewayConnected.value }
        root.click("Search")
        val texts = root.waitUntil { "not connected" in it || "gateway changed" in it }
        assertTrue("$texts", "not connected" in texts && "gateway changed" !in texts)
    }

    /** An empty search field shows what to search, as the first commit's search fields give it their placeholder. */
    @Test
    fun theSearchFieldsShowWhatToSearchUntilSomethingIsTyped() = withGateway { gateway ->
        val root = openSkillsWithWeather(gateway)
        assertTrue("${root.texts()}", "Search installed skills" in root.texts())
        root.type("weather")
        assertTrue("${root.texts()}", "Search installed skills" !in root.texts())
        root.click("Browse")
        assertTrue("${root.texts()}", "Search ClawHub" in root.texts())
    }

    /** A filter typed with the full-width space a CJK keyboard types after it still lists the installed skill it names. */
    @Test
    fun aFilterEndingInAFullWidthSpaceListsTheSkillItNames() = withGateway { gateway ->
        val root = openSkillsWithWeather(gateway)
        val filter = root.semantics().first { it.contentDescription() == "Search installed skills" }
        ((filter.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("weather\u3000")
        idle()
        assertTrue("${root.texts()}", "Weather, Ready" in root.texts())
    }

    /** A query of blanks alone searches nothing, so Search stays off for it: also for the full-width space a CJK keyboard types. */
    @Test
    fun aQueryOfFullWidthSpacesLeavesSearchOff() = withGateway { gateway ->
        val root = startConnected(gateway).root()
        root.click("Skills")
        root.click("Browse")
        root.type("\u3000")
        assertTrue("${root.texts()}", root.semantics().filter { it.text() == "Search" }.none { it.performClick() })
    }

    @Test
    fun aSwitchToAnotherGatewayShowsNoneOfTheFirstOnesClawHubSearch() = withGateway { a ->
        withGateway { b ->
            a.addClawHubSkill(JSONObject().put("slug", "tides").put("name", "Tides").put("summary", "Sea weather and tides").put("version", "2.1.0"))
            val activity = startConnected(a)
            val root = activity.root()
            root.click("Skills")
            root.click("Browse")
            root.type("tides")
            root.click("Search")
            root.click("Verify and install")
            root.waitForText("Installed tides 2.1.0")
            // While B's hello is on its way (as when B cannot be reached), A's results and install message are not B's.
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            await { !activity.viewModel.isGatewayConnected.value }
            idle()
            assertTrue("${root.texts()}", root.texts().none { it == "Tides" || it.startsWith("Installed tides") })
            hello.complete(null)
        }
    }

    @Test
    fun aSearchAndAnInstallOfTheFirstGatewayAnsweredAsTheSwitchBeginsDoNotShowOnTheNextOnesPage() = withGateway { a ->
        withGateway { b ->
            a.addClawHubSkill(JSONObject().put("slug", "tides").put("name", "Tides").put("summary", "Sea weather and tides").put("version", "2.1.0"))
            val activity = startConnected(a)
            val root = activity.root()
            val vm = activity.viewModel
            root.click("Skills")
            root.click("Browse")
            root.type("tides")
            root.click("Search")
            val install = a.holdNext("skills.install")
            root.click("Verify and install")
            val search = a.holdNext("skills.search")
            root.click("Search")
            await { vm.clawHubInstalling.value && vm.clawHubSearching.value }
            // The switch to B: its id is the page's at once (saved), the connection's scope moves on with the connect after it.
            runBlocking { vm.saveGatewayConfig("127.0.0.1", b.port().toString(), "secret") }
            idle()
            install.complete(null)
            search.complete(null)
            await { !vm.clawHubInstalling.value && !vm.clawHubSearching.value }
            vm.connect()
            await { (RuntimeEnvironment.getApplication() as NodeApp).obtainRepository(true).connectedEndpoint?.port == b.port() }
            idle()
            assertTrue("${root.texts()}", root.texts().none { it == "Tides" || it.startsWith("Installed tides") })
        }
    }

    /** As above, the search and the install refused: neither failure shows on the next gateway's page. */
    @Test
    fun aSearchAndAnInstallOfTheFirstGatewayRefusedAsTheSwitchBeginsLeaveNoFailureOnTheNextOnesPage() = withGateway { a ->
        withGateway { b ->
            a.addClawHubSkill(JSONObject().put("slug", "tides").put("name", "Tides").put("summary", "Sea weather and tides").put("version", "2.1.0"))
            val activity = startConnected(a)
            val root = activity.root()
            val vm = activity.viewModel
            root.click("Skills")
            root.click("Browse")
            root.type("tides")
            root.click("Search")
            val install = a.holdNext("skills.install")
            root.click("Verify and install")
            val search = a.holdNext("skills.search")
            root.click("Search")
            await { vm.clawHubInstalling.value && vm.clawHubSearching.value }
            runBlocking { vm.saveGatewayConfig("127.0.0.1", b.port().toString(), "secret") }
            idle()
            install.completeExceptionally(IllegalStateException("review queue full"))
            search.completeExceptionally(IllegalStateException("hub unreachable"))
            await { !vm.clawHubInstalling.value && !vm.clawHubSearching.value }
            vm.connect()
            await { (RuntimeEnvironment.getApplication() as NodeApp).obtainRepository(true).connectedEndpoint?.port == b.port() }
            idle()
            assertTrue("${root.texts()}", root.texts().none { "review queue full" in it || "hub unreachable" in it })
        }
    }

    @Test
    fun aSearchOfTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b -> switchWhileOnItsWay(a, b, "skills.search", { it.clawHubSearching.value }, "Search") }
    }

    @Test
    fun anInstallOnTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            a.addClawHubSkill(JSONObject().put("slug", "tides").put("name", "Tides").put("summary", "Sea weather and tides").put("version", "2.1.0"))
            switchWhileOnItsWay(a, b, "skills.install", { it.clawHubInstalling.value }, "Search", "Verify and install")
        }
    }

    @Test
    fun aToggleOnTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            a.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("enabled", true))
            val activity = startConnected(a)
            val root = activity.root()
            root.click("Skills")
            await { "Weather, Ready" in root.texts() }
            a.holdNext("skills.update")
            assertTrue(root.semantics().first { it.config.get(SemanticsProperties.ROLE) != null && it.text().isEmpty() }.performClick())
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = root.waitUntil { !activity.viewModel.isGatewayConnected.value && "closed by client" !in it }
            assertTrue("$held", "closed by client" !in held)
            hello.complete(null)
        }
    }

    /** A skill's row opened on A is not open on another gateway switched to, though B has a skill of its key. */
    @Test
    fun aSkillOpenedOnTheFirstGatewayIsNotOpenOnTheNext() = withGateway { a ->
        withGateway { b ->
            a.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("description", "A forecasts").put("enabled", true))
            b.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("description", "B forecasts").put("enabled", true))
            val activity = startConnected(a)
            val root = activity.root()
            root.click("Skills")
            await { "Weather, Ready" in root.texts() }
            root.click("Weather, Ready")
            await { "A forecasts" in root.texts() }
            activity.viewModel.connectTo(b)
            await { activity.viewModel.isGatewayConnected.value && !activity.viewModel.skillsStatus.value.loading && activity.viewModel.skillsStatus.value.data != null }
            idle()
            assertTrue("${root.texts()}", "Weather, Ready" in root.texts() && "B forecasts" !in root.texts())
        }
    }

    /** Skills opened on a gateway with one installed skill, Weather, listed. */
    private fun openSkillsWithWeather(gateway: GatewayStandIn): AndroidOwner {
        gateway.addSkill(JSONObject().put("key", "weather").put("name", "Weather").put("enabled", true))
        val root = startConnected(gateway).root()
        root.click("Skills")
        root.waitUntil { "Weather, Ready" in it }
        return root
    }

    /**
     * On A's Browse tab with "tides" typed, [taps] are tapped, the last one's [method] held on its way ([busy] while it is), when the
     * switch to B (B's hello held) ends A's connection: no failure of it shows.
     */
    private fun switchWhileOnItsWay(a: GatewayStandIn, b: GatewayStandIn, method: String, busy: (NodeViewModel) -> Boolean, vararg taps: String) {
        val activity = startConnected(a)
        val root = activity.root()
        val vm = activity.viewModel
        root.click("Skills")
        root.click("Browse")
        root.type("tides")
        taps.dropLast(1).forEach { root.click(it) }
        a.holdNext(method)
        root.click(taps.last())
        await { busy(vm) }
        val hello = b.holdNext("connect")
        vm.connectTo(b)
        await { !vm.isGatewayConnected.value && !busy(vm) }
        idle()
        assertTrue("${root.texts()}", "closed by client" !in root.texts())
        hello.complete(null)
    }
}
