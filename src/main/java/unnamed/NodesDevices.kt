package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * What the nodes and devices screen shows: the gateway's nodes (`node.list`), the pending pairing
 * requests and the paired devices (`device.pair.list`). [devicesAvailable] is false while the
 * device lists could not be read (the screen then shows "Admin" in place of a count).
 */
class NodesDevicesModel(
    @JvmField val nodes: List<DeviceEntry>,
    @JvmField val pending: List<PairingRequest>,
    @JvmField val devices: List<PairedDeviceSummary>,
    @JvmField val devicesAvailable: Boolean,
)

/**
 * The nodes and devices of the connected gateway and the operator's pairing actions on them
 * (`device.pair.approve|reject|remove` with `{<action.paramKey>: targetId}`).
 */
class NodesDevices(private val repo: ChatRepository) {
    @JvmField val model = MutableStateFlow(NodesDevicesModel(emptyList(), emptyList(), emptyList(), false))
    @JvmField val refreshing = MutableStateFlow(false)
    /** The pairing action in flight, until the lists have loaded again after it; one at a time. */
    @JvmField val inFlight = MutableStateFlow<GatewayDevicePairingMutation?>(null)
    @JvmField val error = MutableStateFlow<String?>(null)
    /** Counts the loads: the last one started sets the lists and ends [refreshing] (an earlier one may answer after it began). */
    private val loads = java.util.concurrent.atomic.AtomicLong()

    /** `node.list` and `device.pair.list`; a failed node list shows in [error], a failed device list leaves the devices unavailable. */
    suspend fun refresh() {
        val scope = repo.currentScope()
        val load = loads.incrementAndGet()
        refreshing.value = true
        try {
            val nodes = try {
                collectNodeEntries(repo.gatewayCall("node.list", null, rethrow = true))
            } catch (e: java.io.IOException) {
                // The failure of a load that a switch to another gateway ended, or that a later load overtook, is dropped, as its replies are.
                if (repo.isScopeActive(scope) && load == loads.get()) error.value = e.message ?: e.javaClass.simpleName
                emptyList()
            }
            val lists = try {
                val reply = repo.requestGateway(scope, "device.pair.list", null, 15000L)
                if (reply.isEmpty()) JsonObject(emptyMap()) else repo.json.parseToJsonElement(reply) as? JsonObject
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // So are the lists of a load that a switch to another gateway ended: the next gateway's page does not show them.
            if (!repo.isScopeActive(scope) || load != loads.get()) return
            model.value = if (lists == null) {
                NodesDevicesModel(nodes, emptyList(), emptyList(), false)
            } else {
                NodesDevicesModel(nodes, lists.objects("pending").map(::pairingRequestOf), lists.objects("paired").map(::pairedDeviceOf), true)
            }
        } finally {
            if (load == loads.get()) refreshing.value = false
        }
    }

    /**
     * Sends [mutation] when the current lists allow it ([resolvePermissionState]), then reloads the
     * lists; it stays [inFlight] until they are loaded. [deviceId] is the device an approval is for ("" when none).
     */
    fun mutate(mutation: GatewayDevicePairingMutation, deviceId: String) {
        if (inFlight.value != null) return
        val current = model.value
        val permission = resolvePermissionState(mutation, deviceId, current.devicesAvailable, current.pending, current.devices)
        if (permission != PermissionState.Allowed) {
            error.value = when (permission) {
                PermissionState.Conflict -> LocalizedStringsKt.getAppString("This device is already paired.")
                PermissionState.RequestMissing -> LocalizedStringsKt.getAppString("This pairing request is no longer pending.")
                else -> LocalizedStringsKt.getAppString("This device is no longer paired.")
            }
            repo.launchRefresh { refresh() }
            return
        }
        inFlight.value = mutation
        error.value = null
        val scope = repo.currentScope()
        repo.scope.launch {
            try {
                val method = when (mutation.action) {
                    PairingAction.Approve -> "device.pair.approve"
                    PairingAction.Reject -> "device.pair.reject"
                    PairingAction.Remove -> "device.pair.remove"
                }
                repo.requestGateway(scope, method, mutation.toConfigMap().toString(), 15000L)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As a load's: the failure of an action that a switch to another gateway ended is dropped, and so is its reload.
                if (!repo.isScopeActive(scope)) return@launch
                error.value = e.message ?: e.javaClass.simpleName
            }
            try {
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: e.javaClass.simpleName
            }
        }.invokeOnCompletion { inFlight.value = null }
    }
}

/**
 * A pending entry of `device.pair.list`. The pending list is matched by the id that approve and
 * reject send (`requestId`, see [resolvePermissionState]); an approval's check for a device already paired
 * reads the device's own id (`deviceId`). A blank displayName is none, as in the node list
 * ([collectNodeEntries]): the rows then show the request's id.
 */
internal fun pairingRequestOf(entry: JsonObject): PairingRequest = PairingRequest(
    entry.jsonText("requestId") ?: entry.jsonText("deviceId").orEmpty(),
    entry.jsonText("deviceId").orEmpty(),
    getStringValue(entry, "displayName"),
    entry.jsonText("publicKey"),
    entry.jsonText("platform"),
    entry.jsonText("platformDetail"),
    entry.jsonText("client"),
    entry.jsonText("clientDetail"),
    entry.jsonText("origin"),
    entry.jsonText("remoteIp"),
    textList(entry["roles"]),
    textList(entry["scopes"]),
)

/** A paired entry of `device.pair.list` ([PairedDeviceSummary]'s fields). */
internal fun pairedDeviceOf(entry: JsonObject): PairedDeviceSummary = PairedDeviceSummary(
    entry.jsonText("deviceId").orEmpty(),
    getStringValue(entry, "displayName"),
    entry.jsonText("remoteIp"),
    textList(entry["roles"]),
    textList(entry["scopes"]),
    textList(entry["tokens"]),
    (entry["approvedAtMs"] as? JsonPrimitive)?.longOrNull,
)

private fun textList(element: kotlinx.serialization.json.JsonElement?): List<String> =
    (element as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content } ?: emptyList()
