// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class UnspecifiedForeground {
    public static UnspecifiedForeground INSTANCE = new UnspecifiedForeground();
    public UnspecifiedForeground() {}
}
