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

/** A thread's state as its row shows it (aggregated over its sub-threads); the Java list reads the same flags. */
data class ThreadStatus(
    @JvmField val isCurrent: Boolean,
    @JvmField val isRunning: Boolean,
    @JvmField val isUnread: Boolean,
    @JvmField val isFailed: Boolean,
    @JvmField val needsAttention: Boolean
)

/** One row of the flattened thread tree: the thread, its depth, whether it has sub-threads, and its status. */
data class ThreadRow(@JvmField val thread: ChatThread, @JvmField val depth: Int, @JvmField val hasChildren: Boolean, @JvmField val status: ThreadStatus)

/** A thread the rename / new-group / delete dialogs act on: the session scope it was picked in and its ids and titles. */
data class ThreadRef(@JvmField val key: String?, @JvmField val id: String, @JvmField val title: String?, @JvmField val fallbackTitle: String?, @JvmField val slug: String?)

/** One section of the list as shown: its title (null for the only, unnamed section), its rows, and whether it is a user group. */
data class ThreadSection(@JvmField val name: String?, @JvmField val rows: List<ThreadRow>, @JvmField val isCustom: Boolean)

/** What the thread search gives the screen: the query searched, the threads to list, and whether a search is running. */
data class ThreadSearchResult(@JvmField val query: String, @JvmField val threads: List<ChatThread>, @JvmField val loading: Boolean)

/** One status badge of a row: its text, icon and colour. */
data class BadgeItem(@JvmField val label: String, @JvmField val icon: d24, @JvmField val color: Long)

/** A notice on a thread (a message, an action, and when it lapses); the sessions list carries none. */
class ThreadNotice(@JvmField val message: String, @JvmField val action: String?, @JvmField val expiresAt: Long)

/** A thread's background job; the sessions list carries none. */
class ThreadJob(@JvmField val outputName: String?, @JvmField val state: String?, @JvmField val finishedAt: Long, @JvmField val summary: String?)

/** Waits, given the time left in ms (see awaitUntil). */
typealias nq5 = suspend (Long) -> Unit

// The thread fields the list reads, under its names, from the session entry's fields.
val SessionEntry.title: String? get() = label
val SessionEntry.createdAt: Long? get() = createdAtMs
val SessionEntry.running: Boolean? get() = hasActiveRun
val SessionEntry.inProgress: Boolean? get() = hasActiveRun
val SessionEntry.runStatus: String? get() = status
val SessionEntry.lastSeenAt: Long? get() = lastReadAt
val SessionEntry.lastError: String? get() = lastRunError
val SessionEntry.parentThreadId: String? get() = parentSessionKey
val SessionEntry.forkedFromId: String? get() = spawnedBy
val SessionEntry.agent: String? get() = ownerAgentId
val SessionEntry.slug: String? get() = sessionId
val SessionEntry.description: String? get() = observerDigest?.headline
val SessionEntry.notice: ThreadNotice? get() = null
val SessionEntry.job: ThreadJob? get() = null
val SessionEntry.artifacts: List<String>? get() = null

/** The agent ids the gateway's agents list names (NodeViewModel.agents, as the threads list last read it). */
object Agents {
    @JvmStatic
    @Volatile
    var supported: Set<String?> = emptySet()
}
