/*
 * Serializer for Question records with a fixed ten-element schema built once in the static
 * initializer. deserialize reads elements in whatever order the decoder yields, records each one
 * seen as a bit in a mask, and passes the mask with the values to the Question constructor.
 * serialize always writes the three strings and the options list, and writes the six nullable
 * elements only when they are non-null or the encoder asks for defaults. Indices 0 to 9 link the
 * schema, the decode switch, childSerializers and the encode calls, so they must change together.
 */
package unnamed;

import java.util.List;

public final class QuestionSerializer implements Serializer {
    public static final QuestionSerializer INSTANCE;
    private static final ValueSchema descriptor;

    static {
        // INSTANCE is assigned first because the schema constructor takes it as an argument.
        INSTANCE = new QuestionSerializer();
        BufferSnapshot schema = new BufferSnapshot("ai.openclaw.app.gateway.Question", INSTANCE, 10);
        // The second argument is true for exactly the six elements that serialize may leave out
        // when null.
        schema.addElement("questionId", false);
        schema.addElement("header", false);
        schema.addElement("question", false);
        schema.addElement("url", true);
        schema.addElement("options", false);
        schema.addElement("multiSelect", true);
        schema.addElement("isOther", true);
        schema.addElement("isSecret", true);
        schema.addElement("secretStore", true);
        schema.addElement("secretStoreExisting", true);
        descriptor = schema;
    }

    @Override
    public final Object deserialize(final ValueReader reader) {
        final ValueSchema descriptor = QuestionSerializer.descriptor;
        final StructureReader decoder = reader.beginStructure(descriptor);
        final LazyValue[] lazySerializers = Question.LAZY_SERIALIZERS;
        QuestionSecretStoreExisting secretStoreExisting = null;
        QuestionSecretStore secretStore = null;
        // The loop flag is cleared only when the decoder returns index -1.
        int decoding = 1;
        Boolean isSecret = null;
        // Bit n records that element n was read. An input holding only questionId, header,
        // question and options gives 1 | 2 | 4 | 0x10 = 0x17.
        int mask = 0;
        String questionId = null;
        String header = null;
        String question = null;
        String url = null;
        List options = null;
        Boolean multiSelect = null;
        Boolean isOther = null;
        while (decoding != 0) {
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    questionId = decoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    header = decoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    question = decoder.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Nullable elements pass the value seen so far as the previous value, so a
                    // repeated element hands the decoder its earlier result.
                    url = (String) decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                    mask |= 8;
                    break;
                case 4:
                    // The options serializer is read lazily from slot 4 of
                    // Question.LAZY_SERIALIZERS, the same slot childSerializers and serialize use.
                    options = (List) decoder.decodeSerializableElement(descriptor, 4, (ValueSerializer) lazySerializers[4].getValue(), options);
                    mask |= 0x10;
                    break;
                case 5:
                    multiSelect = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, multiSelect);
                    mask |= 0x20;
                    break;
                case 6:
                    isOther = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isOther);
                    mask |= 0x40;
                    break;
                case 7:
                    isSecret = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isSecret);
                    mask |= 0x80;
                    break;
                case 8:
                    secretStore = (QuestionSecretStore) decoder.decodeNullableSerializableElement(descriptor, 8, QuestionSecretStoreSerializer.INSTANCE, secretStore);
                    mask |= 0x100;
                    break;
                case 9:
                    secretStoreExisting = (QuestionSecretStoreExisting) decoder.decodeNullableSerializableElement(descriptor, 9, QuestionSecretStoreExistingSerializer.INSTANCE, secretStoreExisting);
                    mask |= 0x200;
                    break;
                default:
                    // Any index outside 0 to 9 is reported to ErrorLogs, and deserialize returns
                    // null without calling endStructure.
                    ErrorLogs.unknownField(index);
                    return null;
            }
        }
        decoder.endStructure(descriptor);
        // Elements never read are passed as null; the mask is the only record of which ones were
        // present.
        return new Question(mask, questionId, header, question, url, options, multiSelect, isOther, isSecret, secretStore, secretStoreExisting);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        final LazyValue[] lazySerializers = Question.LAZY_SERIALIZERS;
        // Position n must hold the serializer for schema element n; the nullable wrappers at 3 and
        // 5 to 9 match the elements registered with true.
        final Object[] serializers = new ValueSerializer[10];
        final StringSerializer string = StringSerializer.INSTANCE;
        serializers[0] = string;
        serializers[1] = string;
        serializers[2] = string;
        serializers[3] = ComposeHelpers2.nullable(string);
        serializers[4] = lazySerializers[4].getValue();
        final BooleanSerializer bool = BooleanSerializer.INSTANCE;
        serializers[5] = ComposeHelpers2.nullable(bool);
        serializers[6] = ComposeHelpers2.nullable(bool);
        serializers[7] = ComposeHelpers2.nullable(bool);
        serializers[8] = ComposeHelpers2.nullable(QuestionSecretStoreSerializer.INSTANCE);
        serializers[9] = ComposeHelpers2.nullable(QuestionSecretStoreExistingSerializer.INSTANCE);
        return (ValueSerializer[]) serializers;
    }

    @Override
    public final void serialize(final EncoderScope xs, final Object o) {
        final Question question = (Question) o;
        // getClass throws NullPointerException when o is null.
        question.getClass();
        final ValueSchema descriptor = QuestionSerializer.descriptor;
        final StructureWriter encoder = xs.beginStructure(descriptor);
        final LazyValue[] lazySerializers = Question.LAZY_SERIALIZERS;
        // The three strings and options are written unconditionally, with no null check.
        encoder.encodeStringElement(descriptor, 0, question.questionId);
        encoder.encodeStringElement(descriptor, 1, question.header);
        encoder.encodeStringElement(descriptor, 2, question.question);
        // An optional element is skipped when null unless shouldEncodeElementDefault returns true,
        // so with defaults off a null url is left out.
        if (encoder.shouldEncodeElementDefault(descriptor) || question.url != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, question.url);
        }
        encoder.encodeSerializableElement(descriptor, 4, (ValueSerializer) lazySerializers[4].getValue(), question.options);
        if (encoder.shouldEncodeElementDefault(descriptor) || question.multiSelect != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, question.multiSelect);
        }
        if (encoder.shouldEncodeElementDefault(descriptor) || question.isOther != null) {
            encoder.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, question.isOther);
        }
        if (encoder.shouldEncodeElementDefault(descriptor) || question.isSecret != null) {
            encoder.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, question.isSecret);
        }
        if (encoder.shouldEncodeElementDefault(descriptor) || question.secretStore != null) {
            encoder.encodeNullableSerializableElement(descriptor, 8, QuestionSecretStoreSerializer.INSTANCE, question.secretStore);
        }
        if (encoder.shouldEncodeElementDefault(descriptor) || question.secretStoreExisting != null) {
            encoder.encodeNullableSerializableElement(descriptor, 9, QuestionSecretStoreExistingSerializer.INSTANCE, question.secretStoreExisting);
        }
        encoder.endStructure(descriptor);
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }
}
