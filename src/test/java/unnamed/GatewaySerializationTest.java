package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The tree's generated serializers run through the served kotlinx Json with the gateway's field names. */
public class GatewaySerializationTest {
    @Test
    public void nodeInvokeRequestEncodesFieldNamesAndLeavesOutNulls() {
        GatewayNodeInvokeRequest request = new GatewayNodeInvokeRequest(0x17, 5000L, "r1", "n1", "camera.snap", null, null);
        String json = Json.Default.encodeToString(GatewayNodeInvokeRequestSerializer.INSTANCE, request);
        assertEquals("{\"id\":\"r1\",\"nodeId\":\"n1\",\"command\":\"camera.snap\",\"timeoutMs\":5000}", json);
    }

    @Test
    public void nodeInvokeRequestDecodesOptionalFieldsAndRejectsMissingOnes() {
        GatewayNodeInvokeRequest request = (GatewayNodeInvokeRequest) Json.Default.decodeFromString(GatewayNodeInvokeRequestSerializer.INSTANCE,
            "{\"id\":\"r2\",\"nodeId\":\"n2\",\"command\":\"location.get\",\"paramsJSON\":\"{\\\"a\\\":1}\",\"idempotencyKey\":\"k\"}");
        assertEquals("r2", request.id);
        assertEquals("location.get", request.command);
        assertEquals("{\"a\":1}", request.paramsJSON);
        assertEquals("k", request.idempotencyKey);
        assertNull(request.timeoutMs);
        try {
            Json.Default.decodeFromString(GatewayNodeInvokeRequestSerializer.INSTANCE, "{\"id\":\"r3\",\"command\":\"x\"}");
            fail("nodeId is required");
        } catch (MissingFieldException e) {
            assertTrue(e.getMissingFields().contains("nodeId"));
        }
    }
}
