/*
 * Converts QuestionGetResult to and from a structure with one element, question, and hands that
 * element to QuestionRecordSerializer. The descriptor is built once at class load and shared by
 * both directions.
 */
package unnamed;

public final class QuestionGetResultSerializer implements StructSerializer {
    public static final QuestionGetResultSerializer INSTANCE = new QuestionGetResultSerializer();
    private static final ValueSchema descriptor;

    static {
        BufferSnapshot bufferSnapshot = new BufferSnapshot("ai.openclaw.app.gateway.QuestionGetResult", INSTANCE, 1);
        bufferSnapshot.addElement("question", false);
        descriptor = bufferSnapshot;
    }

    @Override
    public ValueSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[]{QuestionRecordSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        QuestionRecord questionRecord;
        int mask;
        ValueSchema schema = getDescriptor();
        Decoder structure = decoder.beginStructure(schema);
        QuestionRecord questionRecord2 = null;
        boolean reading = true;
        // Bit 0 of seenMask records whether question was read. The constructor receives the mask:
        // 1 when the element was present, 0 when the input left it out.
        int seenMask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(schema);
            // An index of -1 ends the structure and keeps the values read so far.
            if (index == -1) {
                questionRecord = questionRecord2;
                mask = seenMask;
                reading = false;
            } else {
                // Any index other than 0 is reported as unknown and the decode returns null,
                // without calling endStructure.
                if (index != 0) {
                    ErrorReporter2.reportUnknownField(index);
                    return null;
                }
                // If question appears more than once, the earlier value is passed as the previous
                // value for the next decode.
                questionRecord = (QuestionRecord) structure.decodeSerializableElement(schema, 0, QuestionRecordSerializer.INSTANCE, questionRecord2);
                mask = seenMask | 1;
            }
            questionRecord2 = questionRecord;
            seenMask = mask;
        }
        structure.endStructure(schema);
        return new QuestionGetResult(seenMask, questionRecord2);
    }

    @Override
    public void serialize(Encoder_Factory encoder, Object obj) {
        QuestionGetResult value = (QuestionGetResult) obj;
        ValueSchema schema = getDescriptor();
        Encoder structure = encoder.beginStructure(schema);
        // Output always writes element 0 and never consults the mask.
        structure.encodeSerializableElement(schema, 0, QuestionRecordSerializer.INSTANCE, value.question);
        structure.endStructure(schema);
    }
}
