package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GatewayConnectionUtilsTest {
    private fun draft(host: String?, port: Int?, label: String? = null, source: EndpointSource = EndpointSource.MANUAL) =
        EndpointDraft("main", source, host, port, label, true)

    @Test
    fun manualEndpointNeedsHostAndPortInRange() {
        val endpoint = buildManualEndpoint(draft("  gateway.lan ", 18789, label = " "))!!
        assertEquals("manual|gateway.lan|18789", endpoint.stableId)
        assertEquals("gateway.lan", endpoint.name)
        assertEquals(true, endpoint.tlsEnabled)
        assertEquals(65535, buildManualEndpoint(draft("h", 65535))!!.port)
        assertNull(buildManualEndpoint(draft("h", 65536)))
        assertNull(buildManualEndpoint(draft("h", 0)))
        assertNull(buildManualEndpoint(draft(" ", 80)))
        assertNull(buildManualEndpoint(draft("h", 80, source = EndpointSource.DISCOVERED)))
    }
}
