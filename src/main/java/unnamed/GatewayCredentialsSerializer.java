/*
 * Serializes and deserializes GatewayCredentials as a structure of three nullable strings: token,
 * bootstrapToken and password, at element indexes 0, 1 and 2. The static block builds one
 * descriptor, and every method passes that same descriptor to the encoder or decoder. deserialize
 * takes elements in whatever order the decoder reports them and records each one seen in a bit
 * mask. serialize writes an element only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

public final class GatewayCredentialsSerializer implements TypedSerializer {

    public static final GatewayCredentialsSerializer INSTANCE;

    private static final ValueSchema descriptor;

    static {
        INSTANCE = new GatewayCredentialsSerializer();
        // The count 3 matches the three add calls, and the order of the adds gives each name the
        // element index used below.
        final BufferSnapshot bufferSnapshot = new BufferSnapshot("ai.openclaw.app.GatewayCredentials", INSTANCE, 3);
        bufferSnapshot.add("token", true);
        bufferSnapshot.add("bootstrapToken", true);
        bufferSnapshot.add("password", true);
        descriptor = bufferSnapshot;
    }

    @Override
    public final Object deserialize(final ValueReader valueReader) {
        final ValueSchema descriptor = GatewayCredentialsSerializer.descriptor;
        final CompositeDecoder beginStructure = valueReader.beginStructure(descriptor);
        String token = null;
        String password = null;
        String bootstrapToken = null;
        // n is a bit mask of the elements actually read: 0x1 token, 0x2 bootstrapToken, 0x4
        // password. For input holding only token and password, n ends as 0x5 and bootstrapToken
        // stays null.
        int n = 0;
        int running = 1;
        while (running != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // When decodeElementIndex returns -1 the loop ends. Any index outside 0 to 2 is
            // reported, and the method returns null without calling endStructure.
            if (decodeElementIndex == -1) {
                running = 0;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        ErrorReporter2.reportUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    password = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, password);
                    n |= 0x4;
                } else {
                    bootstrapToken = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, bootstrapToken);
                    n |= 0x2;
                }
            } else {
                token = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, token);
                n |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes in as the third constructor argument, between bootstrapToken and password.
        return new GatewayCredentials(token, bootstrapToken, n, password);
    }

    @Override
    public final Serializer[] childSerializers() {
        // All three children are the string serializer passed through
        // ComposeHelpers2.ensureNonEmpty, in element order.
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new Serializer[] { ComposeHelpers2.ensureNonEmpty(instance), ComposeHelpers2.ensureNonEmpty(instance), ComposeHelpers2.ensureNonEmpty(instance) };
    }

    @Override
    public final ValueSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final EncodingSink encodingSink, final Object o) {
        final GatewayCredentials gatewayCredentials = (GatewayCredentials)o;
        // getClass throws NullPointerException if the value is null, before the structure is
        // opened.
        gatewayCredentials.getClass();
        final String password = gatewayCredentials.password;
        final String bootstrapToken = gatewayCredentials.bootstrapToken;
        final String token = gatewayCredentials.token;
        final ValueSchema descriptor = GatewayCredentialsSerializer.descriptor;
        final CompositeEncoder beginStructure = encodingSink.beginStructure(descriptor);
        // A null field is skipped unless shouldEncodeElementDefault returns true for this
        // descriptor; in that case it is written as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || token != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, token);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || bootstrapToken != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, bootstrapToken);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || password != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, password);
        }
        beginStructure.endStructure(descriptor);
    }
}
