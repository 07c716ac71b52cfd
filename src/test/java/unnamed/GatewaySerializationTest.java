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

    @Test
    public void requestFrameWritesTypeOnlyWithDefaultsAndDefaultsItWhenAbsent() {
        GatewayRequestFrame frame = new GatewayRequestFrame("7", "chat.send",
            kotlinx.serialization.json.JsonElementKt.JsonPrimitive("hi"));
        String plain = Json.Default.encodeToString(RequestFrameSerializer.INSTANCE, frame);
        assertEquals("{\"id\":\"7\",\"method\":\"chat.send\",\"params\":\"hi\"}", plain);
        JsonSettings settings = new JsonSettings(true, true, false, true, "    ", false, false, DiscriminatorMode.POLYMORPHIC, false);
        LinkedTaskState gatewayJson = new LinkedTaskState(settings, Clock.EMPTY);
        assertEquals("{\"type\":\"req\",\"id\":\"7\",\"method\":\"chat.send\",\"params\":\"hi\",\"traceparent\":null}",
            gatewayJson.encodeToString(RequestFrameSerializer.INSTANCE, frame));

        GatewayRequestFrame decoded = (GatewayRequestFrame) gatewayJson.decodeFromString(RequestFrameSerializer.INSTANCE,
            "{\"id\":\"8\",\"method\":\"health\",\"extra\":1}");
        assertEquals("req", decoded.type);
        assertNull(decoded.params);
        try {
            Json.Default.decodeFromString(RequestFrameSerializer.INSTANCE, "{\"type\":\"req\",\"id\":\"9\"}");
            fail("method is required");
        } catch (MissingFieldException e) {
            assertEquals(java.util.Collections.singletonList("method"), e.getMissingFields());
        }
    }

    @Test
    public void nodeInvokeResultCarriesPayloadOrErrorUnderGatewayNames() {
        GatewayNodeInvokeResultParams failed = new GatewayNodeInvokeResultParams("r1", "n1", false, null, null,
            new GatewayErrorPayload("UNAVAILABLE", "camera busy"));
        assertEquals("{\"id\":\"r1\",\"nodeId\":\"n1\",\"ok\":false,\"error\":{\"code\":\"UNAVAILABLE\",\"message\":\"camera busy\"}}",
            Json.Default.encodeToString(GatewayNodeInvokeResultParamsSerializer.INSTANCE, failed));
        GatewayNodeInvokeResultParams ok = (GatewayNodeInvokeResultParams) Json.Default.decodeFromString(
            GatewayNodeInvokeResultParamsSerializer.INSTANCE, "{\"id\":\"r2\",\"nodeId\":\"n2\",\"ok\":true,\"payload\":{\"level\":80}}");
        assertEquals("{\"level\":80}", ok.payload.toString());
        assertNull(ok.error);
    }

    @Test
    public void calendarEventRecordUsesIsoFieldNamesBothWays() {
        CalendarEventRecord event = new CalendarEventRecord("e1", "Standup", "2026-01-05T09:00:00Z", "2026-01-05T09:15:00Z", null, "Work", false);
        String json = Json.Default.encodeToString(CalendarEventRecordSerializer.INSTANCE, event);
        assertEquals("{\"identifier\":\"e1\",\"title\":\"Standup\",\"startISO\":\"2026-01-05T09:00:00Z\","
            + "\"endISO\":\"2026-01-05T09:15:00Z\",\"isAllDay\":false,\"calendarTitle\":\"Work\"}", json);
        assertEquals(event, Json.Default.decodeFromString(CalendarEventRecordSerializer.INSTANCE, json));
    }
}
