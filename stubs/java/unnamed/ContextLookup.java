// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ContextLookup {
    public ContextLookup() {}
    public static <R> R currentValueOf(Object p0, Object p1) { return null; }
}
