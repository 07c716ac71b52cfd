/*
 * Converts a cached gateway profile record to and from an 11-element encoder/decoder structure,
 * described by one shared descriptor built in the static initializer. deserialize reads elements
 * in whatever order the decoder reports their indices, records each one seen in a bit mask, and
 * passes the mask and the values to the profile constructor. serialize always writes the two
 * required strings, and writes each optional field only when it differs from its starting value or
 * when the encoder asks for it. All three methods address fields by descriptor index and share the
 * lazy serializer array on the profile class for the emails list.
 */
package unnamed;

import java.util.List;

public final class CachedGatewayProfileSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor constructor takes
     * this instance as its serializer.
     */
    public static final CachedGatewayProfileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CachedGatewayProfileSerializer serializer = new CachedGatewayProfileSerializer();
        INSTANCE = serializer;
        // The count 11 must equal the number of addElement calls below. Each element's index is
        // its call order, and both the switch in deserialize and the index arguments in serialize
        // depend on that order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ai.openclaw.app.CachedGatewayProfile", serializer, 11);
        // Only the first two elements are marked non-optional, and they are the two that serialize
        // writes unconditionally.
        generatedDescriptor.addElement("gatewayId", false);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("displayName", true);
        generatedDescriptor.addElement("emails", true);
        generatedDescriptor.addElement("avatarMime", true);
        generatedDescriptor.addElement("hasAvatar", true);
        generatedDescriptor.addElement("updatedAtMs", true);
        generatedDescriptor.addElement("avatarRevision", true);
        generatedDescriptor.addElement("canEdit", true);
        generatedDescriptor.addElement("githubLogin", true);
        generatedDescriptor.addElement("fetchedAtMs", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only slot 3, the emails list serializer, is read from this array; getValue resolves it
        // when first needed.
        Lazy[] serializers = CachedGatewayProfile.childSerializers;
        String githubLogin = null;
        String gatewayId = null;
        String displayName = null;
        List emails = null;
        String avatarMime = null;
        String avatarRevision = null;
        // When an element is absent from the input, its local keeps this starting value (0, false
        // or null) and its mask bit stays clear; both are passed to the constructor.
        long updatedAtMs = 0;
        long fetchedAtMs = 0;
        // Bit (1 << index) is set for each decoded element. For example, input holding only
        // gatewayId, id and hasAvatar gives 1 | 2 | 32 = 35.
        int presentMask = 0;
        boolean hasAvatar = false;
        boolean canEdit = false;
        boolean reading = true;
        String id = null;
        while (reading) {
            // The loop ends only when the decoder returns -1; indices can arrive in any order.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    gatewayId = composite.decodeStringElement(serialDescriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    id = composite.decodeStringElement(serialDescriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    // The value already held, null until this element is first seen, is passed as
                    // the previous value, so a repeated element is decoded with the earlier result
                    // available.
                    displayName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, displayName);
                    presentMask |= 4;
                    break;
                case 3:
                    // Uses the same slot-3 serializer that childSerializers lists at index 3,
                    // through a non-nullable decode.
                    emails = (List) composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), emails);
                    presentMask |= 8;
                    break;
                case 4:
                    avatarMime = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, avatarMime);
                    presentMask |= 16;
                    break;
                case 5:
                    hasAvatar = composite.decodeBooleanElement(serialDescriptor, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    updatedAtMs = composite.decodeLongElement(serialDescriptor, 6);
                    presentMask |= 64;
                    break;
                case 7:
                    avatarRevision = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, avatarRevision);
                    presentMask |= 128;
                    break;
                case 8:
                    canEdit = composite.decodeBooleanElement(serialDescriptor, 8);
                    presentMask |= 256;
                    break;
                case 9:
                    githubLogin = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, githubLogin);
                    presentMask |= 512;
                    break;
                case 10:
                    fetchedAtMs = composite.decodeLongElement(serialDescriptor, 10);
                    presentMask |= 1024;
                    break;
                default:
                    // Any index outside 0..10 is logged and null is returned straight away,
                    // without reaching endStructure.
                    ErrorLogs.unknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new CachedGatewayProfile(presentMask, gatewayId, id, displayName, emails, avatarMime, hasAvatar, updatedAtMs, avatarRevision, canEdit, githubLogin, fetchedAtMs);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = CachedGatewayProfile.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must mirror the descriptor. The nullable wrappers at indices 2, 4, 7 and 9 match
        // the four nullable decodes in deserialize.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CachedGatewayProfile profile = (CachedGatewayProfile) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CachedGatewayProfile.childSerializers;
        // Required fields are written regardless of their values.
        composite.encodeStringElement(serialDescriptor, 0, profile.gatewayId);
        composite.encodeStringElement(serialDescriptor, 1, profile.id);
        // f(...) tells whether default values have to be written as well.
        if (composite.f(serialDescriptor) || profile.displayName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, profile.displayName);
        }
        // The emails element is left out when the list equals the shared empty list.
        if (composite.f(serialDescriptor) || !ComparisonUtil.areEqual(profile.emails, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), profile.emails);
        }
        if (composite.f(serialDescriptor) || profile.avatarMime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, profile.avatarMime);
        }
        // Booleans are written only when true. If hasAvatar is false and defaults are not
        // requested, element 5 is absent, and deserialize leaves it false with bit 32 clear.
        if (composite.f(serialDescriptor) || profile.hasAvatar) {
            composite.encodeBooleanElement(serialDescriptor, 5, profile.hasAvatar);
        }
        // Longs are written only when non-zero, so a timestamp of 0 does not appear in the output.
        if (composite.f(serialDescriptor) || profile.updatedAtMs != 0) {
            composite.encodeLongElement(serialDescriptor, 6, profile.updatedAtMs);
        }
        if (composite.f(serialDescriptor) || profile.avatarRevision != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, profile.avatarRevision);
        }
        if (composite.f(serialDescriptor) || profile.canEdit) {
            composite.encodeBooleanElement(serialDescriptor, 8, profile.canEdit);
        }
        if (composite.f(serialDescriptor) || profile.githubLogin != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, profile.githubLogin);
        }
        if (composite.f(serialDescriptor) || profile.fetchedAtMs != 0) {
            composite.encodeLongElement(serialDescriptor, 10, profile.fetchedAtMs);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
