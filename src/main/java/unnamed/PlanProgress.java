package unnamed;

/** A session's plan progress as the observer digest carries it; no caller reads any of its members. */
public final class PlanProgress {
    public static final Codec SERIALIZER = new Codec();

    /** Serializer for PlanProgress: a structure with no elements. */
    public static final class Codec implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ai.openclaw.app.PlanProgress", null, 0);

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlinx.serialization.encoding.CompositeDecoder in = decoder.beginStructure(descriptor);
            int index = in.decodeElementIndex(descriptor);
            if (index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                SerializerErrors.unknownField(index);
            }
            in.endStructure(descriptor);
            return new PlanProgress();
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }
    }
}
