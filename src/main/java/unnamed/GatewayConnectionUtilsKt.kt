/*
 * Helper functions that turn gateway JSON replies (model catalogs, node lists, flags, numbers)
 * into the app's models, build and localize connection status labels, choose operator scopes and
 * connect credentials, and check pairing actions against pending requests and paired devices. Most
 * are pure functions of their arguments and share no state. The only file-level values are the
 * fixed key set and the three regexes that stripAnsi applies in order. String fields are read
 * through asStringOrNull, which accepts only JSON string primitives, while the flag and number
 * readers take the text of any primitive. The suspending helpers wrap gateway calls: a guarded
 * task with a rollback that cancellation cannot skip, a timeout that yields null, and a
 * provider-config request whose INVALID_REQUEST reply becomes ResolutionException.
 */
@file:JvmName("GatewayConnectionUtilsKt")

package unnamed

import unnamed.LocalizedStringsKt.localize
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@JvmField internal val uiSettingKeys = setOf("ui.theme", "ui.themeMode", "ui.accent")

internal val ansiEscapePattern = kotlin.text.Regex("\\u001B\\[[0-?]*[ -/]*[@-~]")

/**
 * Matches the same CSI shape when the escape was written out as the six characters backslash-u001B
 * (B in either case), as in JSON-escaped log text.
 */
internal val escapedAnsiPattern = kotlin.text.Regex("\\\\u001[Bb]\\[[0-?]*[ -/]*[@-~]")

/**
 * Matches a leftover SGR colour code with no escape byte, such as "[0m" or "[1;32m" (up to three
 * digits per field). The lookahead leaves it in place when ']' follows, so "[0m]" stays.
 */
internal val sgrColorPattern = kotlin.text.Regex("\\[(?:0|\\d{1,3}(?:;\\d{1,3})*)m(?!])")

// Runs the task only while the check holds. If the task reported a change but the work was
// not confirmed (task failed, re-check failed or something threw), the rollback runs even
// when the coroutine is cancelled.
internal suspend fun runGuardedSuspend(
  key: ChannelKey,
  check: suspend (ChannelKey) -> Boolean,
  task: suspend (() -> Unit) -> Boolean,
  rollback: suspend (ChannelKey) -> Unit,
): Boolean {
  // The first check decides if the task runs at all; when it fails, nothing has changed and no
  // rollback is needed.
  if (!check(key)) {
    return false
  }
  var changed = false
  var committed = false
  try {
    // The task receives a marker callback and must call it once it has changed something. It also
    // has to report success, and the check must still hold afterwards, before the work counts as
    // committed. If the task succeeds but the second check fails, the result is false, and a
    // rollback follows only if the marker was called.
    if (task { changed = true } && check(key)) {
      committed = true
      return true
    }
    return false
  } finally {
    if (changed && !committed) {
      // NonCancellable lets the rollback suspend and finish even when the finally block is reached
      // through a CancellationException.
      withContext(NonCancellable) { rollback(key) }
    }
  }
}

/**
 * When isApprovable is false, every action is allowed. For Approve, a pending request matching
 * targetId wins; failing that, a device already in the approved list gives Conflict. Approve
 * matches devices by the deviceId argument, while Remove matches them by targetId.
 */
internal fun resolvePermissionState(
  actionType: GatewayDevicePairingMutation,
  deviceId: String,
  isApprovable: Boolean,
  models: List<PairingRequest>,
  approvedScopes: List<PairedDeviceSummary>,
): PermissionState {
  val targetId = actionType.targetId
  if (!isApprovable) {
    return PermissionState.Allowed
  }
  return when (actionType.action) {
    PairingAction.Approve -> when {
      models.any { it.requestId == targetId } -> PermissionState.Allowed
      approvedScopes.any { it.deviceId == deviceId } -> PermissionState.Conflict
      else -> PermissionState.Allowed
    }
    PairingAction.Reject ->
      if (models.any { it.requestId == targetId }) PermissionState.Allowed else PermissionState.RequestMissing
    PairingAction.Remove ->
      if (approvedScopes.any { it.deviceId == targetId }) PermissionState.Allowed else PermissionState.DeviceMissing
  }
}

/**
 * Trims the request id of both pending states and turns a blank id into null; every other state is
 * returned unchanged.
 */
internal fun sanitizeApprovalState(state: ApprovalState): ApprovalState {
  return when (state) {
    is ApprovalState.PendingApproval -> ApprovalState.PendingApproval(sanitize(state.requestId))
    is ApprovalState.PendingReapproval -> ApprovalState.PendingReapproval(sanitize(state.requestId))
    else -> state
  }
}

/**
 * Removes the request id from every pending node. clearRequestId returns null when there is
 * nothing to clear, so the elvis keeps the original state.
 */
internal fun sanitizeNodes(state: NodesState): NodesState {
  val nodes = state.nodes.map { entry ->
    entry.copy(approvalState = clearRequestId(entry.approvalState) ?: entry.approvalState)
  }
  return state.copy(nodes = nodes)
}

/**
 * Returns null when there is nothing to change, either because the state is not pending or because
 * its id is already null, so callers can tell apart "no change" and "cleared".
 */
internal fun clearRequestId(state: ApprovalState): ApprovalState? {
  return when (state) {
    is ApprovalState.PendingApproval -> if (state.requestId != null) ApprovalState.PendingApproval(null) else null
    is ApprovalState.PendingReapproval -> if (state.requestId != null) ApprovalState.PendingReapproval(null) else null
    else -> null
  }
}

/**
 * Example: models ["a","b","a","c"], defaultAgentId "a", drafts for b and c, resolve gives an
 * endpoint for b and null for c. Then otherKeys is [b,c], endpoints is {b→…}, and responseAgentIds
 * [a,b,c] leaves remaining [a,c]. When hasDefault is false, otherKeys is empty and every response
 * id remains.
 */
internal fun mergeConfigEntries(
  requested: List<EndpointDraft>,
  models: List<String>,
  defaultAgentId: String?,
  hasDefault: Boolean,
  responseAgentIds: List<String>,
  resolve: (EndpointDraft) -> GatewayEndpoint?,
): ConfigEntries {
  val otherKeys = collectOtherKeys(defaultAgentId, requested, models, hasDefault)
  val otherKeySet = otherKeys.toSet()
  val draftsById = requested.associateBy { it.agentId }
  val endpoints = otherKeys.mapNotNull { key ->
    draftsById[key]?.let(resolve)?.let { key to it }
  }.toMap()
  val remaining = responseAgentIds.filter { it !in endpoints }
  return ConfigEntries(remaining, endpoints)
}

internal fun collectOtherKeys(
  selectedAgentId: String?,
  requested: List<EndpointDraft>,
  models: List<String>,
  existingRequested: Boolean,
): List<String> {
  if (!existingRequested) {
    return emptyList()
  }
  // A LinkedHashSet gives constant-time membership tests. The result keeps the order of models,
  // not the order of the drafts.
  val requestedIds = requested.mapTo(LinkedHashSet()) { it.agentId }
  return models.distinct().filter { it != selectedAgentId && it in requestedIds }
}

internal fun getBooleanFlag(data: JsonObject?, key: String): Boolean {
  // Takes the text of any primitive, so JSON true and the string "true" both count. The comparison
  // after trimming is case-sensitive, so "True", a missing key or a non-primitive give false.
  val value = (data?.get(key) as? JsonPrimitive)?.content?.trim()
  return value == "true"
}

/**
 * Builds a one-entry object whose key depends on the action and whose value is the target id.
 */
internal fun GatewayDevicePairingMutation.toConfigMap(): JsonObject {
  return buildJsonObject {
    put(action.paramKey, targetId)
  }
}

internal fun getStringValue(data: JsonObject?, key: String): String? {
  // Only JSON string primitives count: numbers and booleans give null, and so do blank strings.
  return asStringOrNull(data?.get(key))?.trim()?.takeIf { it.isNotEmpty() }
}

internal fun buildConnectionStatus(
  nodeConnected: Boolean,
  operatorConnected: Boolean,
  nodeStatus: String,
  operatorStatus: String,
  nodeState: ConnectionProblem?,
  operatorState: ConnectionProblem?,
): GatewayConnectionDisplay {
  // Both texts are trimmed before use; the trimmed operator text is returned as-is in the last
  // branch, even if it is empty.
  val nodeText = nodeStatus.trim()
  val operatorText = operatorStatus.trim()
  if (nodeConnected && operatorConnected) {
    return GatewayConnectionDisplay(true, "Connected", null)
  } else if (nodeConnected) {
    return GatewayConnectionDisplay(true, "Connected (node offline)", operatorState)
  } else if (operatorConnected) {
    // When only the operator side is connected, the label quotes the node status text unless that
    // text is empty or "Offline". The display's flag is false here, unlike the node-only case.
    val label = if (nodeText.length > 0 && nodeText != "Offline") {
      "Connected (operator: $nodeText)"
    } else {
      "Connected (operator offline)"
    }
    return GatewayConnectionDisplay(false, label, nodeState)
  } else if (!nodeText.isBlank() && nodeText != "Offline") {
    return GatewayConnectionDisplay(false, nodeText, nodeState)
  } else {
    return GatewayConnectionDisplay(false, operatorText, operatorState)
  }
}

internal fun localizeStatusLabel(statusLabel: String): String {
  val label = statusLabel.trim()
  // Blank input and "Offline" both map to the localized "Offline".
  if (label.length == 0 || label == "Offline") {
    return localize("Offline")
  }

  return if (label == "Connected") {
    localize("Connected")
  } else if (label == "Connected (node offline)") {
    localize("Connected (node offline)")
  } else if (label == "Connected (operator offline)") {
    localize("Connected (operator offline)")
  } else if (label == "Connecting\u2026") {
    localize("Connecting\u2026")
  } else if (label == "Reconnecting\u2026") {
    localize("Reconnecting\u2026")
  } else if (label == "Gateway connection timed out. Check your network and that the Gateway is running, then retry.") {
    localize("Gateway connection timed out. Check your network and that the Gateway is running, then retry.")
  } else if (label == "Could not reach the Gateway. Check your network and that the Gateway is running, then retry.") {
    localize("Could not reach the Gateway. Check your network and that the Gateway is running, then retry.")
  } else if (label == "The previous network request is still stopping. Check your connection, then retry.") {
    localize("The previous network request is still stopping. Check your connection, then retry.")
  } else if (label == "Failed: no secure gateway endpoint was detected. Enable gateway TLS or Tailscale Serve, or use a trusted private LAN address with Unencrypted selected.") {
    localize("Failed: no secure gateway endpoint was detected. Enable gateway TLS or Tailscale Serve, or use a trusted private LAN address with Unencrypted selected.")
  } else if (label == "Failed: secure endpoint reached, but TLS fingerprint verification timed out. Check Tailscale Serve or gateway TLS and retry.") {
    localize("Failed: secure endpoint reached, but TLS fingerprint verification timed out. Check Tailscale Serve or gateway TLS and retry.")
  } else if (label == "Failed: couldn't reach the secure gateway endpoint for this host.") {
    localize("Failed: couldn't reach the secure gateway endpoint for this host.")
  } else if (label.startsWith("Connected (operator: ") && label.endsWith(")")) {
    localize(
      "Connected (operator: \$operator)",
      label.removePrefix("Connected (operator: ").removeSuffix(")")
    )
  } else {
    label
  }
}

internal fun retainStatusForState(nodeState: ConnectionProblem?, statusMessage: String): ConnectionProblem? {
  // Precedence is && before ||, so a problem is kept when the status is "Reconnecting…" and it has
  // keepOnReconnect, or when it has keepWhileConnecting and the status is either "Connecting…" or
  // "Reconnecting…". Any other status drops it.
  if (nodeState != null &&
    (statusMessage == "Reconnecting\u2026" && nodeState.keepOnReconnect ||
      nodeState.keepWhileConnecting && (statusMessage == "Connecting\u2026" || statusMessage == "Reconnecting\u2026"))
  ) {
    return nodeState
  }
  return null
}

internal fun GatewayRequestException.isMethodUnsupportedError(callerAgentScopesError: String): Boolean {
  val shape = error
  // Codes are compared trimmed and uppercased with Locale.ROOT, so " method_not_found" still
  // matches.
  val code = shape.code.trim().uppercase(Locale.ROOT)
  when (code) {
    "UNSUPPORTED_METHOD", "METHOD_NOT_FOUND", "NOT_IMPLEMENTED" -> return true
  }
  // An INVALID_REQUEST counts only when its message names the given method (case-insensitive) and
  // also contains one of the four "unknown or unsupported method" phrases.
  if (code == "INVALID_REQUEST") {
    val message = shape.message.trim().lowercase(Locale.ROOT)
    val method = callerAgentScopesError.lowercase(Locale.ROOT)
    if (message.contains(method) &&
      (message.contains("unknown method") ||
        message.contains("method not found") ||
        message.contains("unsupported method") ||
        message.contains("method is not supported"))
    ) {
      return true
    }
  }
  return false
}

internal fun getLongValue(data: JsonObject?, key: String): Long? {
  // Reads the text of any primitive, so 42 and "42" both give 42. Fractions, blanks and
  // non-primitives give null.
  return (data?.get(key) as? JsonPrimitive)?.content?.trim()?.toLongOrNull()
}

internal fun buildManualEndpoint(endpoint: EndpointDraft): GatewayEndpoint? {
  if (endpoint.source == EndpointSource.MANUAL) {
    val host = endpoint.host?.trim() ?: ""
    val port = endpoint.port
    // A draft is turned into an endpoint only if it is MANUAL, its trimmed host is non-empty and
    // its port is in 1–65535; port 0 or 65536 gives null.
    if (port != null && host.length != 0 && 1 <= port && port < 65536) {
      return createManualEndpoint(port, host, endpoint.label, endpoint.secure)
    }
  }
  return null
}

internal fun normalizeStringList(values: List<String>?, allowRequested: Boolean): List<String> {
  if (allowRequested && values != null) {
    // Example: [" a ", "a", "", "b"] becomes ["a","b"], keeping first-seen order. If nothing
    // survives, the basic scopes are used; when allowRequested is false or values is null, the
    // full scopes are used.
    val normalized = values.map { it.trim() }.filter { it.length > 0 }.distinct()
    @Suppress("UNCHECKED_CAST")
    return if (normalized.isEmpty()) OperatorSessionHelper.BASIC_OPERATOR_SCOPES as List<String> else normalized
  }
  @Suppress("UNCHECKED_CAST")
  return OperatorSessionHelper.FULL_OPERATOR_SCOPES as List<String>
}

internal fun hasAdminScope(requested: Collection<String>): Boolean {
  // Only an exact "operator.admin" entry counts; unlike hasWriteScope, no other scope implies it.
  return requested.contains("operator.admin")
}

internal fun hasWriteScope(scopes: Collection<String>): Boolean {
  // Admin implies write here.
  return scopes.any { it == "operator.write" || it == "operator.admin" }
}

internal fun isUnconfigured(connectAuth: GatewayConnectAuth, lastCode: String?): Boolean {
  // Without a non-blank last code the result is false, whatever credentials are set. With one, it
  // is true only if neither a token nor a password is non-blank.
  val code = lastCode?.trim()?.takeIf { it.length > 0 }
  if (code == null) {
    return false
  }
  val token = connectAuth.token?.trim()?.takeIf { it.length > 0 }
  val password = connectAuth.password?.trim()?.takeIf { it.length > 0 }
  return token == null && password == null
}

internal fun parseModelCatalog(catalog: JsonArray?): List<ModelInfo> {
  // Entries that are not objects, or whose id is missing, not a string or blank, are dropped; a
  // null catalog gives an empty list.
  return catalog?.mapNotNull { element ->
    val entry = asObjectOrNull(element) ?: return@mapNotNull null
    val id = asStringOrNull(entry["id"])?.trim() ?: ""
    if (id.length == 0) {
      return@mapNotNull null
    }
    // Without an explicit provider, the part of the model id before '/' names it.
    val provider = asStringOrNull(entry["provider"])?.trim()?.takeIf { it.length > 0 }
      ?: id.substringBefore('/', "default")
    val inputs = (entry["input"] as? JsonArray)
      ?.mapNotNull { asStringOrNull(it)?.trim()?.lowercase(Locale.ROOT) }
      ?.toSet()
      ?: emptySet()
    val name = asStringOrNull(entry["name"])?.trim()?.takeIf { it.length > 0 } ?: id
    // Availability is three-valued: "true" or "false" in any case, as string or boolean, sets it,
    // and anything else leaves it null.
    val availableText = (entry["available"] as? JsonPrimitive)?.content?.trim()?.lowercase(Locale.ROOT)
    val available = if (availableText == "true") {
      true
    } else if (availableText == "false") {
      false
    } else {
      null
    }
    val unavailableReason = when (asStringOrNull(entry["unavailableReason"])?.trim()?.lowercase(Locale.ROOT)) {
      "auth-failed" -> AuthFailure.AuthFailed
      "cooldown" -> AuthFailure.Cooldown
      "missing-auth" -> AuthFailure.MissingAuth
      else -> null
    }
    ModelInfo(
      id,
      name,
      provider,
      available,
      unavailableReason,
      inputs.contains("image"),
      inputs.contains("audio"),
      inputs.contains("video"),
      inputs.contains("document"),
      entry["reasoning"].toString().trim() == "true",
      entry["contextTokens"].toString().toLongOrNull() ?: entry["contextWindow"].toString().toLongOrNull(),
    )
  } ?: emptyList()
}

internal fun collectNodeEntries(data: JsonObject?): List<DeviceEntry> {
  if (data == null) {
    return emptyList()
  }
  // The shared seen set spans all three arrays. A node id found in "nodes" hides later copies in
  // "pending" or "paired", and duplicates within one array are also dropped.
  val seen = LinkedHashSet<String>()
  val nodes = ArrayList<DeviceEntry>()
  appendUniqueNodes(seen, nodes, data["nodes"] as? JsonArray)
  appendUniqueNodes(seen, nodes, data["pending"] as? JsonArray)
  appendUniqueNodes(seen, nodes, data["paired"] as? JsonArray)
  return nodes
}

internal fun appendUniqueNodes(seen: LinkedHashSet<String>, nodes: ArrayList<DeviceEntry>, array: JsonArray?) {
  val parsed = array?.mapNotNull { element ->
    val entry = asObjectOrNull(element) ?: return@mapNotNull null
    val nodeId = asStringOrNull(entry["nodeId"])?.trim() ?: ""
    if (nodeId.length == 0) {
      return@mapNotNull null
    }
    val displayName = asStringOrNull(entry["displayName"])?.trim()?.takeIf { it.length > 0 }
    val remoteIp = asStringOrNull(entry["remoteIp"])?.trim()?.takeIf { it.length > 0 }
    val version = asStringOrNull(entry["version"])?.trim()?.takeIf { it.length > 0 }
    val deviceFamily = asStringOrNull(entry["deviceFamily"])?.trim()?.takeIf { it.length > 0 }
    val paired = getBooleanFlag(entry, "paired")
    val connected = getBooleanFlag(entry, "connected")
    // A missing approvalState key gives NoApprovalState. A present key with an unrecognized or
    // non-string value gives UnknownApproval.
    val approvalState = if (!entry.containsKey("approvalState")) {
      ApprovalState.NoApprovalState
    } else {
      val requestId = asStringOrNull(entry["pendingRequestId"])
      val state = when (asStringOrNull(entry["approvalState"])?.trim()?.lowercase(Locale.ROOT)) {
        "unapproved" -> ApprovalState.Unapproved
        "pending-reapproval" -> ApprovalState.PendingReapproval(requestId)
        "pending-approval" -> ApprovalState.PendingApproval(requestId)
        "approved" -> ApprovalState.Approved
        else -> ApprovalState.UnknownApproval
      }
      // Trims the pending request id, so a blank pendingRequestId becomes null.
      sanitizeApprovalState(state)
    }
    val caps = parseStringList(entry["caps"] as? JsonArray)
    val commands = parseStringList(entry["commands"] as? JsonArray)
    DeviceEntry(nodeId, displayName, remoteIp, version, deviceFamily, paired, connected, approvalState, caps, commands)
  } ?: emptyList()

  for (node in parsed) {
    if (seen.add(node.nodeId)) {
      nodes.add(node)
    }
  }
}

internal fun parseStringList(stringValue: JsonArray?): List<String> {
  // Non-string and blank elements are skipped; the rest are trimmed.
  return stringValue?.mapNotNull { element ->
    asStringOrNull(element)?.trim()?.takeIf { it.length > 0 }
  } ?: emptyList()
}

internal fun formatProviderName(providerId: String): String {
  // Known ids are matched after trimming and lowercasing; both "ollama" and "ollama-local" show as
  // "Ollama Local".
  when (providerId.trim().lowercase(Locale.ROOT)) {
    "ollama" -> return "Ollama Local"
    "openai" -> return "OpenAI"
    "ollama-local" -> return "Ollama Local"
    "codex" -> return "Codex"
    "openrouter" -> return "OpenRouter"
  }

  // Other ids are split on '-', '_' and spaces, and each word gets an uppercase first letter.
  // Example: "mistral-ai" → "Mistral Ai" → "Mistral AI". The " Ai" fix needs a leading space, so a
  // first word "ai" stays "Ai".
  val words = providerId.replace('-', ' ').replace('_', ' ').split(' ').filter { !it.isBlank() }
  val label = words.joinToString(" ") { word ->
    word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
  }.replace(" Ai", " AI")
  return if (label.isBlank()) "Provider" else label
}

internal suspend fun runWithTimeoutOrNull(timeoutMs: Long, block: suspend () -> Any?): Any? {
  return try {
    // A timeout inside withTimeoutOrNull yields null. A null returned by block looks the same to
    // the caller.
    withTimeoutOrNull(timeoutMs) { block() }
  } catch (e: CancellationException) {
    // Outer cancellation is rethrown so the coroutine still stops; every other throwable becomes
    // null.
    throw e
  } catch (e: Throwable) {
    null
  }
}

@Throws(ResolutionException::class)
internal suspend fun fetchProviderConfig(agentId: String?, refresh: Boolean, request: suspend (String) -> Any?): String {
  try {
    val params = buildJsonObject {
      put("view", JsonPrimitive("provider-config"))
      if (agentId != null) {
        put("agentId", JsonPrimitive(agentId))
      }
      if (refresh) {
        put("refresh", JsonPrimitive(true))
      }
    }.toString()
    // The params are sent as a JSON string such as
    // {"view":"provider-config","agentId":"a1","refresh":true}. The keys agentId and refresh are
    // omitted when agentId is null or refresh is false. A non-String result fails the cast.
    return request(params) as String
  } catch (e: GatewayRequestException) {
    // Only INVALID_REQUEST becomes ResolutionException; other gateway errors propagate unchanged.
    if (e.error.code != "INVALID_REQUEST") {
      throw e
    }
    throw ResolutionException()
  }
}

internal fun resolveEndpointDraft(auth: GatewayConnectAuth, lastCode: String?): GatewayConnectAuth? {
  // Precedence: a non-blank token alone, then a non-blank password alone, then an empty auth when
  // a last code is set. A bootstrap token with none of these gives null, and with nothing at all
  // the result is an empty auth.
  val token = auth.token?.trim()?.takeIf { it.length > 0 }
  if (token != null) {
    return GatewayConnectAuth(token, null, null, null)
  }
  val password = auth.password?.trim()?.takeIf { it.length > 0 }
  if (password != null) {
    return GatewayConnectAuth(null, null, password, null)
  }
  val code = lastCode?.trim()?.takeIf { it.length > 0 }
  if (code != null) {
    return GatewayConnectAuth(null, null, null, null)
  }
  val bootstrapToken = auth.bootstrapToken?.trim()?.takeIf { it.length > 0 }
  if (bootstrapToken != null) {
    return null
  }
  return GatewayConnectAuth(null, null, null, null)
}

internal fun stripAnsi(text: String): String {
  // The three passes run in this order so that real escapes go first, then written-out escapes,
  // then any bare "[..m" codes still left.
  val withoutEscapes = ansiEscapePattern.replace(text, "")
  val withoutEscapedEscapes = escapedAnsiPattern.replace(withoutEscapes, "")
  return sgrColorPattern.replace(withoutEscapedEscapes, "")
}

internal fun hasSessionsCatalogScope(advertisedMethods: Set<String>, grantedScopes: Collection<String>): Boolean {
  // Needs both conditions: the gateway must advertise the method, and the caller must hold read,
  // write or admin scope.
  if (!advertisedMethods.contains("sessions.catalog.list")) {
    return false
  }
  return grantedScopes.any { it == "operator.read" || it == "operator.write" || it == "operator.admin" }
}

internal fun buildStatusErrorMessage(statusLabel: String?, action: ActionVerb): ErrorResult2 {
  // A blank or null label is replaced by a nested "unknown" result, so the first argument is
  // always either the wrapped label or that result.
  val label: Any = if (statusLabel != null && !statusLabel.isBlank()) {
    StringWrapper(statusLabel)
  } else {
    ErrorResult2("unknown", listOf<Any>())
  }
  // The escaped dollar signs keep "$statusLabel" and "${action.verb}" as literal placeholders in
  // the template instead of interpolating them; the argument list supplies their values in that
  // order.
  return ErrorResult2(
    "Gateway returned status '\$statusLabel' after \${action.verb}.",
    listOf(label, action.verb)
  )
}

/**
 * A safe cast, so a null element or any non-object gives null.
 */
internal fun asObjectOrNull(element: JsonElement?): JsonObject? = element as? JsonObject

private fun asStringOrNull(element: JsonElement?): String? =
  (element as? JsonPrimitive)?.takeIf { it.isString }?.content

/** Blank ids count as none. */
internal fun sanitize(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }

/** A manually entered endpoint; its stable id starts with "manual|" (see OperatorSessionHelper). */
private fun createManualEndpoint(port: Int, host: String, label: String?, secure: Boolean): GatewayEndpoint =
  GatewayEndpoint("manual|$host|$port", label?.trim()?.takeIf { it.isNotEmpty() } ?: host, host, port, null, null, null, secure, null, "", 0)
