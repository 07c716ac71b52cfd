// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StateChecks {
    public StateChecks() {}
    public static <R> R fail(String p0) { return null; }
}
