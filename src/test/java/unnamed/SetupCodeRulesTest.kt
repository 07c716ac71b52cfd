package unnamed

import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The setup code rules a typed or scanned code goes through (SetupCodeUtils). */
class SetupCodeRulesTest {
    private fun code(json: String) = Base64.getUrlEncoder().encodeToString(json.toByteArray())

    @Test
    fun codesThatAreNotAcceptedAndTheOptionalParts() {
        // Padding may be dropped; the host is trimmed; tls and credentials are optional.
        val config = SetupCodeUtils.parseSetupCode(code("""{"host":" 10.0.0.2 ","port":18789}""").trimEnd('='))!!
        assertEquals("10.0.0.2", config.host)
        assertEquals(18789, config.port)
        assertFalse(config.tls)
        assertEquals("", config.token)
        assertEquals("", config.password)

        assertNull(SetupCodeUtils.extractCandidate(" \n "))
        assertNull(SetupCodeUtils.parseSetupCode(code("""{"host":"  ","port":18789}""")))
        assertNull(SetupCodeUtils.parseSetupCode(code("""{"host":"h","port":0}""")))
        assertNull(SetupCodeUtils.parseSetupCode(code("""{"host":"h","port":65536}""")))
        assertNull(SetupCodeUtils.parseSetupCode(code("""{"host":"h"}""")))
        assertNull(SetupCodeUtils.parseSetupCode(code("""["h",18789]""")))
        assertNull(SetupCodeUtils.parseSetupCode(code("not json")))
        assertNull(SetupCodeUtils.parseSetupCode("https://example.com/menu"))
    }
}
