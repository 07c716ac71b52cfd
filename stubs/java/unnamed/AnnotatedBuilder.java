// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AnnotatedBuilder {
    public AnnotatedBuilder() {}
    public <R> R append(String p0) { return null; }
    public <R> R build() { return null; }
    public <R> R pop(int p0) { return null; }
    public int pushStyle(TextSpanStyle p0) { return 0; }
}
