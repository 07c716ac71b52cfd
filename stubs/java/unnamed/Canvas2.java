// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Canvas2 {
    public Object payload;
    public int size;
    public Canvas2() {}
    public Canvas2(int p0) {}
    public <R> R acquire() { return null; }
    public <R> R q(byte[] p0) { return null; }
    public <R> R s(byte[] p0) { return null; }
    public <R> R w(short p0) { return null; }
    public <R> R writeArray(byte[] p0) { return null; }
    public <R> R writeByteArray(byte[] p0) { return null; }
    public <R> R writeBytes(byte[] p0) { return null; }
    public <R> R writeChar(char p0) { return null; }
    public <R> R writeRange(byte[] p0, int p1, int p2) { return null; }
    public <R> R writeShort(short p0) { return null; }
    public <R> R writeU8(short p0) { return null; }
    public <R> R writeUnsignedShort(Integer p0) { return null; }
}
