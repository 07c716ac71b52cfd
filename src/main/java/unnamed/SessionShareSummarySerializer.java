/*
 * Serializes and deserializes SessionShareSummary as an eight-element structure: id, url, title
 * and source as strings, size as a long, created_at and expires_at as nullable strings, and
 * remaining_seconds as a long. The static block builds one descriptor that every method shares.
 * deserialize collects elements into locals in any order and records which ones it saw in a bit
 * mask, which the SessionShareSummary constructor receives as its first argument. serialize always
 * writes id and skips every other element that holds its default, unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class SessionShareSummarySerializer implements TypedSerializer {

    public static final SessionShareSummarySerializer INSTANCE;

    private static final ValueSchema descriptor;

    static {
        INSTANCE = new SessionShareSummarySerializer();
        // The count 8 matches the eight add calls, whose order sets the indexes 0 to 7 used below.
        // id is the only element added with false and the only one serialize writes
        // unconditionally.
        final BufferSnapshot bufferSnapshot = new BufferSnapshot("ai.openclaw.app.SessionShareSummary", INSTANCE, 8);
        bufferSnapshot.add("id", false);
        bufferSnapshot.add("url", true);
        bufferSnapshot.add("title", true);
        bufferSnapshot.add("source", true);
        bufferSnapshot.add("size", true);
        bufferSnapshot.add("created_at", true);
        bufferSnapshot.add("expires_at", true);
        bufferSnapshot.add("remaining_seconds", true);
        descriptor = bufferSnapshot;
    }

    @Override
    public final Object deserialize(final ValueReader valueReader) {
        final ValueSchema descriptor = SessionShareSummarySerializer.descriptor;
        final CompositeDecoder beginStructure = valueReader.beginStructure(descriptor);
        String id = null;
        String url = null;
        String title = null;
        String source = null;
        String createdAt = null;
        long size = 0L;
        long remainingSeconds = 0L;
        String expiresAt = null;
        // Bit i of n marks element index i as read, from 0x1 for id up to 0x80 for
        // remaining_seconds. Input holding only id and size gives n = 0x1 | 0x10 = 0x11, which
        // leaves the other strings null and remaining_seconds at 0.
        int n = 0;
        int running = 1;
        while (running != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 from decodeElementIndex means no elements remain.
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    break;
                }
                case 1: {
                    url = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    break;
                }
                case 2: {
                    title = beginStructure.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    break;
                }
                case 3: {
                    source = beginStructure.decodeStringElement(descriptor, 3);
                    n |= 0x8;
                    break;
                }
                case 4: {
                    size = beginStructure.decodeLongElement(descriptor, 4);
                    n |= 0x10;
                    break;
                }
                // created_at and expires_at are decoded through decodeNullableSerializableElement
                // with their current value passed in. The four plain string elements use
                // decodeStringElement instead.
                case 5: {
                    createdAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
                    n |= 0x20;
                    break;
                }
                case 6: {
                    expiresAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, expiresAt);
                    n |= 0x40;
                    break;
                }
                case 7: {
                    remainingSeconds = beginStructure.decodeLongElement(descriptor, 7);
                    n |= 0x80;
                    break;
                }
                // An index outside 0 to 7 is reported, and null is returned without endStructure
                // being called.
                default: {
                    ErrorReporter2.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new SessionShareSummary(n, id, url, title, source, size, createdAt, expiresAt, remainingSeconds);
    }

    @Override
    public final Serializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        final Serializer[] childSerializers = { instance, instance, instance, instance, LongSerializer.INSTANCE, ComposeHelpers2.ensureNonEmpty(instance), ComposeHelpers2.ensureNonEmpty(instance), null };
        // Slot 7 reuses the long serializer at slot 4, because size and remaining_seconds are both
        // longs.
        childSerializers[7] = childSerializers[4];
        return childSerializers;
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final EncodingSink encodingSink, final Object o) {
        final SessionShareSummary sessionShareSummary = (SessionShareSummary)o;
        // getClass throws NullPointerException on a null value before the structure is opened.
        sessionShareSummary.getClass();
        final ValueSchema descriptor = SessionShareSummarySerializer.descriptor;
        final CompositeEncoder beginStructure = encodingSink.beginStructure(descriptor);
        final String id = sessionShareSummary.id;
        final long remainingSeconds = sessionShareSummary.remainingSeconds;
        final String expiresAt = sessionShareSummary.expiresAt;
        final String createdAt = sessionShareSummary.createdAt;
        final long size = sessionShareSummary.size;
        final String source = sessionShareSummary.source;
        final String title = sessionShareSummary.title;
        final String url = sessionShareSummary.url;
        beginStructure.encodeStringElement(descriptor, 0, id);
        // A plain string element counts as default when it equals the empty string, a long when it
        // is 0, and a nullable string when it is null. For example, when every field is at its
        // default except id and remaining_seconds is 30, an encoder that does not ask for defaults
        // gets only elements 0 and 7.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(url, "")) {
            beginStructure.encodeStringElement(descriptor, 1, url);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(title, "")) {
            beginStructure.encodeStringElement(descriptor, 2, title);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(source, "")) {
            beginStructure.encodeStringElement(descriptor, 3, source);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || size != 0L) {
            beginStructure.encodeLongElement(descriptor, 4, size);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || createdAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || expiresAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, expiresAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || remainingSeconds != 0L) {
            beginStructure.encodeLongElement(descriptor, 7, remainingSeconds);
        }
        beginStructure.endStructure(descriptor);
    }
}
