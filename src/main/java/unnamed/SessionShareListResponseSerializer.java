/*
 * kotlinx.serialization serializer for SessionShareListResponse, a structure with one optional
 * element, "shares", at index 0. Decoding loops over element indices until the decoder returns -1
 * and passes a presence mask to the response constructor. Encoding writes the list only when the
 * check before it passes. Both directions take the list serializer lazily from
 * SessionShareListResponse.childSerializers.
 */
package unnamed;

import java.util.List;

public final class SessionShareListResponseSerializer implements GeneratedSerializer {
    public static final SessionShareListResponseSerializer INSTANCE = new SessionShareListResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element is declared, and true marks "shares" as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ai.openclaw.app.SessionShareListResponse", INSTANCE, 1);
        generatedDescriptor.addElement("shares", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SessionShareListResponse.childSerializers;
        List list2 = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int h = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                z = false;
            } else {
                if (h != 0) {
                    // Any index other than 0 or -1 goes to SerializerErrors.unknownField, and no
                    // response is built.
                    SerializerErrors.unknownField(h);
                    return null;
                }
                // The list decoded so far is passed back as the old value, so a repeated "shares"
                // key is decoded again with it.
                list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), list2);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // i is 1 only when "shares" was decoded; when the key is absent, the constructor gets mask
        // 0 and a null list.
        return new SessionShareListResponse(i, list2);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SessionShareListResponse response = (SessionShareListResponse) value;
        List shares = response.shares;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SessionShareListResponse.childSerializers;
        // The list is written only when it differs from the empty default or defaults are forced.
        if (compositeEncoder.f(serialDescriptor) || !Intrinsics.areEqual(shares, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), shares);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) SessionShareListResponse.childSerializers[0].getValue()};
    }
}
