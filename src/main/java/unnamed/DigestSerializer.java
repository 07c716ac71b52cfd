/*
 * Converts SessionObserverDigest to and from an eleven-element kotlinx.serialization structure.
 * The static descriptor fixes each field's index and whether it is optional, and childSerializers
 * lists a serializer for each index in the same order. Both deserialize and serialize address
 * fields by those indices. Decoding records one bit per decoded index in a mask, which goes to the
 * digest's constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SessionObserverDigest. Element indices follow the digest's mask constructor;
 * sessionKey, revision, updatedAt, headline and health are required (mask 737).
 */
public final class DigestSerializer implements GeneratedSerializer {
    public static final DigestSerializer INSTANCE = new DigestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional. The five false ones are
        // indices 0, 5, 6, 7 and 9, whose bits sum to 1 + 32 + 64 + 128 + 512 = 737.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ai.openclaw.app.SessionObserverDigest", INSTANCE, 11);
        d.addElement("sessionKey", false);
        d.addElement("agentId", true);
        d.addElement("sessionId", true);
        d.addElement("lifecycleRevision", true);
        d.addElement("runId", true);
        d.addElement("revision", false);
        d.addElement("updatedAt", false);
        d.addElement("headline", false);
        d.addElement("assessment", true);
        d.addElement("health", false);
        d.addElement("planProgress", true);
        descriptor = d;
    }

    private DigestSerializer() {
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static KSerializer nullableString() {
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }

    private static KSerializer nullablePlanProgress() {
        return BuiltinSerializersKt.getNullable(PlanProgress.SERIALIZER);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer s = StringSerializer.INSTANCE;
        // Entry i must match descriptor element i: plain strings at 0, 7 and 9, longs at 5 and 6,
        // nullable strings at 1 to 4 and 8, and a nullable PlanProgress at 10.
        return new KSerializer<?>[]{s, nullableString(), nullableString(), nullableString(), nullableString(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, s, nullableString(), s, nullablePlanProgress()};
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int mask = 0;
        // The array is indexed by element number, so each case can store into strings[index].
        // Slots 5 and 6 stay null because those elements are longs, held in revision and
        // updatedAt.
        String[] strings = new String[10];
        long revision = 0L;
        long updatedAt = 0L;
        PlanProgress planProgress = null;
        while (true) {
            // The decoder may return indices in any order, so the loop runs until DECODE_DONE
            // instead of reading a fixed sequence.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: case 7: case 9:
                    strings[index] = in.decodeStringElement(descriptor, index);
                    break;
                case 1: case 2: case 3: case 4: case 8:
                    // The current slot value is passed as the previous value, so a repeated
                    // element is decoded over what is already there and the later one is kept.
                    strings[index] = (String) in.decodeNullableSerializableElement(descriptor, index, nullableString(), strings[index]);
                    break;
                case 5:
                    revision = in.decodeLongElement(descriptor, 5);
                    break;
                case 6:
                    updatedAt = in.decodeLongElement(descriptor, 6);
                    break;
                case 10:
                    planProgress = (PlanProgress) in.decodeNullableSerializableElement(descriptor, 10, nullablePlanProgress(), planProgress);
                    break;
                default:
                    SerializerErrors.unknownField(index);
                    return null;
            }
            // A payload with only the required fields gives a mask of 737. Adding agentId (index
            // 1) gives 737 | 2 = 739. A repeated index leaves the mask unchanged.
            mask |= 1 << index;
        }
        in.endStructure(descriptor);
        // Elements absent from the input reach the constructor as null or 0L, alongside the mask
        // of the elements that were present.
        return new SessionObserverDigest(mask, strings[0], strings[1], strings[2], strings[3], strings[4], revision, updatedAt, strings[7], strings[8], strings[9], planProgress);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SessionObserverDigest digest = (SessionObserverDigest) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, digest.sessionKey);
        // Optional elements are written when not null or when the format asks for defaults.
        String[] optional = {digest.agentId, digest.sessionId, digest.lifecycleRevision, digest.runId};
        for (int i = 0; i < optional.length; i++) {
            // Index i + 1 maps the array onto elements 1 to 4. Each one is skipped only when it is
            // null and the format does not ask for defaults.
            if (out.shouldEncodeElementDefault(descriptor, i + 1) || optional[i] != null) {
                out.encodeNullableSerializableElement(descriptor, i + 1, StringSerializer.INSTANCE, optional[i]);
            }
        }
        out.encodeLongElement(descriptor, 5, digest.revision);
        out.encodeLongElement(descriptor, 6, digest.updatedAt);
        out.encodeStringElement(descriptor, 7, digest.headline);
        if (out.shouldEncodeElementDefault(descriptor, 8) || digest.assessment != null) {
            out.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, digest.assessment);
        }
        out.encodeStringElement(descriptor, 9, digest.health);
        if (out.shouldEncodeElementDefault(descriptor, 10) || digest.planProgress != null) {
            out.encodeNullableSerializableElement(descriptor, 10, PlanProgress.SERIALIZER, digest.planProgress);
        }
        out.endStructure(descriptor);
    }
}
