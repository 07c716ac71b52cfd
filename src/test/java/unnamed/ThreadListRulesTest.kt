package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}
