// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class HexUtils {
    public HexUtils() {}
    public static <R> R toHex(byte[] p0) { return null; }
}
