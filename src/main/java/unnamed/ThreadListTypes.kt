package unnamed

/**
 * A thread of the threads list is one gateway session entry: the Java side of the list
 * (ThreadListItem, ConversationMenu) hands the same rows on as [SessionEntry].
 */
typealias ChatThread = SessionEntry

/** The thread's id, under the name the list reads: the session key. */
val SessionEntry.id: String get() = key

/** The group a thread is filed under: the session's category ("" or null when ungrouped). */
val SessionEntry.groupName: String? get() = category

/** One section of the threads list: its title (null for the only, unnamed section), its threads, and whether it is a user group. */
data class ThreadGroup(@JvmField val name: String?, @JvmField val threads: List<ChatThread>, @JvmField val isCustom: Boolean)

/**
 * The orders of the threads list: 17 sorts (group name, threads) pairs by name ignoring case;
 * 18 and 19 sort threads, newest first, 19 by last activity (the "recent" order), 18 by creation.
 */
class ch3(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        17 -> String.CASE_INSENSITIVE_ORDER.compare((a as kotlin.Pair<*, *>).first as String, (b as kotlin.Pair<*, *>).first as String)
        18 -> created(b as SessionEntry).compareTo(created(a as SessionEntry))
        19 -> recent(b as SessionEntry).compareTo(recent(a as SessionEntry))
        else -> throw IllegalArgumentException("order $kind")
    }

    private fun created(t: SessionEntry): Long = t.createdAtMs ?: t.updatedAtMs ?: 0L

    private fun recent(t: SessionEntry): Long = t.lastActivityAt ?: t.updatedAtMs ?: t.createdAtMs ?: 0L
}

/** The app's string for [key] (Kotlin callers' form of [LocalizedStringsKt.getAppString]). */
fun getAppString(key: String, vararg args: Any?): String = LocalizedStringsKt.getAppString(key, *args)
