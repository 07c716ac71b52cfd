package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The threads list's sections and filters over the gateway's session rows. */
class ThreadListRulesTest {
    private fun thread(json: String): SessionEntry = SessionEntries.parse(Json.parseToJsonElement(json) as JsonObject)!!

    @Test
    fun sectionsPinnedFirstThenGroupsByNameThenUngrouped() {
        val threads = listOf(
            thread("""{"key":"a","pinned":true,"category":"Work"}"""),
            thread("""{"key":"b","category":" Work "}"""),
            thread("""{"key":"c","category":"errands"}"""),
            thread("""{"key":"d","category":"  "}"""),
        )
        // "WORK" names the threads' group "Work" (case ignored) and adds no section; "Home" has no thread but gets one.
        val groups = groupThreads(threads, listOf("WORK", "Home", ""), true)
        assertEquals(listOf("Pinned", "errands", "Home", "Work", "Ungrouped"), groups.map { it.name })
        assertEquals(listOf(listOf("a"), listOf("c"), emptyList(), listOf("b"), listOf("d")), groups.map { g -> g.threads.map { it.key } })
        // Without any group the only section has no title.
        val plain = groupThreads(listOf(thread("""{"key":"x"}""")), emptyList(), true)
        assertNull(plain.single().name)
    }

    @Test
    fun filtersKeepArchivedApartAndSortNewestFirst() {
        val threads = listOf(
            thread("""{"key":"old","createdAt":1,"lastActivityAt":30}"""),
            thread("""{"key":"new","createdAt":2,"lastActivityAt":10}"""),
            thread("""{"key":"gone","archived":true,"createdAt":3}"""),
        )
        assertEquals(listOf("old", "new"), filterThreads(threads, "new", ThreadFilter.Active, true).map { it.key })
        assertEquals(listOf("new", "old"), filterThreads(threads, "new", ThreadFilter.Active, false).map { it.key })
        // The current thread alone, and not when it is archived.
        assertEquals(listOf("new"), filterThreads(threads, "new", ThreadFilter.Current, true).map { it.key })
        assertEquals(emptyList<String>(), filterThreads(threads, "gone", ThreadFilter.Current, true).map { it.key })
        assertEquals(listOf("gone"), filterThreads(threads, "new", ThreadFilter.Archived, true).map { it.key })
    }

    /** The fold itself (listed under the parent, folded away): ThreadListScreenTest.aSubAgentsThreadFoldsUnderItsParent. */
    @Test
    fun subThreadsPassTheirStateUpAndAreListedOnce() {
        val p = thread("""{"key":"p"}""")
        val c = thread("""{"key":"c","status":"failed","unread":true}""")
        val g = thread("""{"key":"g","hasActiveRun":true}""")
        val children = LinkedHashMap(mapOf("p" to mutableListOf(c), "c" to mutableListOf(g)))
        val open = flattenThreadTree(LinkedHashSet(), children, emptySet(), LinkedHashMap(), "g", 0L, p, 0)
        // The parent shows its sub-threads' failure, unread, run and the current thread; a thread's own flags count
        // only for running.
        assertEquals(ThreadStatus(true, true, true, true, false), open[0].status)
        assertEquals(ThreadStatus(false, true, false, false, false), open[2].status)
        // Folded, the parent's row keeps their state.
        val folded = flattenThreadTree(LinkedHashSet(), children, setOf("p"), LinkedHashMap(), "g", 0L, p, 0)
        assertEquals(open[0].status, folded[0].status)
        // A thread already listed under one root is not listed again under another.
        val visited = LinkedHashSet<String>()
        flattenThreadTree(visited, children, emptySet(), LinkedHashMap(), "g", 0L, p, 0)
        assertTrue(flattenThreadTree(visited, children, emptySet(), LinkedHashMap(), "g", 0L, c, 0).isEmpty())
    }

    @Test
    fun subtitleShowsAnUnseenRunErrorThenTheQueueThenTheRunBeforeTheFallback() {
        val failed = thread("""{"key":"a","status":"failed","lastRunError":" boom ","lastReadAt":1,"lastActivityAt":5}""")
        assertEquals("boom", threadSubtitle(failed, "fallback", 10L, null))
        // Read since the failure: no error.
        val seen = thread("""{"key":"a","status":"failed","lastRunError":"boom","lastReadAt":5,"lastActivityAt":5}""")
        assertEquals("fallback", threadSubtitle(seen, "fallback", 10L, null))
        assertEquals("Waiting for a concurrency slot", threadSubtitle(thread("""{"key":"q","status":"queued"}"""), "fallback", 10L, "Working"))
        assertEquals("Working", threadSubtitle(thread("""{"key":"r","hasActiveRun":true}"""), "fallback", 10L, "Working"))
        assertEquals("fallback", threadSubtitle(thread("""{"key":"i"}"""), "fallback", 10L, "Working"))
    }
}
