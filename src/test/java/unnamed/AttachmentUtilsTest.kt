package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AttachmentUtilsTest {
    @Test
    fun sessionEntryRoundTripsThroughRequestParts() {
        val entry = CacheEntry(null, "Chat", "main", true)
        val parts = AttachmentUtils.buildRequestParts(PendingRequest2(entry, "m1", "hi"), false)
        assertEquals(listOf("pending-send-without-input", "0", "", "Chat", "main", "1", "m1", ""), parts)
        assertEquals(entry, AttachmentUtils.parseLocaleEntry(parts.subList(1, 6)))
        assertNull(AttachmentUtils.parseLocaleEntry(parts.subList(1, 5)))
    }

    @Test
    fun keepsPreviousOnlyForMatchingOrNewlyKeyedSessions() {
        val unkeyed = CacheEntry(null, "Chat", "main", true)
        assertTrue(AttachmentUtils.shouldKeepPrevious(unkeyed, CacheEntry("k1", "Chat", "main", true), "main"))
        assertFalse(AttachmentUtils.shouldKeepPrevious(CacheEntry("k2", "Chat", "main", true), CacheEntry("k1", "Chat", "main", true), "main"))
        assertTrue(AttachmentUtils.shouldKeepPrevious(CacheEntry("k1", "Chat", "main", true), CacheEntry("k1", "Chat", "ops", true), "ops"))
    }
}
