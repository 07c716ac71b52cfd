package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.SensorManager
import android.net.Uri
import android.provider.MediaStore
import android.telephony.SmsManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowSensor
import stubs.gateway.GatewayStandIn

/** The gateway reads the started app's sensors and content providers through node.invoke. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceReadersTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A content provider answering each query with the rows [rows] gives. */
    class FakeProvider(val rows: (Uri, Array<String>, String?, Array<String>?) -> List<Array<Any?>>) : ContentProvider() {
        // Every queried uri, in order; tests read the first, last or single one to see which
        // table, path and segments a command used.
        val queries = mutableListOf<Uri>()
        // The values of each insert, in order; their count also decides the id that insert
        // answers.
        val inserted = mutableListOf<ContentValues>()
        override fun onCreate() = true
        // The projection must be non-null because MatrixCursor takes its columns from it, and each
        // row the lambda gives must hold exactly that many values or addRow throws.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            queries += uri
            return MatrixCursor(projection!!).apply { rows(uri, projection, selection, args).forEach { addRow(it) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted += values!!
            // The n-th insert answers id 100 + n, so the first is 101 and the third 103; tests
            // expect these ids back in payloads and foreign keys.
            return ContentUris.withAppendedId(uri, 100L + inserted.size)
        }
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * attachInfo gives the provider its context and authority, and the shadow resolver then routes
     * that authority's uris to it for the app's queries.
     */
    private fun register(authority: String, provider: ContentProvider) {
        provider.attachInfo(app, ProviderInfo().also { it.authority = authority })
        ShadowContentResolver.registerProviderInternal(authority, provider)
    }

    /**
     * Read from the app's prefs once connected; invoke addresses every command to this id.
     */
    private lateinit var node: String
    /**
     * Kept so the camera test can send the activity to the background and bring it back.
     */
    private lateinit var activity: ActivityController<MainActivity>

    /** Starts the app (NodeApp, MainActivity): its own connect joins the phone to the gateway as a node, as [node]. */
    private fun withNode(block: (GatewayStandIn, ChatRepository) -> Unit) = withGateway { gateway ->
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = activity.get().viewModel
        vm.connectTo(gateway)
        node = (app as NodeApp).prefs.instanceId.value
        // Retries device.info until it succeeds, so each block starts with the node already
        // reachable through the gateway.
        await { runCatching { invoke(gateway, "device.info") }.isSuccess }
        block(gateway, vm.currentSession())
    }

    /**
     * Passes 5000 as the invocation's timeout, then blocks on the returned future.
     */
    private fun invoke(gateway: GatewayStandIn, command: String, params: String? = null): JSONObject =
        gateway.invokeNode(node, command, params, 5000).get()

    /**
     * Meant for refused replies only: getJSONObject throws JSONException when the reply has no
     * error object.
     */
    private fun code(reply: JSONObject) = reply.getJSONObject("error").getString("code")

    /**
     * The payload arrives as a JSON string under payloadJSON, not a nested object, so it is parsed
     * again; the assertion message is the whole reply.
     */
    private fun payload(reply: JSONObject): JSONObject {
        assertTrue(reply.toString(), reply.getBoolean("ok"))
        return JSONObject(reply.getString("payloadJSON"))
    }

    @Test
    fun motionReadsAccelerometerAndStepCounter() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(stepCounter)
        withNode { gateway, _ ->
            // Readings arrive only while the command listens; the accelerometer answers their mean.
            fun read(command: String, sensor: Sensor, vararg readings: FloatArray): JSONObject {
                // Invoked without waiting, so this thread can feed sensor events while the command
                // is still pending.
                val reply = gateway.invokeNode(node, command, null, 5000)
                var next = 0
                while (!reply.isDone) {
                    // Events are sent only once the command has registered a listener, since any
                    // sent earlier would reach no one; next % size cycles the readings if the
                    // command keeps listening.
                    if (shadowOf(sensors).listeners.isNotEmpty()) {
                        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, readings[next % readings.size]).build())
                        next++
                    }
                    // Polls every 10 ms until the reply completes.
                    Thread.sleep(10)
                }
                return reply.get()
            }
            // The expected means of the three readings are x = (0+0+3)/3 = 1 and y = (9+10+11)/3 =
            // 10.
            val motion = payload(read("motion.accelerometer", accelerometer, floatArrayOf(0f, 9f, 1f), floatArrayOf(0f, 10f, 2f), floatArrayOf(3f, 11f, 3f)))
            assertEquals(1.0, motion.getDouble("x"), 1e-6)
            assertEquals(10.0, motion.getDouble("y"), 1e-6)
            // The command removes its listener once it has answered.
            assertTrue(shadowOf(sensors).listeners.isEmpty())

            // The step counter is refused until ACTIVITY_RECOGNITION is granted, while the
            // accelerometer needed no permission.
            assertEquals("MOTION_PERMISSION_REQUIRED", code(invoke(gateway, "motion.steps")))
            shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
            assertEquals(4211, payload(read("motion.steps", stepCounter, floatArrayOf(4211f))).getLong("steps"))
        }
    }

    /** Motion is advertised by either sensor: a phone with an accelerometer and no step counter offers it too. */
    @Test
    fun anAccelerometerAloneAdvertisesMotion() {
        // Only an accelerometer is added, with no step counter.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        withNode { _, repo ->
            val listed = runBlocking { repo.sendRequest(repo.currentScope(), "node.list", null, 5000) }
            // Checks the first listed node's caps, as JSON text, for the quoted name "motion".
            assertTrue(listed, JSONObject(listed).getJSONArray("nodes").getJSONObject(0).getJSONArray("caps").toString().contains("\"motion\""))
        }
    }

    @Test
    fun calendarEventsFollowPermissionAndRange() {
        // Answers this one row to every query, whatever the selection; the assertions read its
        // first value as identifier, its third as the start and its last as calendarTitle.
        val provider = FakeProvider({ _, _, _, _ ->
            listOf(arrayOf(7L, "Standup", 1_767_600_000_000L, 1_767_600_900_000L, 0, "Room 2", "Work"))
        })
        register("com.android.calendar", provider)
        withNode { gateway, _ ->
            // The calendar capability is always advertised: its commands need only their permission.
            assertEquals("CALENDAR_PERMISSION_REQUIRED", code(invoke(gateway, "calendar.events")))
            shadowOf(app).grantPermissions("android.permission.READ_CALENDAR")

            val range = "{\"startMs\":1767571200000,\"endMs\":1767657600000,\"limit\":5}"
            val event = payload(invoke(gateway, "calendar.events", range)).getJSONArray("events").getJSONObject(0)
            assertEquals("7", event.getString("identifier"))
            assertEquals("2026-01-05T08:00:00Z", event.getString("startISO"))
            assertEquals("Work", event.getString("calendarTitle"))
            // The range travels in the instances uri.
            assertEquals(listOf("1767571200000", "1767657600000"), provider.queries.single().pathSegments.takeLast(2))

            // An end before the start, a non-numeric limit and a JSON array instead of an object
            // are each rejected.
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "calendar.events", "{\"startMs\":10,\"endMs\":5}")))
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "calendar.events", "{\"limit\":\"many\"}")))
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "calendar.events", "[1]")))
        }
    }

    @Test
    fun calendarAddWritesToThePrimaryCalendar() {
        // Every query, including the primary-calendar lookup, answers this row; the command takes
        // 3 as calendar_id and Home as calendarTitle.
        val provider = FakeProvider({ _, _, _, _ -> listOf(arrayOf<Any?>(3L, 1, "Home")) })
        register("com.android.calendar", provider)
        withNode { gateway, _ ->
            val event = "{\"title\":\"Dentist\",\"startISO\":\"2026-01-05T08:00:00Z\",\"endISO\":\"2026-01-05T09:00:00Z\"}"
            assertEquals("CALENDAR_PERMISSION_REQUIRED", code(invoke(gateway, "calendar.add", event)))
            shadowOf(app).grantPermissions("android.permission.WRITE_CALENDAR")
            // An unparsable endISO is rejected before anything is written, which the later
            // inserted.single() confirms.
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "calendar.add", event.replace("2026-01-05T09:00:00Z", "tomorrow"))))
            val added = payload(invoke(gateway, "calendar.add", event))
            // The first and only insert answers id 101.
            assertEquals("101", added.getString("identifier"))
            assertEquals("Home", added.getString("calendarTitle"))
            val values = provider.inserted.single()
            assertEquals(3L, values.getAsLong("calendar_id"))
            // dtstart holds the start in milliseconds, the same instant the calendar events test
            // reads back as an 08:00 UTC startISO.
            assertEquals(1_767_600_000_000L, values.getAsLong("dtstart"))
        }
    }

    @Test
    fun calendarAddAllDayKeepsTheDayNamedAtTheGivenOffset() {
        val provider = FakeProvider({ _, _, _, _ -> listOf(arrayOf<Any?>(3L, 1, "Home")) })
        register("com.android.calendar", provider)
        // Here permission is granted before the app starts, so the first call already succeeds.
        shadowOf(app).grantPermissions("android.permission.WRITE_CALENDAR")
        withNode { gateway, _ ->
            val day = "{\"title\":\"Trip\",\"startISO\":\"2026-01-05T00:00:00+01:00\",\"endISO\":\"2026-01-06T00:00:00+01:00\",\"isAllDay\":true}"
            // Midnight at +01:00 is 23:00 UTC on the previous day, yet the answer keeps the named
            // day and gives it at UTC midnight.
            assertEquals("2026-01-05T00:00:00Z", payload(invoke(gateway, "calendar.add", day)).getString("startISO"))
            // An all-day event starts at the UTC midnight of its day, as the calendar provider takes it.
            assertEquals(1_767_571_200_000L, provider.inserted.single().getAsLong("dtstart"))
        }
    }

    @Test
    fun contactsSearchAndAdd() {
        // Routes by path: a phones lookup by contact_id answers a number only for contact 3, a
        // raw_contacts lookup answers contact 9, and any other query (the search) answers contact
        // 3, Ada Lovelace.
        val provider = FakeProvider({ uri, _, selection, args ->
            if (uri.pathSegments.contains("phones")) {
                assertEquals("contact_id = ?", selection)
                if (args!![0] == "3") listOf(arrayOf<Any?>("+49 30 1234")) else emptyList()
            } else if (uri.pathSegments.contains("raw_contacts")) listOf(arrayOf<Any?>(9L))
            else listOf(arrayOf(3L, "Ada Lovelace"))
        })
        register("com.android.contacts", provider)
        withNode { gateway, _ ->
            assertEquals("CONTACTS_PERMISSION_REQUIRED", code(invoke(gateway, "contacts.search", "{\"query\":\"ada\"}")))
            shadowOf(app).grantPermissions("android.permission.READ_CONTACTS")
            val contact = payload(invoke(gateway, "contacts.search", "{\"query\":\"ada\"}")).getJSONArray("contacts").getJSONObject(0)
            assertEquals("Ada Lovelace", contact.getString("displayName"))
            assertEquals("+49 30 1234", contact.getJSONArray("phones").getString(0))
            // The search text travels as the first query's last path segment.
            assertEquals("ada", provider.queries.first().lastPathSegment)

            val grace = "{\"displayName\":\"Grace Hopper\",\"phone\":\"+1 555 0100\"}"
            assertEquals("CONTACTS_PERMISSION_REQUIRED", code(invoke(gateway, "contacts.add", grace)))
            shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS")
            // A contact without displayName is rejected.
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "contacts.add", "{\"phone\":\"1\"}")))
            // The id is the new raw contact's (101) aggregate contact, as contacts.search names it.
            assertEquals("9", payload(invoke(gateway, "contacts.add", grace)).getString("id"))
            // After inserting, the command looks up raw contact 101 to learn its aggregate id.
            assertEquals("content://com.android.contacts/raw_contacts/101", provider.queries.last().toString())
            // A raw contact, then its name and phone rows pointing back at it.
            assertEquals(listOf(null, "Grace Hopper", "+1 555 0100"), provider.inserted.map { it.getAsString("data1") })
            assertEquals(101L, provider.inserted[2].getAsLong("raw_contact_id"))
        }
    }

    @Test
    fun smsSearchAndSendNeedTheSettingAndTheirPermissions() {
        val provider = FakeProvider({ _, _, selection, args ->
            val all = listOf(arrayOf<Any?>(1L, "+4930", "Your code is 1234", 1_000L, 1), arrayOf<Any?>(2L, "+4931", "Lunch?", 2_000L, 2))
            if (selection == null) all else all.filter { (it[2] as String).contains(args!![0].trim('%')) }
        })
        register("sms", provider)
        // Telephony must be present for the SMS commands to be considered at all.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        withNode { gateway, repo ->
            assertEquals("UNAVAILABLE", code(invoke(gateway, "sms.search")))
            repo.prefs.smsEnabled.value = true
            val refused = invoke(gateway, "sms.search")
            assertEquals("SMS_PERMISSION_REQUIRED", code(refused))
            assertEquals("SMS_PERMISSION_REQUIRED: grant READ_SMS permission", refused.getJSONObject("error").getString("message"))
            shadowOf(app).grantPermissions("android.permission.READ_SMS")
            val messages = payload(invoke(gateway, "sms.search", "{\"query\":\"code\"}")).getJSONArray("messages")
            assertEquals(1, messages.length())
            // Type 1 in the matching row is answered as "inbox".
            assertEquals("inbox", messages.getJSONObject(0).getString("type"))

            val send = "{\"to\":\"+4930\",\"body\":\"On my way\"}"
            assertEquals("SMS_PERMISSION_REQUIRED", code(invoke(gateway, "sms.send", send)))
            shadowOf(app).grantPermissions("android.permission.SEND_SMS")
            // A message without a body is rejected.
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "sms.send", "{\"to\":\"+4930\"}")))
            // A short body goes out as a single part.
            assertEquals(1, payload(invoke(gateway, "sms.send", send)).getInt("parts"))
            val sent = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
            assertEquals("+4930", sent.destinationAddress)
            assertEquals("On my way", sent.text)
        }
    }

    @Test
    fun smsSearchForTextWithAPercentSignFindsOnlyTheMessagesHoldingIt() {
        // The provider answers the selection as SQLite does, LIKE and its wildcards included.
        val db = android.database.sqlite.SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE sms (_id INTEGER, address TEXT, body TEXT, date INTEGER, type INTEGER)")
        // Both bodies contain "50", but only one contains "50%"; a pattern that left the % as a
        // wildcard would match both, so the expected single hit requires the sign to be matched
        // literally.
        listOf("Sale: 50% off", "Score 50 to 3").forEachIndexed { i, body ->
            db.insert("sms", null, ContentValues().apply { put("_id", i + 1); put("address", "+4930"); put("body", body); put("date", 1_000L); put("type", 1) })
        }
        register("sms", FakeProvider({ _, projection, selection, args ->
            db.query("sms", projection, selection, args, null, null, null).use { c ->
                List(c.count) { c.moveToNext(); Array<Any?>(c.columnCount) { c.getString(it) } }
            }
        }))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions("android.permission.READ_SMS")
        withNode { gateway, repo ->
            repo.prefs.smsEnabled.value = true
            val messages = payload(invoke(gateway, "sms.search", "{\"query\":\"50%\"}")).getJSONArray("messages")
            assertEquals(1, messages.length())
            assertEquals("Sale: 50% off", messages.getJSONObject(0).getString("body"))
        }
    }

    @Test
    fun callLogListNeedsItsPermission() {
        // The second row has a null name; the first has type 3.
        register("call_log", FakeProvider({ _, _, _, _ ->
            listOf(arrayOf<Any?>("+4930", "Bob", 3, 5_000L, 0L), arrayOf<Any?>("+4931", null, 1, 4_000L, 62L))
        }))
        withNode { gateway, _ ->
            assertEquals("CALL_LOG_PERMISSION_REQUIRED", code(invoke(gateway, "callLog.list")))
            shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG")
            // limit 1 keeps only the first row, whose type 3 is answered as "missed".
            val calls = payload(invoke(gateway, "callLog.list", "{\"limit\":1}")).getJSONArray("calls")
            assertEquals(1, calls.length())
            assertEquals("missed", calls.getJSONObject(0).getString("type"))
        }
    }

    @Test
    fun photosRecentAnswersScaledJpeg() {
        // An 800x600 JPEG served as the content of image 41.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        register(MediaStore.AUTHORITY, FakeProvider({ _, projection, _, _ ->
            listOf(arrayOf<Any?>(41L, 1_767_600_000_000L, 0L).copyOf(projection.size))
        }))
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 41L)
        // Opening the uri of image 41 streams the JPEG bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(jpeg) }
        withNode { gateway, _ ->
            assertEquals("PHOTOS_PERMISSION_REQUIRED", code(invoke(gateway, "photos.recent")))
            // Selected-photos access is photo access too.
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            val photo = payload(invoke(gateway, "photos.recent", "{\"maxWidth\":200}")).getJSONArray("photos").getJSONObject(0)
            // 800x600 scaled to maxWidth 200 keeps the 4:3 ratio: 200x150.
            assertEquals(200, photo.getInt("width"))
            assertEquals(150, photo.getInt("height"))
            assertEquals("jpeg", photo.getString("format"))
            assertEquals("2026-01-05T08:00:00Z", photo.getString("createdAt"))
        }
    }

    @Test
    fun photosRecentRefusedByTheMediaStoreAnswersAnError() {
        // A media store refuses a query with a column it does not know (an IllegalArgumentException, not an IOException):
        // the command answers its failure, where the exception had ended the app's process and the gateway waited in vain.
        register(MediaStore.AUTHORITY, FakeProvider({ _, _, _, _ -> throw IllegalArgumentException("Invalid column") }))
        withNode { gateway, _ ->
            shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
            // The failure comes back as an UNAVAILABLE reply rather than no reply at all.
            assertEquals("UNAVAILABLE", code(invoke(gateway, "photos.recent")))
        }
    }

    @Test
    fun cameraSnapNeedsForegroundPermissionAndAKnownCameraThenAnswersTheStillScaled() {
        val cameras = app.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        // A single back-facing camera with id "0".
        shadowOf(cameras).addCamera("0", characteristics)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        withNode { gateway, repo ->
            repo.prefs.setCameraEnabled(true)
            // In the background the command is refused before any permission check.
            activity.pause().stop()
            assertEquals("NODE_BACKGROUND_UNAVAILABLE", code(invoke(gateway, "camera.snap")))
            activity.start().resume()
            // Back in front, the node tells the gateway the camera turned on meanwhile (it connects again): answered once it is back.
            assertEquals("CAMERA_PERMISSION_REQUIRED", await("answer") { runCatching { code(invoke(gateway, "camera.snap")) }.getOrNull() })
            shadowOf(app).grantPermissions("android.permission.CAMERA")
            // A quality of 3 is out of range, and device id 9 names no known camera.
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "camera.snap", "{\"quality\":3}")))
            assertEquals("INVALID_REQUEST", code(invoke(gateway, "camera.snap", "{\"deviceId\":\"9\"}")))
            // No still handed to the camera: the capture fails and the command says so.
            assertEquals("UNAVAILABLE", code(invoke(gateway, "camera.snap", "{\"facing\":\"back\"}")))
            val still = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888)
            StillCapture.hand(ByteArrayOutputStream().also { still.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
            try {
                val photo = payload(invoke(gateway, "camera.snap", "{\"facing\":\"back\",\"maxWidth\":400}"))
                assertEquals(400, photo.getInt("width"))
                // 1200x900 scaled to maxWidth 400 keeps the 4:3 ratio: 400x300.
                assertEquals(300, photo.getInt("height"))
                val bytes = android.util.Base64.decode(photo.getString("base64"), android.util.Base64.DEFAULT)
                // Decoding the base64 back into a bitmap checks that the bytes are an image really
                // 400 pixels wide.
                assertEquals(400, android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
            } finally {
                // Cleared even when an assertion fails, so the handed still does not stay around
                // for later captures.
                StillCapture.hand(null)
            }
        }
    }

    @Test
    fun encodeWithinLimitLowersQualityThenShrinksAndRefusesWhatStillDoesNotFit() {
        // A fake encoder whose output grows with pixels and quality.
        val encode = { w: Int, h: Int, q: Int -> ByteArray(w * h * q / 1000) }
        // Quality 90 gives 72,000 bytes, over 40,000; the expected answer stays at full size with
        // quality 38, or 30,400 bytes.
        val fits = CameraSnap.encodeWithinLimit(1000, 800, 90, 40_000, 0, encode, 0x30)
        assertEquals(listOf(1000, 800, 38), listOf(fits.width, fits.height, fits.quality))
        // Fitting 10,000 bytes at full size would need quality 12 or less; the expected answer has
        // smaller dimensions within the limit instead.
        val shrunk = CameraSnap.encodeWithinLimit(1000, 800, 90, 10_000, 0, encode, 0x30)
        assertTrue(shrunk.width < 1000 && shrunk.height < 800 && shrunk.bytes.size <= 10_000)
        // A 100-byte limit cannot be met, so the call throws with a message starting
        // CAMERA_TOO_LARGE.
        val refused = runCatching { CameraSnap.encodeWithinLimit(1000, 800, 90, 100, 0, encode, 0x30) }.exceptionOrNull()
        assertTrue(refused?.message.orEmpty().startsWith("CAMERA_TOO_LARGE"))
    }
}
