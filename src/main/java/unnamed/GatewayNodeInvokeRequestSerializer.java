/*
 * Encodes and decodes GatewayNodeInvokeRequest through a six-field descriptor that every member
 * shares, exposed as a singleton. The first three fields, id, nodeId and command, are strings
 * written on every call; paramsJSON, timeoutMs and idempotencyKey are nullable and flagged true in
 * the descriptor. deserialize accepts fields in whatever order they arrive and records each index
 * it sees in a bit mask passed to the constructor, while serialize writes fields in index order.
 */
package unnamed;

public final class GatewayNodeInvokeRequestSerializer implements GeneratedSerializer {
    public static final GatewayNodeInvokeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GatewayNodeInvokeRequestSerializer gatewayNodeInvokeRequestSerializer = new GatewayNodeInvokeRequestSerializer();
        INSTANCE = gatewayNodeInvokeRequestSerializer;
        // The count 6 matches the number of fields declared below and the length of the
        // childSerializers array; adding a field means changing all three together.
        ma6 pluginDescriptor = new ma6("ai.openclaw.app.gateway.GatewayNodeInvokeRequest", gatewayNodeInvokeRequestSerializer, 6);
        pluginDescriptor.l("id", false);
        pluginDescriptor.l("nodeId", false);
        pluginDescriptor.l("command", false);
        pluginDescriptor.l("paramsJSON", true);
        pluginDescriptor.l("timeoutMs", true);
        pluginDescriptor.l("idempotencyKey", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(m82 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ox1 compositeDecoder = decoder.c(serialDescriptor);
        // Bit n is set when field n is read, so reading id, nodeId, command and timeoutMs gives
        // 1|2|4|16 = 23, while the unread optional fields stay null.
        int mask = 0;
        String id = null;
        String nodeId = null;
        String command = null;
        String paramsJson = null;
        String idempotencyKey = null;
        Long timeoutMs = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.h(serialDescriptor);
            switch (index) {
                case 0:
                    id = compositeDecoder.n(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    nodeId = compositeDecoder.n(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    command = compositeDecoder.n(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    paramsJson = (String) compositeDecoder.x(serialDescriptor, 3, StringSerializer.INSTANCE, paramsJson);
                    mask |= 8;
                    break;
                case 4:
                    timeoutMs = (Long) compositeDecoder.x(serialDescriptor, 4, LongSerializer.INSTANCE, timeoutMs);
                    mask |= 16;
                    break;
                case 5:
                    idempotencyKey = (String) compositeDecoder.x(serialDescriptor, 5, StringSerializer.INSTANCE, idempotencyKey);
                    mask |= 32;
                    break;
                // -1 ends the loop; any index outside 0 to 5 is handed to u26.d, and the method
                // returns null instead of building an object.
                case -1:
                    reading = false;
                    break;
                default:
                    u26.d(index);
                    return null;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new GatewayNodeInvokeRequest(mask, timeoutMs, id, nodeId, command, paramsJson, idempotencyKey);
    }

    @Override
    public final td4[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match descriptor indices 0 to 5; the three nullable fields are exactly
        // the ones wrapped by qga.e.
        return new td4[]{stringSerializer, stringSerializer, stringSerializer, qga.e(stringSerializer), qga.e(LongSerializer.INSTANCE), qga.e(stringSerializer)};
    }

    @Override
    public final void serialize(xs2 encoder, Object value) {
        GatewayNodeInvokeRequest gatewayNodeInvokeRequest = (GatewayNodeInvokeRequest) value;
        gatewayNodeInvokeRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        px1 compositeEncoder = encoder.c(serialDescriptor);
        String id = gatewayNodeInvokeRequest.id;
        String idempotencyKey = gatewayNodeInvokeRequest.idempotencyKey;
        Long timeoutMs = gatewayNodeInvokeRequest.timeoutMs;
        String paramsJson = gatewayNodeInvokeRequest.paramsJSON;
        compositeEncoder.w(serialDescriptor, 0, id);
        compositeEncoder.w(serialDescriptor, 1, gatewayNodeInvokeRequest.nodeId);
        compositeEncoder.w(serialDescriptor, 2, gatewayNodeInvokeRequest.command);
        // A null optional field is left out unless compositeEncoder.f(descriptor) returns true; a
        // non-null one is always written.
        if (compositeEncoder.f(serialDescriptor) || paramsJson != null) {
            compositeEncoder.z(serialDescriptor, 3, StringSerializer.INSTANCE, paramsJson);
        }
        if (compositeEncoder.f(serialDescriptor) || timeoutMs != null) {
            compositeEncoder.z(serialDescriptor, 4, LongSerializer.INSTANCE, timeoutMs);
        }
        if (compositeEncoder.f(serialDescriptor) || idempotencyKey != null) {
            compositeEncoder.z(serialDescriptor, 5, StringSerializer.INSTANCE, idempotencyKey);
        }
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
