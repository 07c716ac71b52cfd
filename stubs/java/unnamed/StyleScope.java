// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StyleScope {
    public Object builder;
    public Object result;
    public StyleScope() {}
}
