package unnamed

import ai.openclaw.app.NodeApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn

/** Job 10 from the app's start (settings route Nodes & Devices): offline it says to connect; connected another device's pairing request is listed and Approve (or Reject) reaches the gateway, as does a paired device's Remove; the gateway's refusal (of an action or of the node list) shows in the error card, a load that a switch to another gateway ended does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodesDevicesPageTest {
    /** Runs [test] with a gateway stand-in and a second client of it, both shut down afterwards. */
    private fun withOtherClient(test: (GatewayStandIn, ChatRepository) -> Unit) {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val http = OkHttpClient()
        val other = ChatRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default), http)
        try {
            test(gateway, other)
        } finally {
            other.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }

    /** The app connected to [gateway], on the Nodes & Devices page. */
    private fun openPage(gateway: GatewayStandIn): AndroidOwner {
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
        activity.viewModel.requestedTab.value = NavSection.Settings
        return activity.root()
    }

    /** The summary's Devices: "Admin" while the gateway refuses the paired devices' list, else their count. */
    @Test
    fun theDevicesCountSaysAdminWhileThePairedListIsRefused() = withGateway { gateway ->
        gateway.refuseNext("device.pair.list", "FORBIDDEN", "device pairing needs operator.admin")
        val root = openPage(gateway)
        fun devices(texts: List<String>) = texts.firstOrNull { it.startsWith("Devices: ") }?.removePrefix("Devices: ")
        var texts = root.waitUntil { t -> devices(t) == "Admin" }
        assertTrue("$texts", devices(texts) == "Admin")
        root.click("Refresh")
        texts = root.waitUntil { t -> devices(t)?.all { it.isDigit() } == true }
        assertTrue("$texts", devices(texts)!!.all { it.isDigit() })
    }

    @Test
    fun pendingRequestIsListedAndApproveReachesTheGateway() = withOtherClient { gateway, other ->
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.pendingNavigation.value = NavigationRoute.NodesDevices
        vm.requestedTab.value = NavSection.Settings
        // Offline the page says to connect and Refresh does nothing.
        waitFor { texts().contains("Connect the gateway to load nodes and paired devices.") }
        assertTrue("${texts()}", texts().contains("Connect the gateway to load nodes and paired devices.") && texts().none { it == "Approve" })
        assertFalse(root.semantics().first { it.text() == "Refresh" }.performClick())

        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value == true }
        // An unpaired device asks to pair: the gateway holds its request.
        val endpoint = localEndpoint(gateway.port())
        val params = operatorParams(instanceId = "phone-2")
        assertTrue(runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(endpoint, params, 5000) } }.isFailure)

        await { root.semantics().any { it.text() == "Refresh" && it.performClick() } }
        waitFor { texts().any { it.contains("Pending: 1") } }
        assertTrue("${texts()}", texts().any { it.contains("Pending: 1") })
        root.click("Approve")
        waitFor { gateway.pendingRequestIds().isEmpty() && texts().any { it.contains("Pending: 0") } }
        assertTrue("${texts()}", texts().any { it.contains("Pending: 0") })
        assertTrue(gateway.pendingRequestIds().isEmpty())

        // A third device's request is approved elsewhere before the page's Approve: the gateway's refusal shows in the error card.
        assertTrue(runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(endpoint, operatorParams(instanceId = "phone-3"), 5000) } }.isFailure)
        // One Refresh, its load through before the approval elsewhere: a load still on its way then lists the request approved, and Approve is refused on the phone.
        await { root.semantics().any { it.text() == "Refresh" && it.performClick() } }
        await { texts().any { it.contains("Pending: 1") } }
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        root.click("Approve")
        assertTrue("${texts()}", waitFor { texts().any { it.contains("no such request") } })
    }

    /** Approve tapped on a request approved elsewhere, the lists loaded again (Refresh's load) before the page is drawn anew: the page says the device is paired. */
    @Test
    fun approveOfARequestApprovedMeanwhileSaysTheDeviceIsAlreadyPaired() = withOtherClient { gateway, other ->
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        assertTrue(runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(localEndpoint(gateway.port()), operatorParams(instanceId = "phone-2"), 5000) } }.isFailure)
        await { root.semantics().any { it.text() == "Refresh" && it.performClick() } && root.texts().any { it.contains("Pending: 1") } }
        assertTrue(gateway.approve(gateway.pendingRequestIds().single()))
        kotlinx.coroutines.runBlocking(Dispatchers.Default) { activity.viewModel.currentSession().nodesDevices.refresh() }
        root.click("Approve")
        assertTrue("${root.texts()}", waitFor { root.texts().contains("This device is already paired.") })
    }

    /** Reject on the page drops another device's pairing request at the gateway, which leaves that device unpaired. */
    @Test
    fun rejectOnThePageDropsTheRequestUnpaired() = withOtherClient { gateway, other ->
        val endpoint = localEndpoint(gateway.port())
        fun otherConnects() = runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(endpoint, operatorParams(instanceId = "phone-2"), 5000) } }.isSuccess
        val root = openPage(gateway)
        assertFalse(otherConnects())
        await { root.semantics().any { it.text() == "Refresh" && it.performClick() } && root.texts().any { it.contains("Pending: 1") } }
        root.click("Reject")
        assertTrue("${root.texts()}", waitFor { gateway.pendingRequestIds().isEmpty() && root.texts().any { it.contains("Pending: 0") } })
        assertFalse(otherConnects())
    }

    /** A device that sends no name is listed under its ids (its pending request's, then its own once paired): the gateway's blank displayName left both rows blank. */
    @Test
    fun aDeviceWithNoNameIsListedUnderItsIds() = withOtherClient { gateway, other ->
        val root = openPage(gateway)
        assertFalse(runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(localEndpoint(gateway.port()), operatorParams(instanceId = "phone-2"), 5000) } }.isSuccess)
        val requestId = gateway.pendingRequestIds().single()
        waitFor { root.semantics().any { it.text() == "Refresh" && it.performClick() } && requestId in root.texts() }
        assertTrue("${root.texts()}", requestId in root.texts())
        root.click("Approve")
        assertTrue("${root.texts()}", waitFor { "phone-2" in root.texts() })
    }

    /** A refused device list (no admin scope) leaves the pairing actions out, and once the nodes are loaded the page says so with the first commit's card. */
    @Test
    fun refusedDeviceListSaysPairingActionsAreUnavailable() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        try {
            gateway.refuseNext("device.pair.list", "FORBIDDEN", "device.pair.list needs operator.admin")
            val root = openPage(gateway)
            val loaded = waitFor { root.texts().contains("Nodes: 1") && root.texts().any { it.startsWith("Device pairing actions are unavailable in this Gateway session.") } }
            assertTrue("${root.texts()}", loaded)
        } finally {
            gateway.shutdown()
        }
    }

    /** A refused node list shows why until Refresh; Remove on the page unpairs another device at the gateway, whose list then lacks it. */
    @Test
    fun removeOnThePageUnpairsADevice() = withOtherClient { gateway, other ->
        val client = JsonObject(mapOf("instanceId" to JsonPrimitive("phone-2"), "displayName" to JsonPrimitive("Second phone")))
        // The shared token pairs the other device as it connects.
        kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(localEndpoint(gateway.port()), JsonObject(operatorParams("secret") + ("client" to client)), 5000) }
        // A refused node list shows the gateway's refusal in the error card (the devices still load); Refresh clears it.
        gateway.refuseNext("node.list", "FORBIDDEN", "node.list needs operator.read")
        val root = openPage(gateway)
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("FORBIDDEN: node.list needs operator.read") } && root.texts().contains("Second phone") })
        await { root.semantics().any { it.text() == "Refresh" && it.performClick() } && root.texts().contains("Second phone") }
        assertTrue("${root.texts()}", waitFor { root.texts().none { it.contains("FORBIDDEN") } })
        val rows = root.semantics()
        assertTrue(rows.drop(rows.indexOfFirst { it.text() == "Second phone" }).first { it.text() == "Remove" }.performClick())
        assertTrue("${root.texts()}", waitFor { !root.texts().contains("Second phone") })
    }

    /** The page left and opened again while its first load is held, a device asking to pair meanwhile: that load's older lists, answered last, leave the request shown. */
    @Test
    fun aLateLoadOfThePageOpenedAgainLeavesTheLaterLists() = withOtherClient { gateway, other ->
        val activity = startConnected(gateway)
        val held = gateway.holdNext("device.pair.list")
        activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        await { held.numberOfDependents > 0 }
        assertTrue(runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(localEndpoint(gateway.port()), operatorParams(instanceId = "phone-2"), 5000) } }.isFailure)
        root.click("Back")
        root.click("Nodes & Devices")
        root.waitForText("Pending: 1")
        held.complete(null)
        assertFalse("${root.texts()}", waitFor { root.texts().any { it.contains("Pending: 0") } })
    }

    /** The page left and opened again while its first node list is held: that list, refused after the later one loaded, leaves no failure on the page. */
    @Test
    fun aLateRefusalOfThePageOpenedAgainLeavesTheLaterListsWithoutIt() = withGateway { gateway ->
        val activity = startConnected(gateway)
        val held = gateway.holdNext("node.list")
        activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        await { held.numberOfDependents > 0 }
        root.click("Back")
        root.click("Nodes & Devices")
        root.waitForText("Nodes: 1")
        held.completeExceptionally(IllegalStateException("node registry is busy"))
        assertFalse("${root.texts()}", waitFor(5_000) { root.texts().any { it.contains("node registry is busy") } })
    }

    /** Remove stays off until the lists load again after the removal: a second tap meanwhile sent it again, and the gateway's "no such device" showed. */
    @Test
    fun removeStaysOffWhileTheListsLoadAgain() = withOtherClient { gateway, other ->
        val client = JsonObject(mapOf("instanceId" to JsonPrimitive("phone-2"), "displayName" to JsonPrimitive("Second phone")))
        kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(localEndpoint(gateway.port()), JsonObject(operatorParams("secret") + ("client" to client)), 5000) }
        val activity = startConnected(gateway)
        activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
        activity.viewModel.requestedTab.value = NavSection.Settings
        val root = activity.root()
        val nodes = activity.viewModel.currentSession().nodesDevices
        await { root.texts().contains("Second phone") && !nodes.refreshing.value }
        val reload = gateway.holdNext("node.list")
        // The second phone's Remove (the paired devices come in no set order; this phone's own Remove would end its connection).
        val shown = root.semantics()
        assertTrue(shown.drop(shown.indexOfFirst { it.text() == "Second phone" }).first { it.text() == "Remove" }.performClick())
        await { nodes.refreshing.value && "Refreshing" in root.texts() }
        assertFalse(root.semantics().filter { it.text() == "Remove" }.any { it.performClick() })
        reload.complete(null)
        assertTrue("${root.texts()}", waitFor { !root.texts().contains("Second phone") })
        assertTrue("${root.texts()}", root.texts().none { it.contains("no such device") })
    }

    /** The page open while the gateway restarts: the phone's node stays listed, offline until it has connected again after the operator's hello. */
    @Test
    fun thePhonesNodeIsListedOfflineUntilItReconnects() = withGateway { gateway ->
        val root = openPage(gateway)
        root.waitForText("Online: 1")
        val operator = gateway.holdNext("connect")
        gateway.dropConnections()
        await { operator.numberOfDependents > 0 }
        // The node's connect, which follows the operator's hello, is held until the page has loaded its lists without it.
        val node = gateway.holdNext("connect")
        operator.complete(null)
        // The lists loaded after the operator's hello: a load the drop cut off shows none (Nodes: 0, Online: 0) meanwhile.
        root.waitUntil { texts -> texts.any { it.contains("Online: 0") } && texts.any { it.contains("Nodes: 1") } }
        assertTrue("${root.texts()}", root.texts().any { it.contains("Nodes: 1") } && root.texts().any { it.endsWith(" · Offline") })
        node.complete(null)
        assertTrue("${root.texts()}", waitFor { root.texts().any { it.contains("Online: 1") } })
    }

    /** A load of the first gateway's nodes that a switch to another gateway ends leaves no failure of it on the page. */
    @Test
    fun aLoadOfTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            val repo = activity.viewModel.currentSession()
            // The page's load of A is on its way when the switch to B (B's hello held) ends A's connection.
            a.holdNext("node.list")
            activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
            activity.viewModel.requestedTab.value = NavSection.Settings
            await { repo.nodesDevices.refreshing.value }
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = activity.root().waitUntil { it.contains("Connect the gateway to load nodes and paired devices.") && !repo.nodesDevices.refreshing.value }
            assertTrue("$held", held.contains("Connect the gateway to load nodes and paired devices.") && "closed by client" !in held)
            hello.complete(null)
        }
    }

    /** A Remove on the first gateway that a switch to another gateway ends leaves no failure of it on the page. */
    @Test
    fun aRemoveOnTheFirstGatewayThatTheSwitchEndsLeavesNoFailureOfIt() = withOtherClient { a, other ->
        withGateway { b ->
            val client = JsonObject(mapOf("instanceId" to JsonPrimitive("phone-2"), "displayName" to JsonPrimitive("Second phone")))
            kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(localEndpoint(a.port()), JsonObject(operatorParams("secret") + ("client" to client)), 5000) }
            val activity = startConnected(a)
            activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
            activity.viewModel.requestedTab.value = NavSection.Settings
            val root = activity.root()
            val nodes = activity.viewModel.currentSession().nodesDevices
            await { root.texts().contains("Second phone") && !nodes.refreshing.value }
            a.holdNext("device.pair.remove")
            root.click("Remove")
            await { nodes.inFlight.value != null }
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = root.waitUntil { it.contains("Connect the gateway to load nodes and paired devices.") && nodes.inFlight.value == null }
            assertTrue("$held", held.contains("Connect the gateway to load nodes and paired devices.") && held.none { it == "not connected" || it == "closed by client" })
            hello.complete(null)
        }
    }

    /** The first gateway's nodes, loaded when a switch to another gateway ended its device list's load, are not listed as the next one's. */
    @Test
    fun aSwitchListsNoneOfTheFirstGatewaysNodesUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            // A's node list is in (this phone's node on A); its device list is on its way when the switch to B ends A's connection.
            val devices = a.holdNext("device.pair.list")
            activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
            activity.viewModel.requestedTab.value = NavSection.Settings
            val root = activity.root()
            // The held request is in at A once its reply waits on the hold.
            await { devices.numberOfDependents > 0 }
            val nodes = b.holdNext("node.list")
            activity.viewModel.connectTo(b)
            await { activity.viewModel.currentSession().connectedGateway()?.port == b.port() }
            // The page as it reads while B's held load runs: B's loads after it (the hello's generation, the node's connect), not held, list B's own node a moment later.
            var held = root.texts()
            waitFor { root.texts().also { held = it }.contains("Refreshing") }
            assertTrue("$held", held.contains("Refreshing") && held.contains("Nodes: 0"))
            nodes.complete(null)
            devices.complete(null)
        }
    }

    /** A refusal of the first gateway's nodes does not show under another gateway switched to. */
    @Test
    fun aRefusalOfTheFirstGatewaysNodesShowsNotUnderTheNext() = withGateway { a ->
        withGateway { b ->
            val activity = startConnected(a)
            a.refuseNext("node.list", "UNAVAILABLE", "node registry busy")
            activity.viewModel.pendingNavigation.value = NavigationRoute.NodesDevices
            activity.viewModel.requestedTab.value = NavSection.Settings
            activity.root().waitForText("node registry busy")
            // While B's hello is on its way (as when B cannot be reached), A's refusal is not B's.
            val hello = b.holdNext("connect")
            activity.viewModel.connectTo(b)
            val held = activity.root().waitUntil { it.contains("Connect the gateway to load nodes and paired devices.") }
            assertTrue("$held", held.none { it.contains("node registry busy") })
            hello.complete(null)
        }
    }
}
