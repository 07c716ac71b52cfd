// Stand-in for Media3 Format.Builder (renamed): the fields a track format is built from (-1 means unset).
package unnamed;

public final class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int pcmEncoding = -1;
    public int sampleRate = -1;
    public int flags;
}
