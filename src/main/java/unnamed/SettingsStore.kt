/*
 * Reads every setting once, when the store is built, from a single SharedPreferences file and
 * keeps each in a StateFlowImpl, using a fixed default when the key is absent or its stored text
 * matches no option. Property initializers run in declaration order, and most of them read
 * sharedPreferences, so that field has to come first. Several public fields are second names bound
 * to the same flow object, so a value set through one name is seen through the other. String lists
 * are stored as JSON array text by put and read back by getStringList. A few flows start from
 * constants and neither read nor write a key.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.util.UUID
import org.json.JSONArray

/**
 * The app's settings, kept in the "openclaw.secure" preferences under the keys the callers name.
 * Each value is also published as a state flow; a write stores the value and then sets the flow.
 */
open class SettingsStore(context: Context) {
    /**
     * Mode 0 is Context.MODE_PRIVATE. This must stay the first initializer, because every later
     * initializer and loadInstanceId read it during construction and would see null if it were
     * declared below them.
     */
    @JvmField val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, 0)

    /** The same preferences under the name the Java callers read. */
    @JvmField val prefs: SharedPreferences = sharedPreferences

    /**
     * On the first run this also writes a new id, so building the store can cause a preference
     * write.
     */
    @JvmField val instanceId: StateFlowImpl<String> = StateFlowImpl(loadInstanceId())
    /**
     * No key is read here, so each new store starts from the device name given by
     * defaultDisplayName.
     */
    @JvmField val displayName: StateFlowImpl<String> =
        StateFlowImpl(defaultDisplayName())
    /**
     * The same object as displayName, not a copy; a value set through either name shows in both.
     */
    @JvmField val nodeName: StateFlowImpl<String> = displayName

    /**
     * An absent key or an unknown stored key gives ThemeMode.System.
     */
    @JvmField val themeModeState: StateFlowImpl<ThemeMode> =
        StateFlowImpl(parseThemeMode(sharedPreferences.getString(KEY_THEME_MODE, null)))
    @JvmField val themeMode: StateFlowImpl<ThemeMode> = themeModeState
    @JvmField val hapticsFlow: StateFlowImpl<Boolean> = boolFlow(KEY_HAPTICS, true)
    @JvmField val hapticsEnabled: StateFlowImpl<Boolean> = hapticsFlow
    /**
     * A scale of 1f is used when nothing is stored.
     */
    @JvmField val fontScale: StateFlowImpl<Float> =
        StateFlowImpl(sharedPreferences.getFloat(KEY_TEXT_SCALE, 1f))
    /**
     * The stored key is compared with each option's key, and ThemeOption.Default is used when none
     * matches.
     */
    @JvmField val themeFamilyState: StateFlowImpl<ThemeOption> = StateFlowImpl(
        ThemeOption.values().firstOrNull { it.key == sharedPreferences.getString(KEY_THEME_FAMILY, null) } ?: ThemeOption.Default,
    )
    @JvmField val themeFamily: StateFlowImpl<ThemeOption> = themeFamilyState
    /**
     * The contains check tells a stored 0 apart from no value, so an absent accent is null rather
     * than 0.
     */
    @JvmField val accentColor: StateFlowImpl<Long?> = StateFlowImpl(
        if (sharedPreferences.contains(KEY_ACCENT)) sharedPreferences.getLong(KEY_ACCENT, 0L) else null,
    )
    @JvmField val keepScreenOn: StateFlowImpl<Boolean> = boolFlow(KEY_PREVENT_SLEEP, false)

    @JvmField val autoCheckFlow: StateFlowImpl<Boolean> = boolFlow(KEY_AUTO_CHECK, true)
    @JvmField val liveTalkVisibleFlow: StateFlowImpl<Boolean> = boolFlow(KEY_LIVE_TALK_VISIBLE, true)
    @JvmField val voiceInputVisibleFlow: StateFlowImpl<Boolean> = boolFlow(KEY_VOICE_INPUT_VISIBLE, true)
    /**
     * Holds at most five entries once recordModelRecent has run, though the stored list is loaded
     * as it is.
     */
    @JvmField val recentsFlow: StateFlowImpl<List<String>> = StateFlowImpl(getStringList(KEY_MODEL_RECENTS))
    @JvmField val modelFavoritesState: StateFlowImpl<List<String>> =
        StateFlowImpl(getStringList(KEY_MODEL_FAVORITES))
    @JvmField val modelFavorites: StateFlowImpl<List<String>> = modelFavoritesState

    @JvmField val sidebarPageOrderState: StateFlowImpl<List<String>> =
        StateFlowImpl(getStringList(KEY_SIDEBAR_ORDER))
    @JvmField val sidebarPageOrder: StateFlowImpl<List<String>> = sidebarPageOrderState

    @JvmField val locationPreciseState: StateFlowImpl<Boolean> = boolFlow(KEY_LOCATION_PRECISE, true)
    @JvmField val locationPreciseEnabled: StateFlowImpl<Boolean> = locationPreciseState

    @JvmField val notificationForwardingState: StateFlowImpl<Boolean> = boolFlow(KEY_FORWARDING_ENABLED, false)
    @JvmField val notificationForwardingEnabled: StateFlowImpl<Boolean> = notificationForwardingState

    @JvmField val voiceWakeState: StateFlowImpl<Boolean> = boolFlow(KEY_VOICE_WAKE, false)
    @JvmField val voiceWakeEnabled: StateFlowImpl<Boolean> = voiceWakeState

    @JvmField val releaseIntroSeenVersionState: StateFlowImpl<String?> =
        StateFlowImpl(sharedPreferences.getString(KEY_RELEASE_INTRO, null))
    @JvmField val releaseIntroSeenVersion: StateFlowImpl<String?> = releaseIntroSeenVersionState

    @JvmField val onboardingCompleted: StateFlowImpl<Boolean> = boolFlow(KEY_ONBOARDING_COMPLETED, false)
    @JvmField val autoConnectEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_AUTO_CONNECT, true)

    @JvmField val cameraEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_CAMERA_ENABLED, false)
    @JvmField val locationMode: StateFlowImpl<LocationMode> =
        StateFlowImpl(parseLocationMode(sharedPreferences.getString(KEY_LOCATION_MODE, null)))
    @JvmField val screenCaptureEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_SCREEN_CAPTURE, false)
    @JvmField val smsEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_SMS_ENABLED, false)
    @JvmField val contactsEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_CONTACTS_ENABLED, false)
    @JvmField val calendarEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_CALENDAR_ENABLED, false)
    /** Whether the gateway may list the phone's apps (device.apps): the Installed Apps switch of Phone Capabilities. */
    @JvmField val appListEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_APP_LIST_ENABLED, false)

    /**
     * These two start from constants and read no key, so every new store begins with null and
     * true.
     */
    @JvmField val talkVoiceId: StateFlowImpl<String?> = StateFlowImpl(null)
    @JvmField val talkInterruptEnabled: StateFlowImpl<Boolean> = StateFlowImpl(true)
    /** Whether talk replies play aloud (the voice page's speaker toggle). */
    @JvmField val speakerEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_SPEAKER, true)
    /** The microphone talk mode records from (an AudioDeviceInfo id; "" is the system default). */
    @JvmField val preferredAudioInputDevice: StateFlowImpl<String> =
        StateFlowImpl(sharedPreferences.getString(KEY_AUDIO_INPUT, null) ?: "")
    @JvmField val voiceWakeWords: StateFlowImpl<List<String>> = StateFlowImpl(getStringList(KEY_VOICE_WAKE_WORDS))

    @JvmField val compactMode: StateFlowImpl<Boolean> = StateFlowImpl(false)
    /**
     * Matched by key like the theme family, with RowDensity.Classic used when nothing matches.
     */
    @JvmField val composerBarStyle: StateFlowImpl<RowDensity> = StateFlowImpl(
        RowDensity.values().firstOrNull { it.key == sharedPreferences.getString(KEY_COMPOSER_BAR_STYLE, null) } ?: RowDensity.Classic,
    )
    @JvmField val showToolCalls: StateFlowImpl<Boolean> = StateFlowImpl(true)
    @JvmField val preferredModel: StateFlowImpl<String?> =
        StateFlowImpl(sharedPreferences.getString(KEY_PREFERRED_MODEL, null))
    @JvmField val customModels: StateFlowImpl<List<String>> = StateFlowImpl(getStringList(KEY_CUSTOM_MODELS))
    /**
     * Always starts empty, since no key is read.
     */
    @JvmField val sidebarHiddenPages: StateFlowImpl<List<String>> = StateFlowImpl(emptyList())
    /** The pages the sidebar shows (all when none are stored), in SidebarPage order. */
    @JvmField val visiblePages: StateFlowImpl<List<String>> = StateFlowImpl(
        getStringList(KEY_SIDEBAR_VISIBLE).ifEmpty { SidebarPage.values().map { it.id } },
    )

    @JvmField val notificationIncludeContent: StateFlowImpl<Boolean> = boolFlow(KEY_FORWARDING_CONTENT, true)
    @JvmField val notificationQuietHoursEnabled: StateFlowImpl<Boolean> = boolFlow(KEY_FORWARDING_QUIET, false)

    /**
     * These debug flags start false on every build of the store and read no key.
     */
    @JvmField val canvasDebugStatusEnabled: StateFlowImpl<Boolean> = StateFlowImpl(false)
    @JvmField val debugLogging: StateFlowImpl<Boolean> = StateFlowImpl(false)
    @JvmField val developerMode: StateFlowImpl<Boolean> = StateFlowImpl(false)

    fun setOnboardingCompleted(completed: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).apply()
        // The flow is set right after apply() queues the write, so observers see the new value
        // before it reaches disk.
        onboardingCompleted.value = completed
    }

    fun setCameraEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_CAMERA_ENABLED, enabled).apply()
        cameraEnabled.value = enabled
    }

    fun setLocationMode(mode: LocationMode) {
        // The rawValue stored here is the text parseLocationMode matches when the store is loaded
        // again.
        sharedPreferences.edit().putString(KEY_LOCATION_MODE, mode.rawValue).apply()
        locationMode.value = mode
    }

    /** Puts [model] first among the recent models (each once, at most five); a blank name is not kept. */
    fun recordModelRecent(model: String) {
        // ifEmpty returns from the whole function, so a blank name leaves both the stored list and
        // the flow unchanged.
        val trimmed = model.trim().ifEmpty { return }
        // Example: with recents [a, b, c, d, e], recording c gives [c, a, b, d, e], and recording
        // f gives [f, a, b, c, d], so e falls off the end.
        val recents = (listOf(trimmed) + recentsFlow.value.filter { it != trimmed }).take(5)
        put(KEY_MODEL_RECENTS, recents)
        recentsFlow.value = recents
    }

    fun setCustomModels(models: List<String>) {
        // The list is stored as given, with no trimming, dedup or limit.
        put(KEY_CUSTOM_MODELS, models)
        customModels.value = models
    }

    /** Stores a list of strings under key (as a JSON array), with apply(). */
    fun put(key: String, values: List<*>) {
        // Each element is stored as its toString() text, so a null element is stored as the string
        // "null" and other types lose their type.
        sharedPreferences.edit().putString(key, JSONArray(values.map { it.toString() }).toString()).apply()
    }

    /**
     * Another name for put, with the same behaviour.
     */
    fun putStringList(key: String, values: List<*>) = put(key, values)

    /** The list stored under key; empty when absent or unreadable. */
    fun getStringList(key: String): List<String> {
        val raw = sharedPreferences.getString(key, null) ?: return emptyList()
        // A JSONException while parsing or while reading any element makes the whole result empty
        // rather than partly read.
        return try {
            val array = JSONArray(raw)
            List(array.length()) { array.getString(it) }
        } catch (e: org.json.JSONException) {
            emptyList()
        }
    }

    /**
     * Reads the key while the store is being built; later writes are picked up only through the
     * setters.
     */
    private fun boolFlow(key: String, default: Boolean): StateFlowImpl<Boolean> =
        StateFlowImpl(sharedPreferences.getBoolean(key, default))

    /** The id of this install: made once and kept. */
    private fun loadInstanceId(): String {
        // The stored id is trimmed, and a blank one counts as missing, so it is replaced by a new
        // id.
        val stored = sharedPreferences.getString(KEY_INSTANCE_ID, null)?.trim()
        if (!stored.isNullOrEmpty()) {
            return stored
        }
        // A random UUID string that is kept from here on, so later stores read the same id.
        val made = UUID.randomUUID().toString()
        sharedPreferences.edit().putString(KEY_INSTANCE_ID, made).apply()
        return made
    }

    companion object {
        /**
         * These keys name the stored entries, and changing one makes the store stop finding values
         * saved under the old key.
         */
        const val PREFS_NAME = "openclaw.secure"
        const val KEY_INSTANCE_ID = "node.instanceId"
        const val KEY_THEME_MODE = "appearance.themeMode"
        const val KEY_HAPTICS = "appearance.hapticsEnabled"
        const val KEY_TEXT_SCALE = "appearance.textScale"
        const val KEY_ACCENT = "appearance.accentArgb"
        const val KEY_THEME_FAMILY = "appearance.themeFamily"
        const val KEY_PREVENT_SLEEP = "screen.preventSleep"
        const val KEY_AUTO_CHECK = "appUpdate.autoCheck"
        const val KEY_LIVE_TALK_VISIBLE = "chat.liveTalkVisible"
        const val KEY_VOICE_INPUT_VISIBLE = "chat.voiceInputVisible"
        const val KEY_MODEL_RECENTS = "chat.modelRecents"
        const val KEY_MODEL_FAVORITES = "chat.modelFavorites"
        const val KEY_SIDEBAR_ORDER = "sidebar.pageOrder"
        const val KEY_LOCATION_PRECISE = "location.preciseEnabled"
        const val KEY_FORWARDING_ENABLED = "notifications.forwarding.enabled"
        const val KEY_VOICE_WAKE = "voiceWake.enabled"
        const val KEY_RELEASE_INTRO = "releaseIntro.seenVersion"
        const val KEY_ONBOARDING_COMPLETED = "onboarding.completed"
        const val KEY_AUTO_CONNECT = "gateway.autoConnect"
        const val KEY_CAMERA_ENABLED = "camera.enabled"
        const val KEY_LOCATION_MODE = "location.mode"
        const val KEY_SCREEN_CAPTURE = "screen.captureEnabled"
        const val KEY_SMS_ENABLED = "sms.enabled"
        const val KEY_CONTACTS_ENABLED = "contacts.enabled"
        const val KEY_CALENDAR_ENABLED = "calendar.enabled"
        const val KEY_APP_LIST_ENABLED = "apps.enabled"
        const val KEY_SPEAKER = "voice.speakerEnabled"
        const val KEY_AUDIO_INPUT = "voice.preferredAudioInputDevice"
        const val KEY_VOICE_WAKE_WORDS = "voiceWake.words"
        const val KEY_COMPOSER_BAR_STYLE = "chat.composerBarStyle"
        const val KEY_PREFERRED_MODEL = "chat.preferredModel"
        const val KEY_CUSTOM_MODELS = "chat.customModels"
        const val KEY_SIDEBAR_VISIBLE = "sidebar.visiblePages"
        const val KEY_FORWARDING_CONTENT = "notifications.forwarding.includeContent"
        const val KEY_FORWARDING_QUIET = "notifications.forwarding.quietHoursEnabled"

        /**
         * A null stored value matches no key, so an absent preference gives ThemeMode.System.
         */
        private fun parseThemeMode(stored: String?): ThemeMode =
            ThemeMode.values().firstOrNull { it.key == stored } ?: ThemeMode.System

        /**
         * Matched on rawValue, the text setLocationMode writes, with LocationMode.Off used when
         * nothing matches.
         */
        private fun parseLocationMode(stored: String?): LocationMode =
            LocationMode.values().firstOrNull { it.rawValue == stored } ?: LocationMode.Off

        private fun defaultDisplayName(): String {
            // listOfNotNull drops a null field, so a missing manufacturer gives just the model,
            // with no leading space left after trim.
            val model = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim()
            // When both fields are missing or blank, "Android" is used so the name is never empty.
            return if (model.isEmpty()) "Android" else model
        }
    }
}
