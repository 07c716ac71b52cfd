/*
 * Reads and writes GatewayErrorPayload as a two-element structure through the kotlinx
 * serialization decoder and encoder. The shared static descriptor fixes element 0 as code and
 * element 1 as message. deserialize records each element it meets in a bit mask, which the
 * payload's mask constructor then checks.
 */
package unnamed;

/** Serializer for GatewayErrorPayload: {"code","message"}, both required. */
public final class GatewayErrorPayloadSerializer implements GeneratedSerializer {
    public static final GatewayErrorPayloadSerializer INSTANCE = new GatewayErrorPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor receives INSTANCE, so INSTANCE must already be set; its declaration comes
        // before this static block, and static initializers run in textual order.
        PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("ai.openclaw.app.gateway.GatewayErrorPayload", INSTANCE, 2);
        schema.addElement("code", false);
        schema.addElement("message", false);
        descriptor = schema;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        SerialBridge.Dec reader = decoder.beginStructure(desc);
        int seen = 0;
        String code = null;
        String message = null;
        while (true) {
            // Index -1 ends the structure. Elements may arrive in any order, and a repeated
            // element overwrites the earlier value while its bit stays set.
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                code = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                message = reader.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                SerializationErrors.unknownField(index);
            }
        }
        reader.endStructure(desc);
        return new GatewayErrorPayload(seen, code, message);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GatewayErrorPayload payload = (GatewayErrorPayload) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        SerialBridge.Enc writer = encoder.beginStructure(desc);
        // Both elements are written in descriptor order on every call, so code is always element 0
        // and message element 1.
        writer.encodeStringElement(desc, 0, payload.code);
        writer.encodeStringElement(desc, 1, payload.message);
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final PluginGeneratedSerialDescriptor getDescriptor() {
        return descriptor;
    }
}
