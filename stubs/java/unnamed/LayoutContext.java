// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayoutContext {
    public Object buffer;
    public Object data;
    public int selectionEnd;
    public int selectionStart;
    public Object text;
    public LayoutContext() {}
    public char charAt(int p0) { return '\0'; }
    public <R> R delete(int p0, int p1) { return null; }
    public <R> R k() { return null; }
    public <R> R m() { return null; }
    public <R> R r() { return null; }
    public <R> R readBytes() { return null; }
    public <R> R readBytes(int p0) { return null; }
    public <R> R readChar() { return null; }
    public <R> R readRemaining() { return null; }
    public <R> R readShort() { return null; }
    public <R> R readU8() { return null; }
    public <R> R readUnsignedShort() { return null; }
}
