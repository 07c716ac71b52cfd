// Stand-in for Media3 MediaCodecInfo (renamed): the name of a codec.
package unnamed;

public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
