// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RequestDefaults {
    public static Object INSTANCE;
    public Object extras;
    public Object precision;
    public Object scale;
    public Object sizeResolver;
    public RequestDefaults() {}
}
