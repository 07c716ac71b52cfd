package unnamed;

/**
 * The gateway's reply to a text-to-speech request: the audio as base64, the provider that made it,
 * and optionally its output format, MIME type and file extension.
 */
public final class TtsSpeakResponse {
    public final String audioBase64;
    public final String provider;
    public final String outputFormat;
    public final String mimeType;
    public final String fileExtension;

    /**
     * Bits 0 and 1 of seen (audioBase64, provider) must be set; bits 2 to 4 mark the optional
     * fields, which are null when their bit is clear.
     */
    public TtsSpeakResponse(int seen, String audioBase64, String provider, String outputFormat, String mimeType, String fileExtension) {
        if ((seen & 3) != 3) {
            MissingFieldsReporter.throwMissingFields(seen, 3, TtsSpeakResponseSerializer.INSTANCE.d());
        }
        this.audioBase64 = audioBase64;
        this.provider = provider;
        this.outputFormat = (seen & 4) == 0 ? null : outputFormat;
        this.mimeType = (seen & 8) == 0 ? null : mimeType;
        this.fileExtension = (seen & 16) == 0 ? null : fileExtension;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TtsSpeakResponse)) {
            return false;
        }
        TtsSpeakResponse o = (TtsSpeakResponse) other;
        return java.util.Objects.equals(audioBase64, o.audioBase64) && java.util.Objects.equals(provider, o.provider)
                && java.util.Objects.equals(outputFormat, o.outputFormat) && java.util.Objects.equals(mimeType, o.mimeType)
                && java.util.Objects.equals(fileExtension, o.fileExtension);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(audioBase64, provider, outputFormat, mimeType, fileExtension);
    }

    @Override
    public String toString() {
        return "TtsSpeakResponse(audioBase64=" + audioBase64 + ", provider=" + provider + ", outputFormat=" + outputFormat
                + ", mimeType=" + mimeType + ", fileExtension=" + fileExtension + ")";
    }
}
