/*
 * Encodes and decodes a CachedMessageContent as a 15-element structure whose element indices 0–14
 * are shared by every method here. deserialize reads elements in whatever order the reader reports
 * them, records which ones arrived in a bitmask, and passes that mask with the values to the
 * CachedMessageContent constructor. serialize always writes element 0 and writes each other
 * element only when it is non-null or the writer asks for defaults. The shared descriptor and
 * INSTANCE are built once in the static block, and the element order there must match the indices
 * used in all three methods.
 */
package unnamed;

public final class CachedMessageContentSerializer implements GeneratedCodec {
    /**
     * Single shared instance, created in the static block before the descriptor, which is why the
     * descriptor can hold a reference to it.
     */
    public static final CachedMessageContentSerializer INSTANCE;
    /**
     * Schema listing the 15 element names in index order; every begin/decode/encode/end call here
     * passes it.
     */
    private static final ValueSchema descriptor;

    @Override
    public final Object deserialize(ValueReader valueReader) {
        ValueSchema valueSchema = descriptor;
        // Fields start as null and are filled only when their index appears, so an element absent
        // from the input stays null in the result.
        StructureReader reader = valueReader.beginStructure(valueSchema);
        String str = null;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Integer num = null;
        Integer num2 = null;
        Long l = null;
        String str8 = null;
        Long l2 = null;
        String str9 = null;
        ToolResultInfo toolResultInfo = null;
        // Loop flag, cleared when the reader reports -1, meaning no more elements.
        boolean z = true;
        // Bitmask of elements actually read: element k sets bit k, e.g. reading only type and
        // width gives 1 | 256 = 257.
        int i = 0;
        while (z) {
            int index = reader.decodeElementIndex(valueSchema);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Element 0 is read as a plain string, unlike the rest, which go through
                    // decodeNullableElement.
                    str2 = reader.decodeStringElement(valueSchema, 0);
                    i |= 1;
                    break;
                case 1:
                    // The current value is passed back to the reader as the previous value, so a
                    // repeated index hands the earlier result to the codec.
                    str1 = (String) reader.decodeNullableElement(valueSchema, 1, StringCodec.INSTANCE, str1);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) reader.decodeNullableElement(valueSchema, 2, StringCodec.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) reader.decodeNullableElement(valueSchema, 3, StringCodec.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) reader.decodeNullableElement(valueSchema, 4, StringCodec.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) reader.decodeNullableElement(valueSchema, 5, StringCodec.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) reader.decodeNullableElement(valueSchema, 6, StringCodec.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str = (String) reader.decodeNullableElement(valueSchema, 7, StringCodec.INSTANCE, str);
                    i |= 128;
                    break;
                case 8:
                    num = (Integer) reader.decodeNullableElement(valueSchema, 8, IntCodec.INSTANCE, num);
                    i |= 256;
                    break;
                case 9:
                    num2 = (Integer) reader.decodeNullableElement(valueSchema, 9, IntCodec.INSTANCE, num2);
                    i |= 512;
                    break;
                case 10:
                    l = (Long) reader.decodeNullableElement(valueSchema, 10, LongCodec.INSTANCE, l);
                    i |= 1024;
                    break;
                case 11:
                    str8 = (String) reader.decodeNullableElement(valueSchema, 11, StringCodec.INSTANCE, str8);
                    i |= 2048;
                    break;
                case 12:
                    l2 = (Long) reader.decodeNullableElement(valueSchema, 12, LongCodec.INSTANCE, l2);
                    i |= 4096;
                    break;
                case 13:
                    str9 = (String) reader.decodeNullableElement(valueSchema, 13, StringCodec.INSTANCE, str9);
                    i |= 8192;
                    break;
                case 14:
                    toolResultInfo = (ToolResultInfo) reader.decodeNullableElement(valueSchema, 14, ToolResultInfoCodec.INSTANCE, toolResultInfo);
                    i |= 16384;
                    break;
                // An index outside 0–14 is reported and decoding stops with a null result instead
                // of an object.
                default:
                    ErrorLogs.reportUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after the reader reports -1, so the structure is closed exactly once on the
        // normal path.
        reader.endStructure(valueSchema);
        // The mask comes first, and element 0 (str2) follows it; the local names do not follow
        // index order, so this argument list fixes the mapping.
        return new CachedMessageContent(i, str2, str1, str3, str4, str5, str6, str7, str, num, num2, l, str8, l2, str9, toolResultInfo);
    }

    @Override
    public final Serializer[] childSerializers() {
        // The array must list one serializer per element in index order, 15 in all: plain
        // StringCodec for element 0 and ComposeHelpers2.ensureNonEmpty wrappers for elements 1–14,
        // matching the codecs used by deserialize and serialize.
        StringCodec stringCodec = StringCodec.INSTANCE;
        Serializer client = ComposeHelpers2.ensureNonEmpty(stringCodec);
        Serializer client1 = ComposeHelpers2.ensureNonEmpty(stringCodec);
        Serializer client2 = ComposeHelpers2.ensureNonEmpty(stringCodec);
        Serializer client3 = ComposeHelpers2.ensureNonEmpty(stringCodec);
        Serializer client4 = ComposeHelpers2.ensureNonEmpty(stringCodec);
        Serializer client5 = ComposeHelpers2.ensureNonEmpty(stringCodec);
        Serializer client6 = ComposeHelpers2.ensureNonEmpty(stringCodec);
        IntCodec intCodec = IntCodec.INSTANCE;
        Serializer client7 = ComposeHelpers2.ensureNonEmpty(intCodec);
        Serializer client8 = ComposeHelpers2.ensureNonEmpty(intCodec);
        LongCodec longCodec = LongCodec.INSTANCE;
        return new Serializer[]{stringCodec, client, client1, client2, client3, client4, client5, client6, client7, client8,
                ComposeHelpers2.ensureNonEmpty(longCodec), ComposeHelpers2.ensureNonEmpty(stringCodec),
                ComposeHelpers2.ensureNonEmpty(longCodec), ComposeHelpers2.ensureNonEmpty(stringCodec),
                ComposeHelpers2.ensureNonEmpty(ToolResultInfoCodec.INSTANCE)};
    }

    @Override
    public final void serialize(ValueEncoder valueWriter, Object obj) {
        // The object must be a CachedMessageContent; any other type throws ClassCastException at
        // this cast.
        CachedMessageContent content = (CachedMessageContent) obj;
        ValueSchema valueSchema = descriptor;
        StructureWriter writer = valueWriter.beginStructure(valueSchema);
        // Element 0 is written unconditionally, with no null or default check.
        writer.encodeStringElement(valueSchema, 0, content.type);
        // Each remaining element follows the same rule: it is skipped when null unless the writer
        // reports that defaults should be encoded, so a content with only type and text set writes
        // elements 0 and 1 alone.
        if (writer.shouldEncodeElementDefault(valueSchema) || content.text != null) {
            writer.encodeNullableElement(valueSchema, 1, StringCodec.INSTANCE, content.text);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.mimeType != null) {
            writer.encodeNullableElement(valueSchema, 2, StringCodec.INSTANCE, content.mimeType);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.fileName != null) {
            writer.encodeNullableElement(valueSchema, 3, StringCodec.INSTANCE, content.fileName);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.artifactId != null) {
            writer.encodeNullableElement(valueSchema, 4, StringCodec.INSTANCE, content.artifactId);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.url != null) {
            writer.encodeNullableElement(valueSchema, 5, StringCodec.INSTANCE, content.url);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.openUrl != null) {
            writer.encodeNullableElement(valueSchema, 6, StringCodec.INSTANCE, content.openUrl);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.alt != null) {
            writer.encodeNullableElement(valueSchema, 7, StringCodec.INSTANCE, content.alt);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.width != null) {
            writer.encodeNullableElement(valueSchema, 8, IntCodec.INSTANCE, content.width);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.height != null) {
            writer.encodeNullableElement(valueSchema, 9, IntCodec.INSTANCE, content.height);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.sizeBytes != null) {
            writer.encodeNullableElement(valueSchema, 10, LongCodec.INSTANCE, content.sizeBytes);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.base64 != null) {
            writer.encodeNullableElement(valueSchema, 11, StringCodec.INSTANCE, content.base64);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.durationMs != null) {
            writer.encodeNullableElement(valueSchema, 12, LongCodec.INSTANCE, content.durationMs);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.playback != null) {
            writer.encodeNullableElement(valueSchema, 13, StringCodec.INSTANCE, content.playback);
        }
        if (writer.shouldEncodeElementDefault(valueSchema) || content.toolActivity != null) {
            writer.encodeNullableElement(valueSchema, 14, ToolResultInfoCodec.INSTANCE, content.toolActivity);
        }
        // Closes the structure opened above after all 15 checks, whether or not any optional
        // element was written.
        writer.endStructure(valueSchema);
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes this serializer.
        CachedMessageContentSerializer cachedMessageContentSerializer = new CachedMessageContentSerializer();
        INSTANCE = cachedMessageContentSerializer;
        // The final argument, 15, is the element count and must equal the number of addElement
        // calls below.
        BufferSnapshot bufferSnapshot = new BufferSnapshot("ai.openclaw.app.chat.CachedMessageContent", cachedMessageContentSerializer, 15);
        // Names are added in index order; the boolean is false only for type, the one element
        // serialize always writes and deserialize reads with decodeStringElement.
        bufferSnapshot.addElement("type", false);
        bufferSnapshot.addElement("text", true);
        bufferSnapshot.addElement("mimeType", true);
        bufferSnapshot.addElement("fileName", true);
        bufferSnapshot.addElement("artifactId", true);
        bufferSnapshot.addElement("url", true);
        bufferSnapshot.addElement("openUrl", true);
        bufferSnapshot.addElement("alt", true);
        bufferSnapshot.addElement("width", true);
        bufferSnapshot.addElement("height", true);
        bufferSnapshot.addElement("sizeBytes", true);
        bufferSnapshot.addElement("base64", true);
        bufferSnapshot.addElement("durationMs", true);
        bufferSnapshot.addElement("playback", true);
        bufferSnapshot.addElement("toolActivity", true);
        descriptor = bufferSnapshot;
    }
}
