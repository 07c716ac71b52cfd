// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RichBlockKind {
    public static RichBlockKind Mermaid;
    public RichBlockKind() {}
}
