/*
 * Serializer for GatewayNodeInvokeResultParams with six elements: required id, nodeId and ok, and
 * optional payload, payloadJSON and error. deserialize reads elements in whatever order the
 * decoder yields them. It records which ones arrived in a bit mask and hands that mask to the
 * result's constructor. serialize always writes the three required elements, and writes an
 * optional one only when it is non-null or the encoder asks for defaults. childSerializers lists
 * one serializer per element index, in descriptor order.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class GatewayNodeInvokeResultParamsSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor also refers to it.
     */
    public static final GatewayNodeInvokeResultParamsSerializer INSTANCE = new GatewayNodeInvokeResultParamsSerializer();
    /**
     * Built once in the static block; its element indices 0 to 5 are the indices used by
     * deserialize, serialize and childSerializers.
     */
    private static final ValueSchema descriptor;

    static {
        BufferSnapshot pluginGeneratedSerialDescriptor = new BufferSnapshot("ai.openclaw.app.gateway.GatewayNodeInvokeResultParams", INSTANCE, 6);
        // The false flag marks id, nodeId and ok as required; the three later elements are marked
        // optional with true.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("nodeId", false);
        pluginGeneratedSerialDescriptor.addElement("ok", false);
        pluginGeneratedSerialDescriptor.addElement("payload", true);
        pluginGeneratedSerialDescriptor.addElement("payloadJSON", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        ValueSchema descriptor2 = descriptor;
        StructureReader reader = decoder.beginStructure(descriptor2);
        // Loop flag, set to 0 when the decoder reports -1, meaning no more elements.
        int decoding = 1;
        // Bit n is set when element n is read; for example, input with only id, nodeId and ok
        // yields 1 | 2 | 4 = 7.
        int mask = 0;
        boolean ok = false;
        String id = null;
        String nodeId = null;
        JsonElement payload = null;
        String payloadJson = null;
        GatewayErrorPayload error = null;
        while (decoding != 0) {
            int index = reader.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    id = reader.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    nodeId = reader.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    ok = reader.decodeBooleanElement(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // Optional elements decode as nullable, so an explicit null still sets the bit
                    // while leaving the value null.
                    payload = (JsonElement) reader.decodeNullableSerializableElement(descriptor2, 3, SerializerConstants.INSTANCE, payload);
                    mask |= 8;
                    continue;
                case 4:
                    payloadJson = (String) reader.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, payloadJson);
                    mask |= 16;
                    continue;
                case 5:
                    error = (GatewayErrorPayload) reader.decodeNullableSerializableElement(descriptor2, 5, GatewayErrorPayloadSerializer.INSTANCE, error);
                    mask |= 32;
                    continue;
                default:
                    // Any index outside 0 to 5 is handed to ErrorReporter2.unknownField, and
                    // deserialize returns null.
                    ErrorReporter2.unknownField(index);
                    return null;
            }
        }
        reader.endStructure(descriptor2);
        // Missing elements keep their initial null or false here; only mask shows that they were
        // absent.
        return new GatewayNodeInvokeResultParams(mask, id, nodeId, ok, payload, payloadJson, error);
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices: two strings and a boolean, then a nullable
        // JSON element, a nullable string and a nullable error payload.
        return new Serializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, ComposeHelpers2.nullable(SerializerConstants.INSTANCE), ComposeHelpers2.nullable(stringSerializer), ComposeHelpers2.nullable(GatewayErrorPayloadSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(EncoderFactory encoder, Object obj) {
        GatewayNodeInvokeResultParams value = (GatewayNodeInvokeResultParams) obj;
        // Throws NullPointerException if the value is null.
        value.getClass();
        ValueSchema descriptor2 = descriptor;
        StructureWriter writer = encoder.beginStructure(descriptor2);
        writer.encodeStringElement(descriptor2, 0, value.id);
        writer.encodeStringElement(descriptor2, 1, value.nodeId);
        writer.encodeBooleanElement(descriptor2, 2, value.ok);
        // When shouldEncodeElementDefault is false, a null payload is left out entirely rather
        // than written as null; payloadJSON and error follow the same rule.
        if (writer.shouldEncodeElementDefault(descriptor2) || value.payload != null) {
            writer.encodeNullableSerializableElement(descriptor2, 3, SerializerConstants.INSTANCE, value.payload);
        }
        if (writer.shouldEncodeElementDefault(descriptor2) || value.payloadJSON != null) {
            writer.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.payloadJSON);
        }
        if (writer.shouldEncodeElementDefault(descriptor2) || value.error != null) {
            writer.encodeNullableSerializableElement(descriptor2, 5, GatewayErrorPayloadSerializer.INSTANCE, value.error);
        }
        writer.endStructure(descriptor2);
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }
}
