// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OptionsResolver {
    public OptionsResolver() {}
    public OptionsResolver(RequestOptions p0, Object p1) {}
}
