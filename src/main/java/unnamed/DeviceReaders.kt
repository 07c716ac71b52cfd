package unnamed

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.Telephony
import android.telephony.SmsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.coroutines.CancellationException
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import unnamed.NodeCommands.granted

/**
 * The node commands that read the phone's sensors and content providers: motion (accelerometer,
 * step counter through [SensorReadingWaiter]), photos ([RecentPhotos]), calendar
 * ([CalendarEventsRequest] -> [CalendarEventRecord]; calendar.add through [CalendarAddRange]), contacts, sms
 * (search and send) and call log. Named
 * `<capability>.<verb>` like the rest of [NodeCommands]; a missing permission answers
 * `<KIND>_PERMISSION_REQUIRED` as the sms search result does.
 */
object DeviceReaders {
    /** How long a motion command waits for its sensor. */
    private const val SENSOR_TIMEOUT_MS = 5_000L

    @JvmStatic
    fun commands(
        context: Context,
        accelerometer: ma3,
        stepCounter: ma3,
        sms: ma3,
        callLog: ma3,
        photos: ma3,
    ): List<CommandSpec> {
        fun off(what: String) = CapabilityRegistry.errorResult("UNAVAILABLE", "$what is off")
        return listOf(
            CommandSpec("motion.accelerometer", false, Requirement(accelerometer, CapabilityRegistry.errorResult("UNAVAILABLE", "no accelerometer"))) {
                params -> withParams(params) { accelerometer(context) }
            },
            CommandSpec("motion.steps", false, Requirement(stepCounter, CapabilityRegistry.errorResult("UNAVAILABLE", "no step counter"))) {
                params -> withParams(params) { steps(context) }
            },
            CommandSpec("photos.recent", false, Requirement(photos, permissionRequired("PHOTOS", "READ_MEDIA_IMAGES"))) {
                params -> withParams(params) { recentPhotos(context, it) }
            },
            CommandSpec("calendar.events", false, null) {
                params -> withParams(params) { calendarEvents(context, it) }
            },
            CommandSpec("calendar.add", false, null) {
                params -> withParams(params) { addCalendarEvent(context, it) }
            },
            CommandSpec("contacts.search", false, null) {
                params -> withParams(params) { searchContacts(context, it) }
            },
            CommandSpec("contacts.add", false, null) {
                params -> withParams(params) { addContact(context, it) }
            },
            CommandSpec("sms.search", false, Requirement(sms, off("sms"))) {
                params -> withParams(params) { searchSms(context, it) }
            },
            CommandSpec("sms.send", false, Requirement(sms, off("sms"))) {
                params -> withParams(params) { sendSms(context, it) }
            },
            CommandSpec("callLog.list", false, Requirement(callLog, permissionRequired("CALL_LOG", "READ_CALL_LOG"))) {
                params -> withParams(params) { listCalls(context, it) }
            },
        )
    }

    /** Accelerometer mean of a few readings, in m/s². */
    private suspend fun accelerometer(context: Context): CommandResult {
        val values = read(context, Sensor.TYPE_ACCELEROMETER, 0)
            ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "no accelerometer reading")
        return ok(buildJsonObject {
            put("x", values.getOrElse(0) { 0f })
            put("y", values.getOrElse(1) { 0f })
            put("z", values.getOrElse(2) { 0f })
        })
    }

    /** Steps since the last reboot, as the step counter reports them. */
    private suspend fun steps(context: Context): CommandResult {
        if (!granted(context, "android.permission.ACTIVITY_RECOGNITION")) {
            return permissionRequired("MOTION", "ACTIVITY_RECOGNITION")
        }
        val values = read(context, Sensor.TYPE_STEP_COUNTER, 1)
            ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "no step counter reading")
        return ok(buildJsonObject { put("steps", values.getOrElse(0) { 0f }.toLong()) })
    }

    private suspend fun read(context: Context, type: Int, mode: Int): FloatArray? {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return null
        val sensor = manager.getDefaultSensor(type) ?: return null
        return withTimeoutOrNull(SENSOR_TIMEOUT_MS) { SensorReadingWaiter(manager, sensor, mode)() } as FloatArray?
    }

    /** The newest photos: `limit` (default 1), `maxWidth` px (default 1600), `quality` 0.1-1 (default 0.85). */
    private suspend fun recentPhotos(context: Context, params: JsonObject): CommandResult {
        val limit = int(params, "limit", 1)
        val maxWidth = int(params, "maxWidth", 1600)
        val quality = (params["quality"] as? JsonPrimitive)?.let { it.doubleOrNull ?: return badParam("quality") } ?: 0.85
        if (limit <= 0) return badParam("limit")
        if (maxWidth <= 0) return badParam("maxWidth")
        val photos = try {
            withContext(Dispatchers.IO) { RecentPhotos.queryRecentImages(context, QueryParams(limit, maxWidth, quality)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An unreadable photo (IOException) or a query the media store refuses (a RuntimeException) fails the command.
            return CapabilityRegistry.errorResult("UNAVAILABLE", e.message ?: "photos unreadable")
        }
        val entries = photos.map { Json.encodeToJsonElement(serializer<EncodedPhotoPayload>(PayloadSerializer.INSTANCE), it) }
        return ok(buildJsonObject { put("photos", JsonArray(entries)) })
    }

    /** Event instances between `startMs` (default now) and `endMs` (default a week later), at most `limit` (default 50). */
    private fun calendarEvents(context: Context, params: JsonObject): CommandResult {
        if (!granted(context, "android.permission.READ_CALENDAR")) return permissionRequired("CALENDAR", "READ_CALENDAR")
        val now = System.currentTimeMillis()
        val start = long(params, "startMs", now)
        val request = CalendarEventsRequest(int(params, "limit", 50), start, long(params, "endMs", start + 7 * 24 * 3_600_000L))
        if (request.endMs < request.startMs) return badParam("endMs")
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            ContentUris.appendId(it, request.startMs)
            ContentUris.appendId(it, request.endMs)
        }.build()
        val projection = arrayOf(
            CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.CALENDAR_DISPLAY_NAME,
        )
        val records = rows(context, uri, projection, null, null, "${CalendarContract.Instances.BEGIN} ASC", request.limit) { c ->
            CalendarEventRecord(
                c.getLong(0).toString(), c.getString(1).orEmpty(), iso(c.getLong(2)), iso(c.getLong(3)),
                c.getString(5)?.takeIf { it.isNotBlank() }, c.getString(6), c.getInt(4) != 0,
            )
        }
        val entries = records.map { Json.encodeToJsonElement(serializer<CalendarEventRecord>(CalendarEventRecordSerializer.INSTANCE), it) }
        return ok(buildJsonObject { put("events", JsonArray(entries)) })
    }

    /**
     * Adds an event to the primary (else first) calendar: `title`, `startISO`, `endISO` (as
     * [CalendarEventRecord] names them), optional `location` and `isAllDay` (then the days the ISO strings name, from UTC
     * midnight as the provider keeps all-day events); answers the new record.
     */
    private fun addCalendarEvent(context: Context, params: JsonObject): CommandResult {
        if (!granted(context, "android.permission.WRITE_CALENDAR")) return permissionRequired("CALENDAR", "WRITE_CALENDAR")
        val title = string(params, "title")?.trim()?.takeIf { it.isNotEmpty() } ?: return badParam("title")
        val allDay = params["isAllDay"]?.let { (it as? JsonPrimitive)?.takeUnless { p -> p.isString }?.booleanOrNull ?: throw BadParam("isAllDay") } ?: false
        val range = CalendarAddRange(instant(params, "startISO", allDay) ?: return badParam("startISO"), instant(params, "endISO", allDay) ?: return badParam("endISO"))
        val location = string(params, "location")?.takeIf { it.isNotBlank() }
        val calendars = rows(context, CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME),
            null, null, "${CalendarContract.Calendars.IS_PRIMARY} DESC", 1) { c -> c.getLong(0) to c.getString(2) }
        val (calendarId, calendarTitle) = calendars.firstOrNull() ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "no calendar")
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, range.start.toEpochMilli())
            put(CalendarContract.Events.DTEND, range.end.toEpochMilli())
            put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
            put(CalendarContract.Events.ALL_DAY, if (allDay) 1 else 0)
            location?.let { put(CalendarContract.Events.EVENT_LOCATION, it) }
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "calendar refused the event")
        val record = CalendarEventRecord(ContentUris.parseId(uri).toString(), title, range.start.toString(), range.end.toString(), location, calendarTitle, allDay)
        return ok(Json.encodeToJsonElement(serializer<CalendarEventRecord>(CalendarEventRecordSerializer.INSTANCE), record))
    }

    /** Contacts whose name matches `query` (all when absent), at most `limit` (default 25), with their phone numbers. */
    private fun searchContacts(context: Context, params: JsonObject): CommandResult {
        if (!granted(context, "android.permission.READ_CONTACTS")) return permissionRequired("CONTACTS", "READ_CONTACTS")
        val query = string(params, "query")
        val limit = int(params, "limit", 25)
        val uri = if (query.isNullOrBlank()) ContactsContract.Contacts.CONTENT_URI
        else Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(query.trim()))
        val contacts = rows(context, uri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null,
            "${ContactsContract.Contacts.DISPLAY_NAME} ASC", limit) { c -> c.getLong(0) to c.getString(1) }
        val entries = contacts.map { (id, name) ->
            val phones = rows(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                arrayOf(id.toString()), null, Int.MAX_VALUE) { c -> c.getString(0) }.filterNotNull()
            buildJsonObject {
                put("id", id.toString())
                put("displayName", name)
                put("phones", JsonArray(phones.map { JsonPrimitive(it) }))
            }
        }
        return ok(buildJsonObject { put("contacts", JsonArray(entries)) })
    }

    /** Adds a device-local contact: `displayName`, optional `phone` and `email`; answers it as contacts.search does. */
    private fun addContact(context: Context, params: JsonObject): CommandResult {
        if (!granted(context, "android.permission.WRITE_CONTACTS")) return permissionRequired("CONTACTS", "WRITE_CONTACTS")
        val name = string(params, "displayName")?.trim()?.takeIf { it.isNotEmpty() } ?: return badParam("displayName")
        val phone = string(params, "phone")?.trim()?.takeIf { it.isNotEmpty() }
        val email = string(params, "email")?.trim()?.takeIf { it.isNotEmpty() }
        fun data(mimeType: String, vararg values: kotlin.Pair<String, String>) =
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType)
                .apply { values.forEach { (key, value) -> withValue(key, value) } }
                .build()
        val operations = arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build(),
            data(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME to name),
        )
        phone?.let { operations += data(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER to it) }
        email?.let { operations += data(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.ADDRESS to it) }
        val results = try {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
        } catch (e: OperationApplicationException) {
            return CapabilityRegistry.errorResult("UNAVAILABLE", e.message ?: "contact not saved")
        }
        // The new raw contact's aggregate contact: the id contacts.search answers.
        val id = results.firstOrNull()?.uri?.let { rows(context, it, arrayOf(ContactsContract.RawContacts.CONTACT_ID), null, null, null, 1) { c -> c.getLong(0) } }
            ?.firstOrNull() ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "contact not saved")
        return ok(buildJsonObject {
            put("id", id.toString())
            put("displayName", name)
            put("phones", JsonArray(listOfNotNull(phone).map { JsonPrimitive(it) }))
        })
    }

    /** Messages whose body or address contains `query` (all when absent), newest first, at most `limit` (default 25). */
    private fun searchSms(context: Context, params: JsonObject): CommandResult {
        if (!granted(context, "android.permission.READ_SMS")) return permissionRequired("SMS", "READ_SMS")
        val query = string(params, "query")?.trim()?.takeIf { it.isNotEmpty() }
        val limit = int(params, "limit", 25)
        // The query's own "%", "_" and backslash are escaped, so they match themselves and no wildcard.
        val selection = query?.let { "${Telephony.Sms.BODY} LIKE ? ESCAPE '\\' OR ${Telephony.Sms.ADDRESS} LIKE ? ESCAPE '\\'" }
        val args = query?.replace(Regex("[\\\\%_]"), "\\\\$0")?.let { arrayOf("%$it%", "%$it%") }
        val projection = arrayOf(Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE, Telephony.Sms.TYPE)
        val messages = rows(context, Telephony.Sms.CONTENT_URI, projection, selection, args, "${Telephony.Sms.DATE} DESC", limit) { c ->
            buildJsonObject {
                put("id", c.getLong(0).toString())
                put("address", c.getString(1))
                put("body", c.getString(2))
                put("date", iso(c.getLong(3)))
                put("type", when (c.getInt(4)) { Telephony.Sms.MESSAGE_TYPE_INBOX -> "inbox"; Telephony.Sms.MESSAGE_TYPE_SENT -> "sent"; else -> "other" })
            }
        }
        return ok(buildJsonObject { put("messages", JsonArray(messages)) })
    }

    /** Sends `body` to `to` (in parts when it is long). */
    private fun sendSms(context: Context, params: JsonObject): CommandResult {
        if (!granted(context, "android.permission.SEND_SMS")) return permissionRequired("SMS", "SEND_SMS")
        val to = string(params, "to")?.trim()?.takeIf { it.isNotEmpty() } ?: return badParam("to")
        val body = string(params, "body")?.takeIf { it.isNotEmpty() } ?: return badParam("body")
        val manager = context.getSystemService(SmsManager::class.java)
            ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "no sms service")
        // Up to 70 characters fit one message in any encoding; longer text is split by the platform.
        val parts = try {
            if (body.length <= 70) {
                manager.sendTextMessage(to, null, body, null, null)
                1
            } else {
                manager.divideMessage(body).also { manager.sendMultipartTextMessage(to, null, it, null, null) }.size
            }
        } catch (e: UnsupportedOperationException) {
            return CapabilityRegistry.errorResult("UNAVAILABLE", e.message ?: "sms not supported")
        }
        return ok(buildJsonObject {
            put("to", to)
            put("parts", parts)
        })
    }

    /** The newest calls, at most `limit` (default 25). */
    private fun listCalls(context: Context, params: JsonObject): CommandResult {
        val limit = int(params, "limit", 25)
        val projection = arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION)
        val calls = rows(context, CallLog.Calls.CONTENT_URI, projection, null, null, "${CallLog.Calls.DATE} DESC", limit) { c ->
            buildJsonObject {
                put("number", c.getString(0))
                put("name", c.getString(1))
                put("type", when (c.getInt(2)) {
                    CallLog.Calls.INCOMING_TYPE -> "incoming"; CallLog.Calls.OUTGOING_TYPE -> "outgoing"
                    CallLog.Calls.MISSED_TYPE -> "missed"; CallLog.Calls.REJECTED_TYPE -> "rejected"; else -> "other"
                })
                put("date", iso(c.getLong(3)))
                put("durationSec", c.getLong(4))
            }
        }
        return ok(buildJsonObject { put("calls", JsonArray(calls)) })
    }

    private fun <T> rows(
        context: Context, uri: Uri, projection: Array<String>, selection: String?, args: Array<String>?, sortOrder: String?,
        limit: Int, row: (Cursor) -> T,
    ): List<T> = context.contentResolver.query(uri, projection, selection, args, sortOrder)?.use { c ->
        buildList { while (size < limit && c.moveToNext()) add(row(c)) }
    }.orEmpty()

    /** Params are a JSON object (none counts as empty); a value of the wrong type is an INVALID_REQUEST. */
    private suspend fun withParams(json: String?, block: suspend (JsonObject) -> CommandResult): CommandResult {
        val params = if (json.isNullOrBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject
            ?: return CapabilityRegistry.errorResult("INVALID_REQUEST", "params must be an object")
        return try {
            block(params)
        } catch (e: BadParam) {
            badParam(e.name)
        }
    }

    private class BadParam(val name: String) : Exception(name)

    private fun long(params: JsonObject, name: String, default: Long): Long =
        params[name]?.let { (it as? JsonPrimitive)?.takeUnless { p -> p.isString }?.longOrNull ?: throw BadParam(name) } ?: default

    private fun int(params: JsonObject, name: String, default: Int): Int =
        long(params, name, default.toLong()).let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else throw BadParam(name) }

    private fun string(params: JsonObject, name: String): String? =
        params[name]?.let { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: throw BadParam(name) }

    /** An ISO time as an instant; for an all-day event ([day]) the UTC midnight of the date it names at its own offset. */
    private fun instant(params: JsonObject, name: String, day: Boolean = false): Instant? = string(params, name)?.let {
        runCatching { if (day) OffsetDateTime.parse(it.trim()).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant() else Instant.parse(it.trim()) }
            .getOrNull() ?: throw BadParam(name)
    }

    private fun badParam(name: String) = CapabilityRegistry.errorResult("INVALID_REQUEST", "invalid $name")

    private fun permissionRequired(kind: String, permission: String) =
        CapabilityRegistry.errorResult("${kind}_PERMISSION_REQUIRED", "grant $permission permission")

    private fun ok(payload: JsonElement) = CommandResult(true, payload.toString())

    private fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

    @Suppress("UNCHECKED_CAST")
    private fun <T> serializer(s: Any): KSerializer<T> = s as KSerializer<T>
}
