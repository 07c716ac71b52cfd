package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The gateway's tts.speak reply: audio and provider are required, format fields are optional. */
public class TtsSpeakResponseTest {
    @Test
    public void decodesOptionalFormatFieldsAndRejectsAMissingProvider() {
        TtsSpeakResponse full = (TtsSpeakResponse) Json.Default.decodeFromString(TtsSpeakResponseSerializer.INSTANCE,
            "{\"audioBase64\":\"UklGRg==\",\"provider\":\"local\",\"mimeType\":\"audio/wav\",\"fileExtension\":\"wav\"}");
        assertEquals("UklGRg==", full.audioBase64);
        assertEquals("local", full.provider);
        assertNull(full.outputFormat);
        assertEquals("audio/wav", full.mimeType);
        assertEquals("wav", full.fileExtension);
        try {
            Json.Default.decodeFromString(TtsSpeakResponseSerializer.INSTANCE, "{\"audioBase64\":\"UklGRg==\"}");
            fail("provider is required");
        } catch (MissingFieldException e) {
            assertEquals(java.util.Collections.singletonList("provider"), e.getMissingFields());
        }
    }
}
