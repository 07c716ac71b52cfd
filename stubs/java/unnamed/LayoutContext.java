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
}
