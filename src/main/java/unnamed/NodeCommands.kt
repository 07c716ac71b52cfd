package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.accessibility.OpenClawAccessibilityService
import ai.openclaw.app.node.DeviceNotificationListenerService
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The phone's node command table. Commands are named `<capability>.<verb>` after the capabilities
 * the node advertises (TaskDispatcher); the verbs are not in the code and were chosen. A command
 * whose device part can't be reached answers an error result ("CODE: message" of the helpers).
 */
object NodeCommands {
    @JvmStatic
    fun registry(context: Context, prefs: SettingsStore, foreground: () -> Boolean): CapabilityRegistry {
        val packages = context.packageManager
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val camera = flag { prefs.cameraEnabled.value == true && packages.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) }
        val location = flag { prefs.locationMode.value != LocationMode.Off }
        val locationEnabled = Requirement(location, CapabilityRegistry.errorResult("LOCATION_UNAVAILABLE", "location is off"))
        val cameraEnabled = Requirement(camera, CapabilityRegistry.errorResult("UNAVAILABLE", "camera is off"))
        val obfuscator = LocationObfuscator()
        val accelerometer = flag { sensors?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null }
        val stepCounter = flag { sensors?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null }
        val sms = flag { prefs.smsEnabled.value == true && packages.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) }
        val callLog = flag { granted(context, "android.permission.READ_CALL_LOG") }
        val photos = flag { PermissionGroups.photosGranted(context) }
        val mobileUI = flag { OpenClawAccessibilityService.serviceRegistry.connectedFlag.value == true }
        val commands = listOf(
            CommandSpec("device.info", false, null) { deviceInfo(prefs) },
            CommandSpec("device.status", false, null) { deviceStatus(context) },
            CommandSpec("device.apps", false, Requirement(flag { prefs.appListEnabled.value == true }, CapabilityRegistry.errorResult("UNAVAILABLE", "app list is off"))) {
                listApps(context)
            },
            CommandSpec("system.notify", false, null) { params -> postNotification(context, params) },
            CommandSpec("notifications.list", false, null) { listNotifications(context) },
            CommandSpec("location.get", false, locationEnabled) { params -> lastLocation(context, prefs, obfuscator, params) },
            CommandSpec("camera.list", false, cameraEnabled) { params -> listCameras(context, params) },
            CommandSpec("camera.snap", true, cameraEnabled) { params -> CameraSnap.snap(context, params) },
            CommandSpec("talk.start", true, null) { startTalk(context) },
            CommandSpec("mobileUI.activePackage", false, Requirement(mobileUI, CapabilityRegistry.errorResult("UNAVAILABLE", "accessibility service not enabled"))) {
                activePackage()
            },
        ) + DeviceReaders.commands(context, accelerometer, stepCounter, sms, callLog, photos)
        return CapabilityRegistry(
            flag { prefs.voiceWakeEnabled.value == true },
            CapabilityRegistry.Check(camera),
            CapabilityRegistry.Check(location),
            CapabilityRegistry.Check(accelerometer),
            CapabilityRegistry.Check(stepCounter),
            CapabilityRegistry.Check(sms),
            CapabilityRegistry.Check(callLog),
            CapabilityRegistry.Check(photos),
            CapabilityRegistry.Check(mobileUI),
            commands,
            flag(foreground),
        )
    }

    /** The device as the client info names it: family, model, OS release and SDK, node name. */
    private fun deviceInfo(prefs: SettingsStore): CommandResult {
        val model = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim()
        val payload = buildJsonObject {
            put("deviceFamily", "Android")
            put("platform", "android")
            put("modelIdentifier", model.ifEmpty { null })
            put("osVersion", Build.VERSION.RELEASE?.trim()?.ifEmpty { null } ?: "unknown")
            put("sdkInt", Build.VERSION.SDK_INT)
            put("displayName", prefs.displayName.value)
            put("instanceId", prefs.instanceId.value)
        }
        return CommandResult(true, payload.toString())
    }

    /** The battery as BatteryInfoProvider reads the sticky broadcast (platform status and plugged codes). */
    private fun deviceStatus(context: Context): CommandResult {
        val battery = BatteryInfoProvider(context, null).batteryStatus
        val payload = buildJsonObject {
            put("battery", buildJsonObject {
                put("status", battery.status)
                put("plugged", battery.plugged)
                put("level", battery.level)
                put("temperatureC", battery.temperatureC)
            })
        }
        return CommandResult(true, payload.toString())
    }

    /**
     * The installed apps the phone lets this app see, by label, as [DeviceAppEntry] records: the
     * label (trimmed, else the package name), system app, enabled, and whether it has a launcher entry.
     */
    private fun listApps(context: Context): CommandResult {
        val packages = context.packageManager
        val apps = packages.getInstalledApplications(0).map { info ->
            val label = packages.getApplicationLabel(info).toString().trim().ifEmpty { info.packageName }
            DeviceAppEntry(label, info.packageName, info.flags and ApplicationInfo.FLAG_SYSTEM != 0, info.enabled,
                packages.getLaunchIntentForPackage(info.packageName) != null)
        }.sortedBy { it.label.lowercase() }
        @Suppress("UNCHECKED_CAST")
        val serializer = DeviceAppEntrySerializer.INSTANCE as KSerializer<DeviceAppEntry>
        return CommandResult(true, buildJsonObject { put("apps", JsonArray(apps.map { Json.encodeToJsonElement(serializer, it) })) }.toString())
    }

    /**
     * Posts a notification through ChatNotifier: title, body, priority (passive, active,
     * timeSensitive) and sound (none, silent, off, false or 0 post it silently). A missing
     * permission or a disabled channel is the command's error.
     */
    private fun postNotification(context: Context, paramsJson: String?): CommandResult {
        val params = paramsJson?.let { runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull() }
            ?: JsonObject(emptyMap())
        fun text(key: String) = (params[key] as? JsonPrimitive)?.contentOrNull
        return try {
            ChatNotifier(context).postNotification(NotificationRequest(text("title"), text("body"), text("priority"), text("sound")))
            CommandResult(true, null)
        } catch (e: SecurityException) {
            failure(e)
        }
    }

    /**
     * The listener's snapshot: access granted (enabled), listener connected, and the active
     * notifications of other apps as DeviceNotificationListenerService.toEntry writes them.
     */
    private fun listNotifications(context: Context): CommandResult {
        val snapshot = DeviceNotificationListenerService.snapshot(context)
        val payload = buildJsonObject {
            put("enabled", snapshot.enabled)
            put("connected", snapshot.connected)
            put("notifications", JsonArray(snapshot.notifications.map { it as JsonObject }))
        }
        return CommandResult(true, payload.toString())
    }

    /**
     * Turns talk mode on for the gateway (StartTalkModeContinuation under the node's talkLock, with the
     * foreground session as it is now): {talkId, microphone}; its refusals ("CODE: message") are the error.
     */
    private suspend fun startTalk(context: Context): CommandResult {
        val node = (context.applicationContext as? NodeApp)?.getRuntime(true)
            ?: return CapabilityRegistry.errorResult("UNAVAILABLE", "no node runtime")
        @Suppress("UNCHECKED_CAST")
        val start = StartTalkModeContinuation(node.foregroundSession.get(), node.foregroundGeneration.get(), null, node)
            as suspend (CoroutineScope) -> Any?
        val started = try {
            coroutineScope { start(this) } as Pair2
        } catch (e: IllegalStateException) {
            return failure(e)
        }
        val payload = buildJsonObject {
            put("talkId", started.first as Long)
            put("microphone", (started.second as SttPermissionState).name.lowercase())
        }
        return CommandResult(true, payload.toString())
    }

    /** The package of the window the accessibility service sees in front, as the dev screen reads it (null if none). */
    private fun activePackage(): CommandResult =
        CommandResult(true, buildJsonObject { put("packageName", OpenClawAccessibilityService.activePackageName()) }.toString())

    /**
     * The GPS and network providers' fix as [LocationFixes] finds it: the newest cached one no older
     * than `maxAgeMs` (any age when absent), else the first fresh one within `timeoutMs` (default
     * 10 s). It is coarsened by [LocationObfuscator] unless precise location is on and fine
     * permission is granted.
     */
    private suspend fun lastLocation(context: Context, prefs: SettingsStore, obfuscator: LocationObfuscator, paramsJson: String?): CommandResult {
        val params = paramsJson?.let { runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull() }
            ?: JsonObject(emptyMap())
        fun millis(key: String): Long? = params[key]?.let { (it as? JsonPrimitive)?.takeUnless { p -> p.isString }?.longOrNull ?: -1L }
        val maxAge = millis("maxAgeMs")
        val timeout = millis("timeoutMs") ?: 10_000L
        if (maxAge != null && maxAge < 0) return CapabilityRegistry.errorResult("INVALID_REQUEST", "invalid maxAgeMs")
        if (timeout < 0) return CapabilityRegistry.errorResult("INVALID_REQUEST", "invalid timeoutMs")
        val fix: Location = try {
            LocationFixes(context).lastLocation(listOf("gps", "network"), maxAge, timeout)
        } catch (e: IllegalStateException) {
            return failure(e)
        } ?: return CapabilityRegistry.errorResult("LOCATION_UNAVAILABLE", "no location fix")
        val fine = granted(context, "android.permission.ACCESS_FINE_LOCATION")
        val precise = fine && prefs.locationPreciseEnabled.value == true
        val shown = if (precise) fix else obfuscator.obfuscate(fix)
        val payload = buildJsonObject {
            put("lat", shown.latitude)
            put("lon", shown.longitude)
            put("accuracy", shown.accuracy)
            put("timestamp", shown.time)
            put("precise", precise)
        }
        return CommandResult(true, payload.toString())
    }

    /**
     * The phone's cameras with their Camera2 ids and facing; a `facing` or `deviceId` param narrows
     * the list as CameraIdResolver selects a camera (an unknown deviceId is an INVALID_REQUEST).
     */
    private fun listCameras(context: Context, paramsJson: String?): CommandResult {
        val params = paramsJson?.let { runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull() }
            ?: JsonObject(emptyMap())
        val facing = CameraIdResolver.getLensFacing(params)
        val deviceId = (params["deviceId"] as? JsonPrimitive)?.contentOrNull
        val catalog = CameraCatalog(context)
        val cameras = try {
            val all: List<Any?> = catalog.cameras
            if (facing == null && deviceId.isNullOrEmpty()) all
            else CameraIdResolver(context, null).selectCamera(catalog, facing, deviceId)?.filter(all).orEmpty()
        } catch (e: IllegalStateException) {
            return failure(e)
        }
        val entries = cameras.map { camera ->
            camera as CameraInfoHandle
            buildJsonObject {
                put("deviceId", CameraIdResolver.getCameraId(camera))
                put("facing", when (camera.lensFacing) { 0 -> "front"; 1 -> "back"; 2 -> "external"; else -> null })
            }
        }
        return CommandResult(true, buildJsonObject { put("cameras", JsonArray(entries)) }.toString())
    }

    /** A helper's "CODE: message" failure as the command's error result. */
    private fun failure(e: Exception): CommandResult {
        val text = e.message.orEmpty()
        val code = text.substringBefore(':', "").trim()
        return if (code.isNotEmpty() && code.all { it.isUpperCase() || it == '_' }) {
            CapabilityRegistry.errorResult(code, text.substringAfter(':').trim())
        } else {
            CapabilityRegistry.errorResult("UNAVAILABLE", text.ifEmpty { e.javaClass.simpleName })
        }
    }

    internal fun granted(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    internal fun flag(check: () -> Boolean): ma3 = object : ma3 {
        override fun invoke(): Any = check()
    }
}
