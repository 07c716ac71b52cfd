/*
 * Checks how ProfileParser turns a gateway's users reply into a profile tagged with the given
 * gateway id, and which malformed fields are cleaned, defaulted or make the parse return null.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile parse rules of a gateway's users reply: id required, emails cleaned, strict flags. */
class ProfileParserTest {
    private fun parse(json: String) = ProfileParser.parseProfile(Json.parseToJsonElement(json), "gw")

    @Test
    fun profileFieldsAreReadByTheirRules() {
        // Emails are trimmed, deduplicated in order and stripped of blanks and non-strings, so
        // five entries become two; a blank display name becomes null.
        val p = parse("""{"":" u1 ","displayName":"  ","emails":[" a@x ","a@x","",3,"b@x"],"hasAvatar":"true","updatedAt":"1700","githubIdentity":{"login":"ada"}}""")!!
        assertEquals("u1", p.id)
        assertEquals("gw", p.gatewayId)
        assertNull(p.displayName)
        assertEquals(listOf("a@x", "b@x"), p.emails)
        assertTrue(p.hasAvatar)
        assertEquals(1700L, p.updatedAtMs)
        assertEquals("ada", p.githubLogin)
        assertFalse(p.canEdit)

        // Flag and timestamp strings that don't parse give false and 0 rather than failing; a
        // reply with no id, or one that is not an object, gives null.
        val loose = parse("""{"":"u2","hasAvatar":"yes","updatedAt":"soon"}""")!!
        assertFalse(loose.hasAvatar)
        assertEquals(0L, loose.updatedAtMs)
        assertNull(parse("""{"displayName":"no id"}"""))
        assertNull(parse("""["u3"]"""))
    }
}
