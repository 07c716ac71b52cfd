/*
 * Reads and writes EncodedPhotoPayload as a five-element structure through the descriptor built
 * once in the static block; deserialize collects fields into locals and a bit mask, then hands
 * both to the payload's mask constructor, while serialize writes the four required fields every
 * time and createdAt only conditionally.
 */
package unnamed;

/**
 * Serializer for EncodedPhotoPayload: {"format","base64","width","height","createdAt"?}. The first four are
 * required (the deserialization constructor checks mask 15); createdAt is written when it is set.
 */
public final class PayloadSerializer implements GeneratedSerializer, DataSerializer {
    public static final PayloadSerializer INSTANCE = new PayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element indices set here, 0 to 4, are the ones deserialize branches on and serialize
        // writes, and the order childSerializers returns.
        PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("ai.openclaw.app.node.EncodedPhotoPayload", INSTANCE, 5);
        schema.addElement("format", false);
        schema.addElement("base64", false);
        schema.addElement("width", false);
        schema.addElement("height", false);
        // true marks createdAt optional, so input may leave it out.
        schema.addElement("createdAt", true);
        descriptor = schema;
    }

    public final PluginGeneratedSerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        SerialBridge.Dec reader = decoder.beginStructure(desc);
        // Each decoded element sets its own bit: format 1, base64 2, width 4, height 8, createdAt
        // 16; input with all but createdAt gives 15.
        int seen = 0;
        String format = null;
        String base64 = null;
        int width = 0;
        int height = 0;
        String createdAt = null;
        while (true) {
            int index = reader.decodeElementIndex(desc);
            // -1 means the decoder has no more elements; since each index is handled on its own,
            // elements may arrive in any order.
            if (index == -1) {
                break;
            } else if (index == 0) {
                format = reader.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                base64 = reader.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                width = reader.decodeIntElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                height = reader.decodeIntElement(desc, 3);
                seen |= 8;
            } else if (index == 4) {
                // The current createdAt is passed as the previous value, and an explicit null
                // still sets bit 16.
                createdAt = (String) reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, createdAt);
                seen |= 16;
            } else {
                SerializationErrors.unknownField(index);
            }
        }
        reader.endStructure(desc);
        return new EncodedPhotoPayload(seen, format, base64, width, height, createdAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EncodedPhotoPayload payload = (EncodedPhotoPayload) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        SerialBridge.Enc writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, payload.format);
        writer.encodeStringElement(desc, 1, payload.base64);
        writer.encodeIntElement(desc, 2, payload.width);
        writer.encodeIntElement(desc, 3, payload.height);
        // createdAt is skipped when null unless the encoder asks for default values to be written.
        if (writer.shouldEncodeElementDefault(desc, 4) || payload.createdAt != null) {
            writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, payload.createdAt);
        }
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
            ComposeHelpers2.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final PluginGeneratedSerialDescriptor getDescriptor() {
        return descriptor;
    }
}
