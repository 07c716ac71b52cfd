/*
 * Extension functions on GatewayRuntime that run local commands, forward node invocations, and
 * turn gateway JSON replies for channel status and the log tail into summary objects. The channel
 * summary merges channel-level flags with the flags of each channel's accounts. Each log line is
 * parsed as JSON when possible and kept as plain text otherwise. The small JSON helpers at the end
 * make field reads return null or false for missing or wrongly typed values instead of throwing.
 */
package unnamed
import kotlin.Unit

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Checks run in a fixed order: an unknown command, then foreground-only commands while in the
 * background, then the command's own availability check; only after all three pass does the
 * handler get the raw params JSON. A foreground-only command that is also unavailable therefore
 * reports NODE_BACKGROUND_UNAVAILABLE rather than its availability result.
 */
suspend fun GatewayRuntime.runCommand(w: CommandRequest): CommandResult {
    val command = commandRegistry.commands[w.command]
        ?: return CommandRegistry.errorResult("INVALID_REQUEST", "unknown command")

    if (command.requiresForeground && !commandRegistry.isForeground()) {
        return CommandRegistry.errorResult("NODE_BACKGROUND_UNAVAILABLE", "command requires foreground")
    }

    val foregroundSpec = command.availability
    if (foregroundSpec != null && !foregroundSpec.isAvailable()) {
        return foregroundSpec.unavailableResult
    }

    return command.handler(w.paramsJson)
}

/**
 * Passes the invocation's command, params and request id to nodeSession unchanged.
 */
suspend fun GatewayRuntime.invokeNode(w: NodeInvocation) =
    nodeSession.invokeNodeCommand(w.command, w.paramsJson, w.requestId, true)

suspend fun GatewayRuntime.loadChannelsStatus(w: GatewayDataScope): GatewayChannelsSummary {
    // The request body asks the gateway not to probe channels; the reply is parsed without a
    // catch, so malformed JSON propagates to the caller.
    val raw = requestGateway(w, "channels.status", "{\"probe\":false,\"timeoutMs\":8000}", 15_000)
    val root = json.parseToJsonElement(raw).asObjectOrNull()

    // snapshotAt is null when "ts" is missing or not an integer, and partial reads as false when
    // "partial" is missing.
    val snapshotAt = root.longValue("ts")
    val partial = root.booleanValue("partial")
    val warnings = toStringList(root?.get("warnings") as? JsonArray)
    val channelOrder = toStringList(root?.get("channelOrder") as? JsonArray)
    // Only string labels that are non-blank after trimming are kept, so {"slack":"  "} falls back
    // to the derived label below.
    val channelLabels = root?.get("channelLabels").asObjectOrNull()?.entries?.mapNotNull { (key, value) ->
        value.asStringOrNull()?.trim()?.takeIf { it.isNotEmpty() }?.let { key to it }
    }?.toMap() ?: emptyMap()
    val channelStates = root?.get("channels").asObjectOrNull()
    val channelAccounts = root?.get("channelAccounts").asObjectOrNull()
    // Ids are taken from channelOrder first, then the keys of channels, then the keys of
    // channelAccounts, and duplicates keep their first position: order ["b"] with channels {a, b}
    // gives [b, a].
    val channelIds = (channelOrder + (channelStates ?: emptyMap()).keys + (channelAccounts ?: emptyMap()).keys).toSet().toList()
    // Derived labels: "google_chat" reduces to the key "googlechat" and becomes "Google Chat",
    // while "my-bot_x" becomes "My Bot X". The final stable sort on configured puts unconfigured
    // channels (false) before configured ones and keeps the id order within each group.
    val channels =
        channelIds.map { channelId ->
            val channel = channelStates?.get(channelId).asObjectOrNull()
            // Non-object entries and accounts with a blank accountId are dropped. A missing array
            // gives an empty list, so accountCount is 0.
            val accounts = (channelAccounts?.get(channelId) as? JsonArray)?.mapNotNull { element ->
                val account = element.asObjectOrNull() ?: return@mapNotNull null
                val accountId = account["accountId"].asStringOrNull()?.trim().orEmpty()
                if (accountId.isEmpty()) {
                    return@mapNotNull null
                }
                ChannelAccountState(
                    enabled = account.booleanValue("enabled"),
                    configured = account.booleanValue("configured"),
                    linked = account.booleanValue("linked"),
                    running = account.booleanValue("running"),
                    connected = account.booleanValue("connected"),
                    lastError = account["lastError"].asStringOrNull()?.trim()?.takeIf { it.isNotEmpty() },
                )
            } ?: emptyList()

            // Known channel ids get their brand spelling, others are title-cased from the id.
            val label = channelLabels[channelId]
                ?: when (channelKey(channelId, channelId).lowercase(Locale.ROOT)) {
                    "whatsapp" -> "WhatsApp"
                    "imessage" -> "iMessage"
                    "googlechat" -> "Google Chat"
                    else -> channelId.replace('-', ' ')
                        .replace('_', ' ')
                        .split(' ')
                        .filter { !it.isBlank() }
                        .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
                        .ifBlank { "Channel" }
                }

            // Each flag is true if the channel says so or if any account does. lastError prefers
            // the channel's own trimmed text and otherwise takes the first account error that is
            // present.
            ChannelState(
                id = channelId,
                label = label,
                accountCount = accounts.size,
                enabled = channel.booleanValue("enabled") || accounts.any { flags -> flags.enabled },
                configured = channel.booleanValue("configured") || accounts.any { flags -> flags.configured },
                linked = channel.booleanValue("linked") || accounts.any { flags -> flags.linked },
                running = channel.booleanValue("running") || accounts.any { flags -> flags.running },
                connected = channel.booleanValue("connected") || accounts.any { flags -> flags.connected },
                lastError = channel?.get("lastError").asStringOrNull()?.trim()?.takeIf { it.isNotEmpty() }
                    ?: accounts.firstNotNullOfOrNull { it.lastError },
            )
        }.sortedWith(
            compareBy<ChannelState> { it.configured },
        )

    return GatewayChannelsSummary(
        snapshotAt,
        partial,
        warnings,
        channels,
    )
}

suspend fun GatewayRuntime.loadLogs(w: GatewayDataScope): GatewayLogsSummary {
    // Asks the gateway for at most 40 lines and 65536 bytes of the log tail.
    val raw = requestGateway(w, "logs.tail", "{\"limit\":40,\"maxBytes\":65536}", 15_000)
    val root = json.parseToJsonElement(raw).asObjectOrNull()
    // Non-string entries in "lines" are skipped.
    val lines = (root?.get("lines") as? JsonArray)?.mapNotNull { it.asStringOrNull() } ?: emptyList()

    // file is cut to its last path segment after both '/' and '\\', so "/var/log/a\\b.log" gives
    // "b.log"; a blank or missing value gives null.
    return GatewayLogsSummary(
        file = root?.get("file").asStringOrNull()
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.substringAfterLast('/')
            ?.substringAfterLast('\\'),
        cursor = root.longValue("cursor"),
        truncated = root.booleanValue("truncated"),
        lines = lines.map { line ->
            val displayLine = line.stripAnsi()
            // A line that fails to parse, or that parses to something other than an object (for
            // example "123"), falls through to a plain-text entry.
            val entry = try {
                json.parseToJsonElement(line).asObjectOrNull()
            } catch (_: Throwable) {
                null
            }
            if (entry == null) {
                LogEntry(
                    timestamp = null,
                    level = null,
                    subsystem = null,
                    message = displayLine.trim().ifEmpty { "Empty log entry" },
                    raw = displayLine,
                )
            } else {
                val meta = entry["_meta"].asObjectOrNull()
                // The name comes from positional field "0", or from _meta.name when "0" is not a
                // string.
                val name = entry["0"].asStringOrNull() ?: meta?.get("name").asStringOrNull()
                val nameText = name?.trim().orEmpty()
                // The first positional field may itself be a JSON object carrying the subsystem.
                val parsedFields = if (nameText.startsWith("{") && nameText.endsWith("}")) {
                    try {
                        json.parseToJsonElement(nameText).asObjectOrNull()
                    } catch (_: Throwable) {
                        null
                    }
                } else {
                    null
                }
                // If the name is a JSON object that has neither subsystem nor module, the
                // subsystem stays null. A plain name is used only when it is shorter than 80
                // characters.
                val subsystem = parsedFields?.get("subsystem").asStringOrNull()
                    ?: parsedFields?.get("module").asStringOrNull()
                    ?: name?.takeIf { it.length < 80 && parsedFields == null }
                // The message is taken from field "1", then "2", then "0" (only when "0" was not a
                // JSON object), then "message", and finally the whole raw line. Runs of whitespace
                // collapse to one space ("a \n  b" gives "a b"), and the text is capped at 240
                // characters by truncateText.
                val message =
                    (entry["1"].asStringOrNull()
                        ?: entry["2"].asStringOrNull()
                        ?: (if (parsedFields == null) entry["0"].asStringOrNull() else null)
                        ?: entry["message"].asStringOrNull()
                        ?: line)
                        .stripAnsi()
                        .trim()
                        .replace(Regex("\\s+"), " ")
                        .let { ChatPayloadParserBase.truncateText(240, it) ?: "" }

                // The level is lowercased and kept only if it is in the fixed set: "WARN" gives
                // "warn", but "warning" gives null.
                LogEntry(
                    timestamp = entry["time"].asStringOrNull() ?: meta?.get("date").asStringOrNull(),
                    level = (meta?.get("logLevelName").asStringOrNull() ?: meta?.get("level").asStringOrNull())
                        ?.trim()
                        ?.lowercase(Locale.ROOT)
                        ?.takeIf { it in setOf("trace", "debug", "info", "warn", "error", "fatal") },
                    subsystem = subsystem?.stripAnsi()?.trim()?.takeIf(String::isNotEmpty),
                    message = message.ifEmpty { "Log entry" },
                    raw = displayLine,
                )
            }
        },
    )
}

internal fun JsonElement?.asObjectOrNull(): JsonObject? = this as? JsonObject

/**
 * Only string primitives are returned: the number 5 and JSON null both give null, while "5" gives
 * "5".
 */
internal fun JsonElement?.asStringOrNull(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content

internal fun JsonObject?.longValue(key: String): Long? = (this?.get(key) as? JsonPrimitive)?.longOrNull

/**
 * A missing key, a JSON null and a non-boolean value all read as false, so callers cannot tell an
 * absent flag from an explicit false.
 */
internal fun JsonObject?.booleanValue(key: String): Boolean = (this?.get(key) as? JsonPrimitive)?.booleanOrNull == true

/** The string items of [array]; other items are skipped. */
private fun toStringList(array: JsonArray?): List<String> = array?.mapNotNull { it.asStringOrNull() } ?: emptyList()

/** A channel id without its separators ("google-chat" and "google_chat" give "googlechat"); [fallback] when nothing is left. */
private fun channelKey(id: String, fallback: String): String =
    id.trim().filter { it != '-' && it != '_' && it != ' ' && it != '.' }.ifEmpty { fallback }

/** The text without ANSI escapes, as stripAnsi (GatewayConnectionUtilsKt) takes them out. */
private fun String.stripAnsi(): String = stripAnsi(this)
