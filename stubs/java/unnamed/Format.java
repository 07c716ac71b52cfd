// Stand-in for Media3 Format (renamed): a track format.
package unnamed;

public final class Format {
    public String containerMimeType;
    public String sampleMimeType;
    public int channelCount;
    public int sampleRate;
}
