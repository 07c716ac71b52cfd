// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RequestOptions {
    public static Object STANDARD;
    public RequestOptions() {}
}
