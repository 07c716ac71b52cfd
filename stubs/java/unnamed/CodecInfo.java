// Stand-in for Media3 MediaCodecInfo (renamed): the name of a codec.
package unnamed;

public class CodecInfo {
    public String name;
}
