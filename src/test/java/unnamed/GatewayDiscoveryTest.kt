package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager

/**
 * LAN discovery (NSD) as Android drives it: the platform's calls into the app's discovery listener and service-info
 * callbacks (Robolectric's NsdManager finds nothing itself). A found gateway shows on the Gateway page and choosing
 * it fills the gateway form; lost services, failed resolves and other service types keep the list right.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class GatewayDiscoveryTest {
    private fun found(name: String, type: String = NsdRegistry.SERVICE_TYPE) = NsdServiceInfo().apply {
        serviceName = name
        serviceType = type
    }

    private fun resolved(name: String, port: Int) = NsdServiceInfo().apply {
        serviceName = name
        serviceType = NsdRegistry.SERVICE_TYPE
        hostAddresses = listOf(InetAddress.getByName("127.0.0.1"))
        this.port = port
    }

    @Test
    fun aFoundGatewayShowsOnTheGatewayPageAndChoosingItFillsTheForm() = withGateway { gateway ->
        val activity = startOnGatewayPage()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        assertTrue("${texts()}", texts().contains("No gateways found on this network."))

        val discovery = vm.gatewayDiscovery
        discovery.listener.onServiceFound(found("Studio\\032Gateway"))
        (discovery.callbacks["Studio Gateway.local."] as NsdServiceCallback).onServiceUpdated(resolved("Studio\\032Gateway", gateway.port()))
        await { texts().any { it.contains("Studio Gateway") } }
        assertTrue("${texts()}", root.semantics().first { it.text().contains("Studio Gateway") }.performClick())

        // Choosing it puts its address into the form's first fields (host, port); Save & Connect is GatewayDetailsTest's.
        idle()
        val fields = root.semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            .map { (it.config.props[SemanticsProperties.EDITABLE_TEXT] as Iterable<*>).joinToString() }
        assertEquals("$fields", listOf("127.0.0.1", gateway.port().toString()), fields.take(2))
    }

    @Test
    fun leavingTheAppLetsGoOfTheGatewaysFollowed() {
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = found("Studio")
        started.get().viewModel.gatewayDiscovery.listener.onServiceFound(service)
        val nsd = Shadow.extract<ShadowNsdManager>(RuntimeEnvironment.getApplication().getSystemService(NsdManager::class.java))
        assertEquals(1, nsd.getServiceInfoCallbacks(service)!!.size)
        // Back out of the app: discovery stops, and the platform follows the found gateway no longer.
        started.get().finish()
        started.pause().stop().destroy()
        assertTrue(nsd.getDiscoveryListeners(NsdRegistry.SERVICE_TYPE).isNullOrEmpty())
        assertTrue(nsd.getServiceInfoCallbacks(service).isNullOrEmpty())
    }

    @Test
    fun otherTypesRepeatsFailuresAndLostServicesKeepTheListRight() {
        val discovery = NsdRegistry(RuntimeEnvironment.getApplication())
        val listener = discovery.listener

        listener.onServiceFound(found("Printer", "_ipp._tcp."))
        assertTrue(discovery.callbacks.isEmpty())

        listener.onServiceFound(found("Alpha"))
        val first = discovery.callbacks["Alpha.local."]
        listener.onServiceFound(found("Alpha"))
        assertSame(first, discovery.callbacks["Alpha.local."])

        // A callback whose registration failed leaves, so the next report of the service resolves it again.
        (first as NsdServiceCallback).onServiceInfoCallbackRegistrationFailed(0)
        assertTrue(discovery.callbacks.isEmpty())
        listener.onServiceFound(found("Alpha"))
        val again = discovery.callbacks["Alpha.local."] as NsdServiceCallback
        assertNotSame(first, again)

        listener.onServiceFound(found("Beta"))
        again.onServiceUpdated(resolved("Alpha", 18789))
        (discovery.callbacks["Beta.local."] as NsdServiceCallback).onServiceUpdated(resolved("Beta", 18790))
        assertEquals(listOf("Alpha" to 18789, "Beta" to 18790), discovery.gateways.value.map { it.name to it.port })

        // Lost from discovery: the gateway leaves and its callback is dropped; lost by its own callback: it leaves too.
        listener.onServiceLost(found("Alpha"))
        assertEquals(listOf("Beta"), discovery.gateways.value.map { it.name })
        assertTrue(discovery.callbacks["Alpha.local."] == null)
        (discovery.callbacks["Beta.local."] as NsdServiceCallback).onServiceLost()
        assertTrue(discovery.gateways.value.isEmpty())
    }

    @Test
    fun aFailedResolveMovesTheQueueOnAndAStaleResultIsDropped() {
        // The resolve queue of releases before API 34, driven as the platform drives its resolve listeners.
        val discovery = NsdRegistry(RuntimeEnvironment.getApplication())
        val entries = listOf("Alpha", "Beta", "Gamma").map { name ->
            ServiceEntry(discovery, "$name.local.", found(name)).also {
                discovery.callbacks[it.serviceName] = it
                discovery.resolveQueue.addLast(it)
            }
        }
        entries[0].onResolveFailed(found("Alpha"), 0)
        assertEquals(listOf(entries[1], entries[2]), discovery.resolveQueue.toList())
        assertTrue(discovery.callbacks["Alpha.local."] == null)

        // Beta was lost while resolving: its result is not published, the queue still moves on.
        discovery.listener.onServiceLost(found("Beta"))
        assertEquals(listOf(entries[1], entries[2]), discovery.resolveQueue.toList())
        entries[1].onServiceResolved(resolved("Beta", 18790))
        entries[2].onServiceResolved(resolved("Gamma", 18791))
        assertEquals(listOf("Gamma"), discovery.gateways.value.map { it.name })
        assertTrue(discovery.resolveQueue.isEmpty())
    }
}
