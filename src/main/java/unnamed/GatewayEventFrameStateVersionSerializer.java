/*
 * Converts GatewayEventFrameStateVersion to and from a structure with two long elements: presence
 * at index 0 and health at index 1. serialize, deserialize and childSerializers all share one
 * static descriptor built at class load. deserialize records which indices arrived in a bitmask
 * and passes that mask to the value's constructor.
 */
package unnamed;

public final class GatewayEventFrameStateVersionSerializer implements PluginSerializer {
    public static final GatewayEventFrameStateVersionSerializer INSTANCE;
    private static final ValueSchema descriptor;

    static {
        GatewayEventFrameStateVersionSerializer gatewayEventFrameStateVersionSerializer = new GatewayEventFrameStateVersionSerializer();
        INSTANCE = gatewayEventFrameStateVersionSerializer;
        // The order in which elements are added fixes the indices: presence is 0 and health is 1.
        // These indices must match the encode calls and the decode switch.
        BufferSnapshot bufferSnapshot = new BufferSnapshot("ai.openclaw.app.gateway.GatewayEventFrameStateVersion", gatewayEventFrameStateVersionSerializer, 2);
        bufferSnapshot.addElement("presence", false);
        bufferSnapshot.addElement("health", false);
        descriptor = bufferSnapshot;
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        ox1 activeDecoder;
        ValueSchema valueSchema = descriptor;
        ox1 compositeDecoder = valueReader.beginStructure(valueSchema);
        long health = 0;
        long presence = 0;
        // Bit 1 means presence was read and bit 2 means health was read. For example, input that
        // carries only health gives seen = 2 and leaves presence at 0.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The loop runs until the decoder reports -1. Any index other than 0 or 1 goes to
            // unknownIndex and makes the method return null.
            int index = compositeDecoder.h(valueSchema);
            if (index != -1) {
                if (index == 0) {
                    activeDecoder = compositeDecoder;
                    presence = activeDecoder.D(valueSchema, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        ErrorReporter2.unknownIndex(index);
                        return null;
                    }
                    health = compositeDecoder.D(valueSchema, 1);
                    seen |= 2;
                    activeDecoder = compositeDecoder;
                }
                compositeDecoder = activeDecoder;
            } else {
                reading = false;
            }
        }
        // The structure is closed after the loop and before the value is built.
        compositeDecoder.a(valueSchema);
        return new GatewayEventFrameStateVersion(seen, presence, health);
    }

    @Override
    public final Serializer[] childSerializers() {
        LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
        // The element serializers are listed in index order: presence, then health.
        return new Serializer[]{longSerializer, longSerializer};
    }

    @Override
    public final void serialize(ValueEncoder valueWriter, Object obj) {
        GatewayEventFrameStateVersion stateVersion = (GatewayEventFrameStateVersion) obj;
        // The getClass call rejects a null value before encoding starts.
        stateVersion.getClass();
        ValueSchema valueSchema = descriptor;
        px1 compositeEncoder = valueWriter.beginStructure(valueSchema);
        compositeEncoder.j(valueSchema, 0, stateVersion.presence);
        compositeEncoder.j(valueSchema, 1, stateVersion.health);
        compositeEncoder.a(valueSchema);
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }
}
