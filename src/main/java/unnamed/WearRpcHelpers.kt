package unnamed

import kotlin.ranges.IntRange
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

// The watch proxy's request checks and payload limits (moved unchanged from ChatMediaHelper.kt).

fun requireOnlyFields(request: JsonObject, vararg allowedFields: String) {
    val allowed = allowedFields.toSet()
    for (key in request.keys) {
        // A single unknown key rejects the whole request.
        if (key !in allowed) {
            throw WearRequestException("Unsupported Wear request field")
        }
    }
}

/** Returns the value of [key] only when it is a JSON string. */
fun stringOrNull(obj: JsonObject, key: String): String? =
    (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

fun requireString(obj: JsonObject, key: String, maxCodePoints: Int): String {
    val value = stringOrNull(obj, key) ?: throw WearRequestException("Missing $key")
    // Blank values are rejected; length counts code points, so an emoji counts as one.
    if (value.isBlank() || value.codePointCount(0, value.length) > maxCodePoints) {
        throw WearRequestException("Invalid $key")
    }
    return value
}

fun truncateCodePoints(maxCodePoints: Int, value: String): String {
    if (value.codePointCount(0, value.length) <= maxCodePoints) {
        return value
    }
    // offsetByCodePoints keeps surrogate pairs whole. Example: "a😀b" with maxCodePoints 2 returns
    // "a😀", three chars long.
    return value.substring(0, value.offsetByCodePoints(0, maxCodePoints))
}

/** Cuts [value] at a code point boundary so that its UTF-8 encoding fits into [maxBytes]. */
fun truncateUtf8(maxBytes: Int, value: String): String {
    var index = 0
    var byteCount = 0
    while (index < value.length) {
        // codePointAt reads a whole surrogate pair, and index advances by its char count, so the
        // cut never splits a pair.
        val codePoint = value.codePointAt(index)
        val charCount = Character.charCount(codePoint)
        byteCount += when {
            codePoint <= 0x7F -> 1
            codePoint <= 0x7FF -> 2
            codePoint <= 0xFFFF -> 3
            else -> 4
        }
        // Stops before the code point that would overflow. Example: "aé" with maxBytes 2 counts 1
        // + 2 = 3 bytes and returns "a"; maxBytes 0 returns "" for any non-empty value.
        if (byteCount > maxBytes) {
            break
        }
        index += charCount
    }
    if (index == value.length) {
        return value
    }
    return value.substring(0, index)
}

/** Boolean value of a non-string JSON primitive. */
fun primitiveBooleanOrNull(element: JsonElement?): Boolean? =
    (element as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull

fun copyBoolean(builder: JsonObjectBuilder, obj: JsonObject, key: String) {
    val value = primitiveBooleanOrNull(obj[key])
    if (value != null) {
        builder.put(key, JsonPrimitive(value))
    }
}

fun copyLong(builder: JsonObjectBuilder, obj: JsonObject, key: String) {
    // Numbers sent as strings, such as "5", and fractions are not copied.
    val value = primitiveLongOrNull(obj[key])
    if (value != null) {
        builder.put(key, JsonPrimitive(value))
    }
}

fun copyString(builder: JsonObjectBuilder, obj: JsonObject, key: String, maxCodePoints: Int) {
    val value = stringOrNull(obj, key)
    if (value != null) {
        // Over-long values are shortened rather than rejected.
        builder.put(key, JsonPrimitive(truncateCodePoints(maxCodePoints, value)))
    }
}

/** Long value of a non-string JSON primitive. */
fun primitiveLongOrNull(element: JsonElement?): Long? =
    (element as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull

fun optionalInt(obj: JsonObject, key: String, range: IntRange): Int? {
    // Only an absent key yields null; a present null, string, fraction or out-of-range number
    // throws.
    if (!obj.containsKey(key)) {
        return null
    }
    val value = (obj[key] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull
    if (value != null && value in range) {
        return value
    }
    throw WearRequestException("Invalid $key")
}

fun optionalString(obj: JsonObject, key: String, maxCodePoints: Int): String? {
    if (!obj.containsKey(key)) {
        return null
    }
    // A present key must hold a non-blank string within the limit, or the request is rejected.
    return requireString(obj, key, maxCodePoints)
}

/** Copies a chat message, keeping only known fields and limiting the size of its text content. */
fun sanitizeChatMessage(element: JsonElement?): JsonObject? {
    val message = element as? JsonObject ?: return null
    // A message without a string role is dropped entirely; every other field is optional.
    val role = stringOrNull(message, "role") ?: return null
    return buildJsonObject {
        copyString(this, message, "id", 128)
        put("role", JsonPrimitive(truncateCodePoints(32, role)))
        copyLong(this, message, "timestamp")
        copyString(this, message, "idempotencyKey", 128)
        val content = message["content"]
        var sanitizedContent: JsonElement? = null
        // One byte budget is shared by all array parts; string content uses its own 1024-byte cap.
        var remainingBytes = 1024
        // Non-string primitives such as numbers keep their literal text as a string; JSON null has
        // no content and is dropped.
        if (content is JsonPrimitive) {
            val text = content.contentOrNull
            if (text != null) {
                sanitizedContent = JsonPrimitive(truncateUtf8(1024, text))
            }
        } else if (content is JsonArray) {
            val parts = ArrayList<JsonElement>()
            var partCount = 0
            for (part in content) {
                // At most 20 parts are kept, and the loop stops once the budget is spent.
                if (remainingBytes == 0 || partCount == 20) {
                    break
                }
                val text = when (part) {
                    is JsonPrimitive -> part.contentOrNull
                    is JsonObject -> {
                        val type = stringOrNull(part, "type")
                        // Objects without a type are treated as text; any other declared type is
                        // dropped.
                        if (type != null && type != "text") {
                            continue
                        }
                        stringOrNull(part, "text")
                    }
                    else -> null
                } ?: continue
                val truncated = truncateUtf8(remainingBytes, text)
                // The remaining budget can't fit even the next code point, so later parts are
                // skipped too.
                if (truncated.isEmpty() && text.isNotEmpty()) {
                    break
                }
                // Rebuilt objects keep only type and text; any other fields of the part are
                // dropped.
                if (part is JsonObject) {
                    parts.add(
                        buildJsonObject {
                            put("type", "text")
                            put("text", truncated)
                        },
                    )
                } else {
                    parts.add(JsonPrimitive(truncated))
                }
                // Budget is charged with the truncated text's UTF-8 size. Example: parts "hello"
                // and "héllo" leave 1024 - 5 - 6 = 1013 bytes.
                remainingBytes -= truncated.toByteArray(Charsets.UTF_8).size
                partCount++
            }
            // An array content always yields an array, possibly empty; other content shapes, such
            // as objects, are omitted.
            sanitizedContent = JsonArray(parts)
        }
        if (sanitizedContent != null) {
            put("content", sanitizedContent)
        }
    }
}

fun sanitizeChatEvent(element: JsonElement?): JsonObject? {
    val event = element as? JsonObject ?: return null
    return buildJsonObject {
        copyString(this, event, "runId", 128)
        copyString(this, event, "sessionKey", 512)
        copyString(this, event, "agentId", 512)
        copyLong(this, event, "seq")
        copyString(this, event, "state", 32)
        copyString(this, event, "deltaText", 2000)
        copyBoolean(this, event, "replace")
        copyString(this, event, "errorMessage", 300)
        copyString(this, event, "stopReason", 100)
        // The nested message goes through the same limits; if it is invalid it is left out while
        // the event is kept.
        val message = sanitizeChatMessage(event["message"])
        if (message != null) {
            put("message", message)
        }
    }
}

fun messageText(element: JsonElement?): String? {
    val content = (element as? JsonObject)?.get("content")
    val text = when (content) {
        is JsonPrimitive -> content.contentOrNull
        is JsonArray -> content.joinToString("") { part ->
            when (part) {
                is JsonPrimitive -> part.contentOrNull.orEmpty()
                is JsonObject -> stringOrNull(part, "text").orEmpty()
                else -> ""
            }
        }
        else -> null
    }
    // An empty array or empty text gives null, the same as missing content.
    if (text != null && text.isNotEmpty()) {
        return text
    }
    return null
}

/** Model name prefixed with its provider, or null when missing or longer than 200 code points. */
fun modelLabel(obj: JsonObject): String? {
    var model = stringOrNull(obj, "model")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val provider = stringOrNull(obj, "modelProvider")?.trim()?.takeIf { it.isNotEmpty() }
    // The provider prefix is not doubled. Example: model "m1" with provider "p" gives "p/m1", and
    // "p/m1" stays as it is.
    if (provider != null && !model.startsWith("$provider/")) {
        model = "$provider/$model"
    }
    // The limit applies after the prefix is added.
    if (model.codePointCount(0, model.length) <= 200) {
        return model
    }
    return null
}
