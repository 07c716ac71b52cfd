/*
 * Converts ChatTranscriptMarker values to and from a serialized form with four fields: a required
 * kind string, an optional id string, and optional tokensBefore and tokensAfter doubles. The
 * static descriptor lists the field names in index order, and decoding, encoding and b all address
 * fields by those indexes. Reordering the l calls would therefore shift every mapping. Decoding
 * collects fields in any order and passes a bit mask of the ones seen to the ChatTranscriptMarker
 * constructor.
 */
package unnamed;

public final class ChatTranscriptMarkerSerializer implements oo3 {
    public static final ChatTranscriptMarkerSerializer INSTANCE = new ChatTranscriptMarkerSerializer();
    private static final u97 descriptor;

    static {
        // The true flag marks the last three names optional, and kind alone is passed false.
        ma6 serialDescriptor = new ma6("ai.openclaw.app.chat.ChatTranscriptMarker", INSTANCE, 4);
        serialDescriptor.l("kind", false);
        serialDescriptor.l("id", true);
        serialDescriptor.l("tokensBefore", true);
        serialDescriptor.l("tokensAfter", true);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.oo3
    public final Object a(m82 input) {
        u97 valueSchema = descriptor;
        ox1 decoder = input.c(valueSchema);
        String kind = null;
        int mask = 0;
        boolean reading = true;
        Double tokensBefore = null;
        Double tokensAfter = null;
        String id = null;
        while (reading) {
            // h yields the next field index present, or -1 at the end. Each case sets bit 1 <<
            // index, so input with only kind and tokensAfter gives mask 1 | 8 = 9.
            int index = decoder.h(valueSchema);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = decoder.n(valueSchema, 0);
                    mask |= 1;
                    break;
                case 1:
                    id = (String) decoder.x(valueSchema, 1, hy7.a, id);
                    mask |= 2;
                    break;
                case 2:
                    tokensBefore = (Double) decoder.x(valueSchema, 2, bl2.a, tokensBefore);
                    mask |= 4;
                    break;
                case 3:
                    tokensAfter = (Double) decoder.x(valueSchema, 3, bl2.a, tokensAfter);
                    mask |= 8;
                    break;
                // An index outside 0 to 3 is handed to u26.d, and null is returned without
                // decoder.a being called.
                default:
                    u26.d(index);
                    return null;
            }
        }
        decoder.a(valueSchema);
        return new ChatTranscriptMarker(mask, kind, id, tokensBefore, tokensAfter);
    }

    @Override // unnamed.oo3
    public final td4[] b() {
        hy7 stringSerializer = hy7.a;
        td4 nullableString = qga.e(stringSerializer);
        bl2 doubleSerializer = bl2.a;
        // Entries follow field index order, with qga.e wrapping the serializers of the three
        // optional fields.
        return new td4[]{stringSerializer, nullableString, qga.e(doubleSerializer), qga.e(doubleSerializer)};
    }

    @Override // unnamed.oo3
    public final u97 d() {
        return descriptor;
    }

    @Override // unnamed.oo3
    public final void c(xs2 output, Object obj) {
        ChatTranscriptMarker value = (ChatTranscriptMarker) obj;
        value.getClass();
        u97 valueSchema = descriptor;
        px1 encoder = output.c(valueSchema);
        encoder.w(valueSchema, 0, value.kind);
        // Optional fields are written only when non-null, unless encoder.f returns true. A marker
        // with null id, tokensBefore and tokensAfter therefore encodes just kind.
        if (encoder.f(valueSchema) || value.id != null) {
            encoder.z(valueSchema, 1, hy7.a, value.id);
        }
        if (encoder.f(valueSchema) || value.tokensBefore != null) {
            encoder.z(valueSchema, 2, bl2.a, value.tokensBefore);
        }
        if (encoder.f(valueSchema) || value.tokensAfter != null) {
            encoder.z(valueSchema, 3, bl2.a, value.tokensAfter);
        }
        encoder.a(valueSchema);
    }
}
