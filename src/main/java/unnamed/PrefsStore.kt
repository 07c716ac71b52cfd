package unnamed

import android.content.Context

/** The settings store under the name the application and the node code use. */
class PrefsStore(context: Context) : SettingsStore(context) {
    companion object {
        /** Every key this store keeps. */
        @JvmField val KEYS: Set<String> = setOf(
            KEY_INSTANCE_ID, KEY_DISPLAY_NAME, KEY_THEME_MODE, KEY_HAPTICS, KEY_TEXT_SCALE, KEY_ACCENT,
            KEY_PREVENT_SLEEP, KEY_AUTO_CHECK, KEY_LIVE_TALK_VISIBLE, KEY_VOICE_INPUT_VISIBLE,
            KEY_MODEL_RECENTS, KEY_MODEL_FAVORITES, KEY_SIDEBAR_ORDER, KEY_LOCATION_PRECISE,
            KEY_FORWARDING_ENABLED, KEY_VOICE_WAKE, KEY_RELEASE_INTRO,
        )
    }
}
