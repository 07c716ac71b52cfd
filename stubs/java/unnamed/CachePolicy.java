// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CachePolicy {
    public static Object DISABLED;
    public CachePolicy() {}
}
