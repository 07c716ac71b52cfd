package unnamed

/** The chat's session helpers ChatComposables names; the build calls titleFor alone. */
object ChatHelpers {
    /**
     * A session's title: the user's label, else the gateway's names for it, trimmed; null when none is set (the
     * caller then asks [fallback]).
     */
    @JvmStatic
    fun titleFor(entry: SessionEntry, fallback: ActionBlock): String? =
        listOf(entry.label, entry.displayName, entry.derivedTitle, entry.autoLabel, entry.localFallbackTitle).firstOrNull { !it.isNullOrBlank() }?.trim()
}
