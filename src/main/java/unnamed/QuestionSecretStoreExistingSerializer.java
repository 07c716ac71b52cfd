/*
 * Converts QuestionSecretStoreExisting to and from a two-element structure, with one static
 * descriptor shared by getDescriptor, deserialize and serialize.
 */
package unnamed;

public final class QuestionSecretStoreExistingSerializer implements StructSerializer {

    public static final QuestionSecretStoreExistingSerializer INSTANCE = new QuestionSecretStoreExistingSerializer();

    /**
     * Declares updatedAtMs as element 0 and updatedBy as element 1; the true flag marks updatedBy
     * as optional, so input may omit it.
     */
    private static final ValueSchema descriptor;

    static {
        BufferSnapshot serialDescriptor = new BufferSnapshot("ai.openclaw.app.gateway.QuestionSecretStoreExisting", INSTANCE, 2);
        serialDescriptor.addElement("updatedAtMs", false);
        serialDescriptor.addElement("updatedBy", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // updatedBy's serializer is wrapped by ensureNonEmpty, matching the nullable decode and
        // encode calls used for that element.
        ValueSerializer nullableSerializer = ComposeHelpers2.ensureNonEmpty(StringValueSerializer.INSTANCE);
        return new ValueSerializer[]{LongValueSerializer.INSTANCE, nullableSerializer};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        ValueSchema valueSchema = descriptor;
        StructReader structReader = decoder.beginStructure(valueSchema);
        boolean reading = true;
        String updatedBy = null;
        long updatedAtMs = 0L;
        // Bit 1 records that updatedAtMs was read and bit 2 that updatedBy was. The constructor
        // receives the mask, for example 3 when both appear and 1 when updatedBy is missing.
        int seenMask = 0;
        while (reading) {
            int index = structReader.decodeElementIndex(valueSchema);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                updatedAtMs = structReader.decodeLongElement(valueSchema, 0);
                seenMask |= 1;
            } else {
                // Any index other than -1, 0 or 1 is reported, and the read returns null without
                // ending the structure.
                if (index != 1) {
                    ErrorReporter2.reportError(index);
                    return null;
                }
                updatedBy = (String) structReader.decodeNullableSerializableElement(valueSchema, 1, StringValueSerializer.INSTANCE, updatedBy);
                seenMask |= 2;
            }
        }
        structReader.endStructure(valueSchema);
        return new QuestionSecretStoreExisting(updatedAtMs, updatedBy, seenMask);
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        QuestionSecretStoreExisting existing = (QuestionSecretStoreExisting) value;
        existing.getClass();
        ValueSchema valueSchema = descriptor;
        StructWriter structWriter = encoder.beginStructure(valueSchema);
        long updatedAtMs = existing.updatedAtMs;
        String updatedBy = existing.updatedBy;
        structWriter.encodeLongElement(valueSchema, 0, updatedAtMs);
        // updatedBy is written only when it is non-null or when the format asks for defaults, so a
        // null value is normally omitted.
        if (structWriter.shouldEncodeElementDefault(valueSchema) || updatedBy != null) {
            structWriter.encodeNullableSerializableElement(valueSchema, 1, StringValueSerializer.INSTANCE, updatedBy);
        }
        structWriter.endStructure(valueSchema);
    }
}
