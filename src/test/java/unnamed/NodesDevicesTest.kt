package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayStandIn

/** Nodes and devices (job 10): the operator sees a pending pairing request and approves, rejects or removes devices. */
@RunWith(RobolectricTestRunner::class)
class NodesDevicesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun params(id: String, token: String?) = JsonObject(buildMap {
        put("role", JsonPrimitive("operator"))
        put("client", JsonObject(mapOf("instanceId" to JsonPrimitive(id))))
        if (token != null) put("auth", JsonObject(mapOf("token" to JsonPrimitive(token))))
    })

    @Test
    fun pendingRequestIsApprovedThenRemovedAndStaleActionsAreRefused(): Unit = runBlocking(Dispatchers.Default) {
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').toInt()
        val http = OkHttpClient()
        val operator = ChatRepository(app, CoroutineScope(Dispatchers.Default), http)
        val phone = ChatRepository(app, CoroutineScope(Dispatchers.Default), http)
        val endpoint = localEndpoint(port)
        try {
            operator.connect(endpoint, params("operator-1", "secret"), 5000)
            assertTrue(runCatching { phone.connect(endpoint, params("phone-2", null), 5000) }.isFailure)
            val devices = operator.nodesDevices
            devices.refresh()
            val request = devices.model.value.pending.single()
            assertTrue(devices.model.value.devicesAvailable)

            // A reject of a request the lists do not hold is refused before any call.
            operator.mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Reject, "nope"), "")
            assertNotNull(devices.error.value)
            assertEquals(listOf(request.deviceId), gateway.pendingRequestIds())

            operator.mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Approve, request.deviceId), "phone-2")
            val approved = withTimeout(5000) { devices.model.first { it.pending.isEmpty() && it.devices.any { d -> d.deviceId == "phone-2" } } }
            assertTrue(approved.devicesAvailable)
            phone.connect(endpoint, params("phone-2", null), 5000)

            // An approval for a device that is already paired is a conflict: nothing is sent.
            operator.mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Approve, "other"), "phone-2")
            assertEquals("This device is already paired.", devices.error.value)

            operator.mutateDevicePairing(GatewayDevicePairingMutation(PairingAction.Remove, "phone-2"), "phone-2")
            withTimeout(5000) { devices.model.first { it.devices.none { d -> d.deviceId == "phone-2" } } }
            Unit
        } finally {
            phone.disconnect()
            operator.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
