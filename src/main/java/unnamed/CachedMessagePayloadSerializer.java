/*
 * Converts a chat message payload of thirteen fields to and from a structured value, using one
 * schema built once at class load. The static block registers element names in a fixed order, 0 to
 * 12. Method a reads elements by those indices into locals and builds a CachedMessage, c writes
 * them back out in the same order, and b supplies one serializer per index. The builder indices,
 * the read switch, the write calls, the slots of b, the presentMask bits and the count 13 must all
 * agree, so adding, removing or reordering a field means changing every one of them together.
 */
package unnamed;

import java.util.List;

public final class CachedMessagePayloadSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the same object is handed to the descriptor builder, so the schema
     * refers back to this serializer.
     */
    public static final CachedMessagePayloadSerializer INSTANCE;
    private static final ValueSchema descriptor;
    static {
        CachedMessagePayloadSerializer cachedMessagePayloadSerializer = new CachedMessagePayloadSerializer();
        INSTANCE = cachedMessagePayloadSerializer;
        // The 13 matches the thirteen addElement calls below, one per index.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("ai.openclaw.app.chat.CachedMessagePayload", cachedMessagePayloadSerializer, 13);
        // The flag is false only for content, the one element c writes without any check; every
        // other element is written only under a condition.
        classDescriptorBuilder.addElement("content", false);
        classDescriptorBuilder.addElement("provenance", true);
        classDescriptorBuilder.addElement("__openclaw", true);
        classDescriptorBuilder.addElement("senderLabel", true);
        classDescriptorBuilder.addElement("provider", true);
        classDescriptorBuilder.addElement("model", true);
        classDescriptorBuilder.addElement("deliveryMirror", true);
        classDescriptorBuilder.addElement("usage", true);
        classDescriptorBuilder.addElement("cost", true);
        classDescriptorBuilder.addElement("isSyntheticDisplay", true);
        classDescriptorBuilder.addElement("runId", true);
        classDescriptorBuilder.addElement("steerTargetRunId", true);
        classDescriptorBuilder.addElement("turnBoundary", true);
        descriptor = classDescriptorBuilder;
    }
    @Override
    public final Object a(ValueReader valueReader) {
        ValueSchema valueSchema = descriptor;
        StructureReader structureReader = valueReader.c(valueSchema);
        // Element 0 (content) takes its serializer from CachedMessage's lazily created child
        // serializers; the other reference fields use fixed serializer singletons.
        Lazy[] childSerializers = CachedMessage.childSerializers;
        // Every field starts as null or false, so an element absent from the input reaches the
        // constructor with that default and with its presentMask bit clear.
        String steerTargetRunId = null;
        boolean isSyntheticDisplay = false;
        boolean turnBoundary = false;
        // Each element read sets bit 1 << index; reading only content and runId, for example,
        // leaves presentMask = 1 | 1024 = 1025, which CachedMessage receives as its first
        // argument.
        int presentMask = 0;
        boolean reading = true;
        List content = null;
        Provenance provenance = null;
        TranscriptMarker transcriptMarker = null;
        String senderLabel = null;
        String provider = null;
        String model = null;
        DeliveryMirror deliveryMirror = null;
        Usage usage = null;
        UsageInfo cost = null;
        String runId = null;
        while (reading) {
            int index = structureReader.h(valueSchema);
            // The returned index picks the field to fill and is passed again as the element
            // argument of the read call; -1 ends the loop.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    content = (List) structureReader.r(valueSchema, 0, (Serializer) childSerializers[0].getValue(), content);
                    presentMask |= 1;
                    break;
                case 1:
                    provenance = (Provenance) structureReader.x(valueSchema, 1, ProvenanceSerializer.a, provenance);
                    presentMask |= 2;
                    break;
                case 2:
                    transcriptMarker = (TranscriptMarker) structureReader.x(valueSchema, 2, ChatTranscriptMarkerSerializer.a, transcriptMarker);
                    presentMask |= 4;
                    break;
                case 3:
                    senderLabel = (String) structureReader.x(valueSchema, 3, StringSerializer.a, senderLabel);
                    presentMask |= 8;
                    break;
                case 4:
                    provider = (String) structureReader.x(valueSchema, 4, StringSerializer.a, provider);
                    presentMask |= 16;
                    break;
                case 5:
                    model = (String) structureReader.x(valueSchema, 5, StringSerializer.a, model);
                    presentMask |= 32;
                    break;
                case 6:
                    deliveryMirror = (DeliveryMirror) structureReader.x(valueSchema, 6, DeliveryMirrorSerializer.a, deliveryMirror);
                    presentMask |= 64;
                    break;
                case 7:
                    usage = (Usage) structureReader.x(valueSchema, 7, UsageSerializer.a, usage);
                    presentMask |= 128;
                    break;
                case 8:
                    cost = (UsageInfo) structureReader.x(valueSchema, 8, UsageInfoSerializer.a, cost);
                    presentMask |= 256;
                    break;
                case 9:
                    // The two boolean elements use z with no previous value, matching the plain
                    // BooleanSerializer entries in b.
                    isSyntheticDisplay = structureReader.z(valueSchema, 9);
                    presentMask |= 512;
                    break;
                case 10:
                    runId = (String) structureReader.x(valueSchema, 10, StringSerializer.a, runId);
                    presentMask |= 1024;
                    break;
                case 11:
                    steerTargetRunId = (String) structureReader.x(valueSchema, 11, StringSerializer.a, steerTargetRunId);
                    presentMask |= 2048;
                    break;
                case 12:
                    turnBoundary = structureReader.z(valueSchema, 12);
                    presentMask |= 4096;
                    break;
                default:
                    // Any index outside 0 to 12 goes to ErrorReporter2.d, and the method returns
                    // null at once, without the closing a call and without building a message.
                    ErrorReporter2.d(index);
                    return null;
            }
        }
        // Reached only after the loop ends on -1, before the message is built.
        structureReader.a(valueSchema);
        return new CachedMessage(presentMask, content, provenance, transcriptMarker, senderLabel, provider, model, deliveryMirror, usage, cost, isSyntheticDisplay, runId, steerTargetRunId, turnBoundary);
    }
    @Override
    public final Serializer[] b() {
        // A fresh array is built on each call, indexed like the schema; its runtime type is
        // Serializer[], so the cast on return succeeds.
        Lazy[] childSerializers = CachedMessage.childSerializers;
        Object[] serializers = new Serializer[13];
        serializers[0] = childSerializers[0].getValue();
        // Slots 1 to 8, 10 and 11 go through ComposeHelpers2.ensureNonEmpty, the same set that c
        // guards with a null check; slot 0 and the boolean slots 9 and 12 are used as they are.
        serializers[1] = ComposeHelpers2.ensureNonEmpty(ProvenanceSerializer.a);
        serializers[2] = ComposeHelpers2.ensureNonEmpty(ChatTranscriptMarkerSerializer.a);
        serializers[3] = ComposeHelpers2.ensureNonEmpty(StringSerializer.a);
        serializers[4] = ComposeHelpers2.ensureNonEmpty(StringSerializer.a);
        serializers[5] = ComposeHelpers2.ensureNonEmpty(StringSerializer.a);
        serializers[6] = ComposeHelpers2.ensureNonEmpty(DeliveryMirrorSerializer.a);
        serializers[7] = ComposeHelpers2.ensureNonEmpty(UsageSerializer.a);
        serializers[8] = ComposeHelpers2.ensureNonEmpty(UsageInfoSerializer.a);
        serializers[9] = BooleanSerializer.a;
        serializers[10] = ComposeHelpers2.ensureNonEmpty(StringSerializer.a);
        serializers[11] = ComposeHelpers2.ensureNonEmpty(StringSerializer.a);
        serializers[12] = BooleanSerializer.a;
        return (Serializer[]) serializers;
    }
    @Override
    public final void c(ValueEncoder valueWriter, Object obj) {
        // The fields are copied into locals in schema order and then written by index, 0 to 12.
        CachedMessage cachedMessage = (CachedMessage) obj;
        List content = cachedMessage.a;
        Provenance provenance = cachedMessage.b;
        TranscriptMarker transcriptMarker = cachedMessage.c;
        String senderLabel = cachedMessage.d;
        String provider = cachedMessage.e;
        String model = cachedMessage.f;
        DeliveryMirror deliveryMirror = cachedMessage.g;
        Usage usage = cachedMessage.h;
        UsageInfo cost = cachedMessage.i;
        boolean isSyntheticDisplay = cachedMessage.j;
        String runId = cachedMessage.k;
        String steerTargetRunId = cachedMessage.l;
        boolean turnBoundary = cachedMessage.m;
        ValueSchema valueSchema = descriptor;
        StructureWriter structureWriter = valueWriter.c(valueSchema);
        // The write call for content is made unconditionally, whatever its value.
        structureWriter.o(valueSchema, 0, (Serializer) CachedMessage.childSerializers[0].getValue(), content);
        // Each optional element is written when f(valueSchema) returns true or the value is
        // non-null. A null field with f false is left out, and on reading it falls back to null
        // with its presentMask bit clear.
        if (structureWriter.f(valueSchema) || provenance != null) {
            structureWriter.z(valueSchema, 1, ProvenanceSerializer.a, provenance);
        }
        if (structureWriter.f(valueSchema) || transcriptMarker != null) {
            structureWriter.z(valueSchema, 2, ChatTranscriptMarkerSerializer.a, transcriptMarker);
        }
        if (structureWriter.f(valueSchema) || senderLabel != null) {
            structureWriter.z(valueSchema, 3, StringSerializer.a, senderLabel);
        }
        if (structureWriter.f(valueSchema) || provider != null) {
            structureWriter.z(valueSchema, 4, StringSerializer.a, provider);
        }
        if (structureWriter.f(valueSchema) || model != null) {
            structureWriter.z(valueSchema, 5, StringSerializer.a, model);
        }
        if (structureWriter.f(valueSchema) || deliveryMirror != null) {
            structureWriter.z(valueSchema, 6, DeliveryMirrorSerializer.a, deliveryMirror);
        }
        if (structureWriter.f(valueSchema) || usage != null) {
            structureWriter.z(valueSchema, 7, UsageSerializer.a, usage);
        }
        if (structureWriter.f(valueSchema) || cost != null) {
            structureWriter.z(valueSchema, 8, UsageInfoSerializer.a, cost);
        }
        // Booleans are tested by value instead of by null. A false isSyntheticDisplay is therefore
        // left out unless f returns true, and it reads back as the false default.
        if (structureWriter.f(valueSchema) || isSyntheticDisplay) {
            structureWriter.n(valueSchema, 9, isSyntheticDisplay);
        }
        if (structureWriter.f(valueSchema) || runId != null) {
            structureWriter.z(valueSchema, 10, StringSerializer.a, runId);
        }
        if (structureWriter.f(valueSchema) || steerTargetRunId != null) {
            structureWriter.z(valueSchema, 11, StringSerializer.a, steerTargetRunId);
        }
        if (structureWriter.f(valueSchema) || turnBoundary) {
            structureWriter.n(valueSchema, 12, turnBoundary);
        }
        structureWriter.a(valueSchema);
    }
    @Override
    public final ValueSchema d() {
        return descriptor;
    }
}
