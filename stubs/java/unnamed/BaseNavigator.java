// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BaseNavigator {
    public BaseNavigator() {}
    public BaseNavigator(byte p0) {}
    public Object createCipher(int p0, byte[] p1) { return null; }
    public <R> R dispatch() { return null; }
    public int[] getNextBoundaryRange(int p0) { return null; }
    public int[] getPreviousBoundaryRange(int p0) { return null; }
}
