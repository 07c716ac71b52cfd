/*
 * Converts TtsSpeakResponse values to and from a five-field serialized form: required audioBase64
 * and provider strings, and optional outputFormat, mimeType and fileExtension strings. The
 * descriptor fixes each field's index, and decoding, encoding and the array from b all follow that
 * order. Decoding accepts fields in any order and passes a mask with bit 1 << index per field seen
 * to the TtsSpeakResponse constructor.
 */
package unnamed;

public final class TtsSpeakResponseSerializer implements oo3 {
    public static final TtsSpeakResponseSerializer INSTANCE = new TtsSpeakResponseSerializer();
    private static final u97 descriptor;

    static {
        ma6 serialDescriptor = new ma6("ai.openclaw.app.chat.TtsSpeakResponse", INSTANCE, 5);
        // false marks the first two names required, and true marks the last three optional.
        serialDescriptor.l("audioBase64", false);
        serialDescriptor.l("provider", false);
        serialDescriptor.l("outputFormat", true);
        serialDescriptor.l("mimeType", true);
        serialDescriptor.l("fileExtension", true);
        descriptor = serialDescriptor;
    }

    @Override // unnamed.oo3
    public final Object a(m82 input) {
        u97 valueSchema = descriptor;
        ox1 decoder = input.c(valueSchema);
        int mask = 0;
        boolean reading = true;
        String audioBase64 = null;
        String provider = null;
        String outputFormat = null;
        String mimeType = null;
        String fileExtension = null;
        while (reading) {
            // For example, input with audioBase64, provider and mimeType gives mask 1 | 2 | 8 =
            // 11. Required fields are read with n, and optional ones through x with hy7.a and the
            // value read so far.
            int index = decoder.h(valueSchema);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    audioBase64 = decoder.n(valueSchema, 0);
                    mask |= 1;
                    break;
                case 1:
                    provider = decoder.n(valueSchema, 1);
                    mask |= 2;
                    break;
                case 2:
                    outputFormat = (String) decoder.x(valueSchema, 2, hy7.a, outputFormat);
                    mask |= 4;
                    break;
                case 3:
                    mimeType = (String) decoder.x(valueSchema, 3, hy7.a, mimeType);
                    mask |= 8;
                    break;
                case 4:
                    fileExtension = (String) decoder.x(valueSchema, 4, hy7.a, fileExtension);
                    mask |= 16;
                    break;
                // An unknown index is handed to u26.d, and null is returned before decoder.a runs.
                default:
                    u26.d(index);
                    return null;
            }
        }
        decoder.a(valueSchema);
        return new TtsSpeakResponse(mask, audioBase64, provider, outputFormat, mimeType, fileExtension);
    }

    @Override // unnamed.oo3
    public final td4[] b() {
        hy7 stringSerializer = hy7.a;
        // Entries line up with field indexes, and qga.e wraps the string serializer for the three
        // optional fields.
        return new td4[]{stringSerializer, stringSerializer, qga.e(stringSerializer), qga.e(stringSerializer), qga.e(stringSerializer)};
    }

    @Override // unnamed.oo3
    public final u97 d() {
        return descriptor;
    }

    @Override // unnamed.oo3
    public final void c(xs2 output, Object obj) {
        TtsSpeakResponse value = (TtsSpeakResponse) obj;
        value.getClass();
        u97 valueSchema = descriptor;
        px1 encoder = output.c(valueSchema);
        // Required strings are always written, while optional ones are skipped when null unless
        // encoder.f returns true. A null outputFormat with mimeType set writes indexes 0, 1 and 3,
        // plus 4 if fileExtension is set.
        encoder.w(valueSchema, 0, value.audioBase64);
        encoder.w(valueSchema, 1, value.provider);
        if (encoder.f(valueSchema) || value.outputFormat != null) {
            encoder.z(valueSchema, 2, hy7.a, value.outputFormat);
        }
        if (encoder.f(valueSchema) || value.mimeType != null) {
            encoder.z(valueSchema, 3, hy7.a, value.mimeType);
        }
        if (encoder.f(valueSchema) || value.fileExtension != null) {
            encoder.z(valueSchema, 4, hy7.a, value.fileExtension);
        }
        encoder.a(valueSchema);
    }
}
