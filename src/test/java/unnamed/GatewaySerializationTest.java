/*
 * Decodes two node.invoke request strings with the generated serializer: a full one whose fields
 * read back as given, with an absent timeoutMs left null, and one without nodeId that must throw
 * MissingFieldException naming that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The node session's read of a gateway node.invoke request (GatewayNodeInvokeRequestSerializer): optional fields, required ones. */
public class GatewaySerializationTest {
    @Test
    public void nodeInvokeRequestDecodesOptionalFieldsAndRejectsMissingOnes() {
        GatewayNodeInvokeRequest request = (GatewayNodeInvokeRequest) Json.Default.decodeFromString(GatewayNodeInvokeRequestSerializer.INSTANCE,
            "{\"id\":\"r2\",\"nodeId\":\"n2\",\"command\":\"location.get\",\"paramsJSON\":\"{\\\"a\\\":1}\",\"idempotencyKey\":\"k\"}");
        assertEquals("r2", request.id);
        assertEquals("location.get", request.command);
        // paramsJSON stays a string: the escaped inner object comes back as raw JSON text, not as
        // a decoded object.
        assertEquals("{\"a\":1}", request.paramsJSON);
        assertEquals("k", request.idempotencyKey);
        assertNull(request.timeoutMs);
        try {
            // Only id and command are given here, so decoding must stop on the missing nodeId.
            Json.Default.decodeFromString(GatewayNodeInvokeRequestSerializer.INSTANCE, "{\"id\":\"r3\",\"command\":\"x\"}");
            fail("nodeId is required");
        } catch (MissingFieldException e) {
            assertTrue(e.getMissingFields().contains("nodeId"));
        }
    }
}
