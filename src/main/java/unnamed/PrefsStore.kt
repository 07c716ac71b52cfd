package unnamed

import android.content.Context

/** The settings store under the name the application and the node code use. */
class PrefsStore(context: Context) : SettingsStore(context) {
    /** Whether the forwarded packages are the only ones sent (allowlist) or the ones held back. */
    @JvmField val notificationFilterMode: StateFlowImpl<ListMode> =
        StateFlowImpl(ListMode.values().firstOrNull { it.value == sharedPreferences.getString(KEY_FORWARDING_MODE, null) } ?: ListMode.Blocklist)
    @JvmField val notificationForwardingPackages: StateFlowImpl<List<String>> = StateFlowImpl(getStringList(KEY_FORWARDING_PACKAGES))
    @JvmField val notificationAllowList: StateFlowImpl<List<String>> = StateFlowImpl(getStringList(KEY_FORWARDING_ALLOW))
    @JvmField val notificationBlockList: StateFlowImpl<List<String>> = StateFlowImpl(getStringList(KEY_FORWARDING_BLOCK))

    /** Quiet hours as "HH:mm" start and end. */
    @JvmField val notificationQuietHours: StateFlowImpl<QuietHours> = StateFlowImpl(
        QuietHours(sharedPreferences.getString(KEY_QUIET_START, null) ?: "22:00", sharedPreferences.getString(KEY_QUIET_END, null) ?: "07:00")
    )

    /** At most this many forwarded notifications a minute; below 1 counts as 1 (NotificationForwardingCalls kind 22). */
    @JvmField val notificationRateLimit: StateFlowImpl<Int> = StateFlowImpl(sharedPreferences.getInt(KEY_RATE_LIMIT, 0))

    @JvmField val startScreen: StateFlowImpl<StartScreen> =
        StateFlowImpl(StartScreen.values().firstOrNull { it.value == sharedPreferences.getString(KEY_START_SCREEN, null) } ?: StartScreen.LastChat)

    private val identity by lazy {
        val host = sharedPreferences.getString("gateway.manual.host", null)?.trim()?.ifEmpty { null }
        val port = sharedPreferences.getInt("gateway.manual.port", 0)
        NodeIdentity(instanceId, StateFlowImpl(host?.let { "manual|$it|$port" }), displayName)
    }

    /** This node's id and name, and the stable id of the gateway it is set to (null before one is set). */
    fun identity(): NodeIdentity = identity

    /** The token stored for the gateway endpoint with this stable id (kept beside its "gateway.tls." pin), or null. */
    fun loadToken(stableId: String): String? = sharedPreferences.getString("gateway.token.$stableId", null)

    /**
     * Stores a setting the gateway also knows under [key] ("ui.themeMode" is kept as
     * "appearance.themeMode", "ui.theme" as "appearance.themeFamily"); [synced] when it is also being pushed to [gateway]. Returns the typed value.
     */
    fun <T> storeSetting(key: String, value: String, synced: Boolean, gateway: GatewayEndpoint?, localOnly: Boolean, typed: () -> T): T {
        val localKey = when (key) {
            "ui.themeMode" -> KEY_THEME_MODE
            "ui.theme" -> KEY_THEME_FAMILY
            else -> key
        }
        sharedPreferences.edit().putString(localKey, value).apply()
        return typed()
    }

    companion object {
        const val KEY_FORWARDING_MODE = "notifications.forwarding.mode"
        const val KEY_FORWARDING_PACKAGES = "notifications.forwarding.packages"
        const val KEY_FORWARDING_ALLOW = "notifications.forwarding.allowList"
        const val KEY_FORWARDING_BLOCK = "notifications.forwarding.blockList"
        const val KEY_QUIET_START = "notifications.forwarding.quietStart"
        const val KEY_QUIET_END = "notifications.forwarding.quietEnd"
        const val KEY_RATE_LIMIT = "notifications.forwarding.rateLimit"
        const val KEY_START_SCREEN = "appearance.startupPage"

        /** Every key this store keeps. */
        @JvmField val KEYS: Set<String> = setOf(
            KEY_INSTANCE_ID, KEY_THEME_MODE, KEY_THEME_FAMILY, KEY_HAPTICS, KEY_TEXT_SCALE, KEY_ACCENT,
            KEY_PREVENT_SLEEP, KEY_AUTO_CHECK, KEY_LIVE_TALK_VISIBLE, KEY_VOICE_INPUT_VISIBLE,
            KEY_MODEL_RECENTS, KEY_MODEL_FAVORITES, KEY_SIDEBAR_ORDER, KEY_LOCATION_PRECISE,
            KEY_FORWARDING_ENABLED, KEY_VOICE_WAKE, KEY_RELEASE_INTRO, KEY_ONBOARDING_COMPLETED, KEY_AUTO_CONNECT,
            KEY_CAMERA_ENABLED, KEY_LOCATION_MODE, KEY_SCREEN_CAPTURE, KEY_SMS_ENABLED, KEY_CONTACTS_ENABLED,
            KEY_CALENDAR_ENABLED, KEY_APP_LIST_ENABLED, KEY_VOICE_WAKE_WORDS, KEY_PREFERRED_MODEL, KEY_CUSTOM_MODELS, KEY_FORWARDING_CONTENT,
            KEY_FORWARDING_QUIET, KEY_FORWARDING_MODE,
            KEY_FORWARDING_PACKAGES, KEY_FORWARDING_ALLOW, KEY_FORWARDING_BLOCK, KEY_QUIET_START, KEY_QUIET_END, KEY_RATE_LIMIT,
            KEY_START_SCREEN,
        )
    }
}

/** Which packages the forwarding list names: the only ones forwarded, or the ones held back. */
enum class ListMode(@JvmField val value: String) { Allowlist("allowlist"), Blocklist("blocklist") }

class QuietHours(@JvmField val start: String, @JvmField val end: String)

class NodeIdentity(
    @JvmField val deviceId: StateFlowImpl<String>,
    @JvmField val gatewayId: StateFlowImpl<String?>,
    @JvmField val deviceName: StateFlowImpl<String>,
)
