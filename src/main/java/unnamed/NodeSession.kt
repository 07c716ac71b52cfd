package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.restoreConnection
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The phone's node connection to the gateway (role "node"), beside the operator connection of
 * [repo]. The gateway invokes the phone's commands over it: a `node.invoke.request` event
 * ({id, nodeId, command, paramsJSON?}) runs the command through [ChatRepository.runCommand], and
 * the outcome goes back as `node.invoke.result` ({id, nodeId, ok, payloadJSON?, error?}).
 */
class NodeSession(private val repo: ChatRepository) {
    @Volatile private var session: GatewaySession? = null

    /** This node's id as the gateway names it in its invoke requests. */
    @Volatile var nodeId: String = ""

    fun isConnected(): Boolean = session?.isConnected() == true

    @Volatile private var lastUrl: String? = null
    @Volatile private var lastParams: JsonObject? = null
    @Volatile private var lastAdvertised: JsonObject? = null

    /** One connect at a time, so a republish asked for while a connect is on its way comes after it. */
    private val connecting = Mutex()

    /**
     * Opens the node connection to [url] with [connectParams] (role "node"), advertising the
     * registry's current capabilities and commands; returns the hello. One that waited for another (a republish) past the end
     * of the connection it was made for ([live] false: a disconnect or a newer connect came meanwhile) opens nothing.
     */
    suspend fun connect(url: String, connectParams: JsonObject, timeoutMs: Long, live: () -> Boolean = { true }): JsonObject = connecting.withLock {
        if (!live()) throw kotlinx.coroutines.CancellationException("connection ended")
        open(url, connectParams, timeoutMs)
    }

    private suspend fun open(url: String, connectParams: JsonObject, timeoutMs: Long): JsonObject {
        lastUrl = url
        lastParams = connectParams
        // The connection replaced is no longer this node's: its close is not the node going offline (its callback below).
        session?.also { session = null }?.close()
        lateinit var next: GatewaySession
        next = GatewaySession(repo.scope, repo.sockets, { event -> handleEvent(event.event, event.payloadJson) }) {
            if (session === next) repo.isNodeConnected.value = false
        }
        session = next
        val advertised = advertised(connectParams).also { lastAdvertised = it }
        val hello = next.connect(url, advertised, timeoutMs)
        repo.isNodeConnected.value = true
        return hello
    }

    /** [connectParams] with the registry's current capabilities, commands and permission states. */
    private fun advertised(connectParams: JsonObject): JsonObject {
        val registry = repo.commandRegistry
        return JsonObject(connectParams + mapOf(
            "caps" to JsonArray(registry.capabilities().map { JsonPrimitive(it) }),
            "commands" to JsonArray(registry.availableCommands().map { JsonPrimitive(it) }),
            "permissions" to JsonObject(permissions().entries.associate { (key, granted) -> key as String to JsonPrimitive(granted as Boolean) }),
        ))
    }

    /** Whether the node would advertise other capabilities, commands or permission states now than on its last connect. */
    fun advertisedChanged(): Boolean = lastParams?.let { advertised(it) != lastAdvertised } == true

    /** The 16 permission states the node reports, read by PermissionSnapshots; permissionMap reads nothing else. */
    private fun permissions(): Map<*, *> =
        OperatorSessionHelper(null, null, null, null, { PermissionSnapshots.read(repo.context) }, null).permissionMap()

    /**
     * Connects again with the last params, so the gateway sees the capabilities and commands as
     * they are now (after a connect on its way); does nothing while the node connection is down.
     */
    suspend fun republish(timeoutMs: Long) {
        connecting.withLock {
            val url = lastUrl ?: return
            val params = lastParams ?: return
            if (isConnected()) open(url, params, timeoutMs)
        }
    }

    /**
     * Opens the node connection again with the last params when it is down (opened before and not closed since). In a process
     * that has not connected yet (started for the notification listener), the saved gateway is connected, or that start's connect on its way is left to end.
     */
    fun reconnect() {
        if ((repo.context.applicationContext as? NodeApp)?.restoreConnection(repo) != null) return
        val url = lastUrl ?: return
        val params = lastParams ?: return
        if (isConnected()) return
        repo.scope.launch {
            try {
                // One that waited for a connect on its way opens nothing once that one is up, or a disconnect or a switch closed the node meanwhile.
                connect(url, params, 15_000L) { lastUrl == url && !isConnected() }
            } catch (e: IOException) {
                // Still down: the caller asks again later.
            }
        }
    }

    /** Sends a node event (`node.event` {event, payloadJSON}) to the gateway; throws when the node connection is down. */
    suspend fun sendEvent(event: String, payloadJson: String?) {
        val current = session ?: throw GatewayClosedException("node not connected")
        val params = kotlinx.serialization.json.buildJsonObject {
            put("event", JsonPrimitive(event))
            put("payloadJSON", JsonPrimitive(payloadJson))
        }
        current.request("node.event", params.toString(), 15_000L)
    }

    fun close() {
        lastUrl = null
        session?.close()
        session = null
        repo.isNodeConnected.value = false
    }

    /** Events of the node connection; a `node.invoke.request` runs its command and answers. */
    fun handleEvent(event: String, payloadJson: String?) {
        if (event != "node.invoke.request" || payloadJson == null) return
        val request = try {
            repo.json.decodeFromString(invokeRequestSerializer, payloadJson)
        } catch (e: IllegalArgumentException) {
            return
        }
        nodeId = request.nodeId
        repo.scope.launch { repo.invokeNode(NodeInvocation(request.id, request.command, request.paramsJSON)) }
    }

    /**
     * Runs [command] with [paramsJson]; when [sendResult] is set, the result is sent back as
     * `node.invoke.result` for the request [requestId], to the gateway that asked for it only (none after a switch to another).
     */
    suspend fun invokeNodeCommand(command: String, paramsJson: String?, requestId: String, sendResult: Boolean): CommandResult {
        val askedBy = lastUrl
        val result = repo.runCommand(CommandRequest(command, paramsJson))
        // A connect on its way (a re-announce, a reconnect) ends first: the result goes on the connection it opens.
        val current = if (sendResult) connecting.withLock { session.takeIf { lastUrl == askedBy } } else null
        if (current != null) {
            val params = GatewayNodeInvokeResultParams(requestId, nodeId, result.ok, null, result.payloadJson, result.error)
            try {
                current.request("node.invoke.result", repo.json.encodeToString(invokeResultSerializer, params), 15_000L)
            } catch (e: IOException) {
                // The connection went away: the gateway times the invoke out on its side.
            }
        }
        return result
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val invokeRequestSerializer = GatewayNodeInvokeRequestSerializer.INSTANCE as KSerializer<GatewayNodeInvokeRequest>

        @Suppress("UNCHECKED_CAST")
        val invokeResultSerializer = GatewayNodeInvokeResultParamsSerializer.INSTANCE as KSerializer<GatewayNodeInvokeResultParams>
    }
}
