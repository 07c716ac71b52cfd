@file:JvmName("ThreadListUiKt")
@file:JvmMultifileClass

package unnamed

import unnamed.LocalizedStringsKt.getAppString
import java.util.Locale
import kotlin.Pair

fun groupThreads(threads: List<ChatThread>, groupNames: List<String>, separatePinned: Boolean): List<ThreadGroup> {
    // An empty input returns no groups at all, not even "Ungrouped".
    if (threads.isEmpty()) {
        return emptyList()
    }
    val pinned = threads.filter { it.pinned == true }
    // When `separatePinned` is false, pinned threads stay in their own groups and `pinned` goes
    // unused.
    val candidates = if (separatePinned) threads.filter { it.pinned != true } else threads
    val grouped = candidates.filter { !it.groupName.isNullOrBlank() }
    // Keys are trimmed but keep their case, so "Work" and "work" on threads form two groups.
    val byGroup = grouped.groupBy { (it.groupName ?: "").trim() }
    // Configured names are trimmed and deduplicated ignoring case, keeping the first spelling.
    // Blank names are dropped.
    val namedGroups = groupNames.mapNotNull { it.trim().takeIf { name -> name.isNotEmpty() } }
        .distinctBy { it.lowercase(Locale.ROOT) }
    // Groups without any thread still get a section.
    val emptyGroups = namedGroups.filter { name -> byGroup.keys.none { it.equals(name, ignoreCase = true) } }
    val filledPairs = byGroup.toList()
    val emptyPairs = emptyGroups.map { Pair(it, emptyList<ChatThread>()) }
    val ordered = (filledPairs + emptyPairs).sortedWith(ch3(17))
    val ungrouped = candidates.filter { it.groupName.isNullOrBlank() }
    return buildList {
        if (separatePinned && !pinned.isEmpty()) {
            add(ThreadGroup(getAppString("Pinned"), pinned, false))
        }
        for (pair in ordered) {
            add(ThreadGroup(pair.first, pair.second, true))
        }
        if (!ungrouped.isEmpty()) {
            val ungroupedLabel = getAppString("Ungrouped")
            // With no named groups the ungrouped section has a null name. Example: three ungrouped
            // threads and no group names give a single unnamed section.
            val name = if (!ordered.isEmpty()) ungroupedLabel else null
            add(ThreadGroup(name, ungrouped, false))
        }
    }
}

fun formatRelativeTime(timestamp: Long): String {
    val elapsed = System.currentTimeMillis() - timestamp
    // A timestamp in the future is clamped to 0 elapsed and shows as "now". Minutes are truncated:
    // 59,999 ms is 0 minutes.
    val minutes = (if (elapsed < 0L) 0L else elapsed) / 60000L
    if (minutes < 1L) {
        return getAppString("now")
    }
    if (minutes < 60L) {
        return getAppString("\${minutes}m", minutes)
    }
    // Whole hours and days, truncated: 90 minutes gives 1h, and 1,500 minutes (25 h) gives 1d.
    val hours = minutes / 60L
    if (hours < 24L) {
        return getAppString("\${hours}h", hours)
    }
    return getAppString("\${days}d", hours / 24L)
}

fun filterThreads(threads: List<ChatThread>, currentId: String, filter: ThreadFilter, sortByRecent: Boolean, mainKey: String = "main"): List<ChatThread> {
    // Each branch is picked by the filter's ordinal, 0 to 2. A null `archived` counts as not
    // archived. Ordinal 1 keeps only the current thread, and only if it is not archived.
    val filtered = when (filter.ordinal) {
        0 -> threads.filter { it.archived != true }
        1 -> threads.filter { (it.id == currentId || SessionKeys.matchesSessionKey(it.id, currentId, mainKey)) && it.archived != true }
        2 -> threads.filter { it.archived == true }
        else -> throw NoWhenBranchMatchedException()
    }
    if (sortByRecent) {
        return filtered.sortedWith(ch3(19))
    }
    return filtered.sortedWith(ch3(18))
}
