/*
 * Converts GatewayRequestFrame to and from a five-element structure, using a descriptor that is
 * built once in the static block. Decoding reads element indices until it gets -1 and collects
 * each value. It also records in a bitmask which of the five elements appeared, and passes that
 * mask to the GatewayRequestFrame constructor along with the values. Encoding always writes id and
 * method. It writes type, params and traceparent only when they differ from their defaults or when
 * the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Serializer for GatewayRequestFrame: {"type","id","method","params"?,"traceparent"?}. type has the
 * default "req" and is written when it differs or when the encoder writes defaults.
 */
public final class RequestFrameSerializer implements GeneratedSerializer {
    public static final RequestFrameSerializer INSTANCE = new RequestFrameSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices 0 to 4 that deserialize, serialize and
        // childSerializers all use; the true flag marks type, params and traceparent as optional.
        PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("ai.openclaw.app.gateway.GatewayRequestFrame", INSTANCE, 5);
        schema.addElement("type", true);
        schema.addElement("id", false);
        schema.addElement("method", false);
        schema.addElement("params", true);
        schema.addElement("traceparent", true);
        descriptor = schema;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        SerialBridge.Dec reader = decoder.beginStructure(desc);
        // One bit per element in index order: type 1, id 2, method 4, params 8, traceparent 16;
        // for input carrying only id and method, seen ends at 6.
        int seen = 0;
        String type = null;
        String id = null;
        String method = null;
        JsonElement params = null;
        String traceparent = null;
        while (true) {
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                id = reader.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                method = reader.decodeStringElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                // The current params is passed in as the previous value; a JSON null still sets
                // bit 8 and leaves params null.
                params = (JsonElement) reader.decodeNullableSerializableElement(desc, 3, SerializerConstants.JSON_VALUE, params);
                seen |= 8;
            } else if (index == 4) {
                traceparent = (String) reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, traceparent);
                seen |= 16;
            } else {
                SerializationErrors.unknownField(index);
            }
        }
        reader.endStructure(desc);
        return new GatewayRequestFrame(seen, type, id, method, params, traceparent);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GatewayRequestFrame frame = (GatewayRequestFrame) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        SerialBridge.Enc writer = encoder.beginStructure(desc);
        // A frame whose type is "req" is left out unless defaults are requested; any other type,
        // such as "res", is always written.
        if (writer.shouldEncodeElementDefault(desc, 0) || !"req".equals(frame.type)) {
            writer.encodeStringElement(desc, 0, frame.type);
        }
        writer.encodeStringElement(desc, 1, frame.id);
        writer.encodeStringElement(desc, 2, frame.method);
        if (writer.shouldEncodeElementDefault(desc, 3) || frame.params != null) {
            writer.encodeNullableSerializableElement(desc, 3, SerializerConstants.JSON_VALUE, frame.params);
        }
        if (writer.shouldEncodeElementDefault(desc, 4) || frame.traceparent != null) {
            writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, frame.traceparent);
        }
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order matches the descriptor's indices; the last two are nullable serializers
        // because params and traceparent may be null.
        return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
            ComposeHelpers2.nullable(SerializerConstants.JSON_VALUE), ComposeHelpers2.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final PluginGeneratedSerialDescriptor getDescriptor() {
        return descriptor;
    }
}
