package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** Nodes and devices (job 10): pairing actions the lists refute are refused before any call (approve, reject, remove from the page: NodesDevicesPageTest). */
@RunWith(RobolectricTestRunner::class)
class NodesDevicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun staleActionsAreRefusedBeforeAnyCall(): Unit = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val http = OkHttpClient()
        val operator = ChatRepository(app, CoroutineScope(Dispatchers.Default), http)
        val phone = ChatRepository(app, CoroutineScope(Dispatchers.Default), http)
        val endpoint = localEndpoint(gateway.port())
        try {
            operator.connect(endpoint, operatorParams("secret", "operator-1"), 5000)
            phone.connect(endpoint, operatorParams("secret", "phone-2"), 5000)
            val devices = operator.nodesDevices
            devices.refresh()
            assertTrue(devices.model.value.devices.any { it.deviceId == "phone-2" })

            // A reject of a request the lists do not hold.
            operator.mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Reject, "nope"), "")
            assertEquals("This pairing request is no longer pending.", devices.error.value)
            // An approval for a device that is already paired is a conflict.
            operator.mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Approve, "other"), "phone-2")
            assertEquals("This device is already paired.", devices.error.value)
        } finally {
            phone.disconnect()
            operator.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
