// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class HashParams {
    public HashParams() {}
    public HashParams(byte p0) {}
}
