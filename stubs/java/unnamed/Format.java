// Stand-in for Media3 Format (renamed): an immutable track format copied from a FormatBuilder.
package unnamed;

public final class Format {
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int pcmEncoding;
    public final int sampleRate;
    public final int flags;

    public Format(FormatBuilder builder) {
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.pcmEncoding = builder.pcmEncoding;
        this.sampleRate = builder.sampleRate;
        this.flags = builder.flags;
    }

    @Override
    public String toString() {
        return "Format(" + containerMimeType + ", " + sampleMimeType + ", " + channelCount + ", " + sampleRate + ")";
    }
}
