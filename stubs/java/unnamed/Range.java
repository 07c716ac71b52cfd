// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Range<T0> {
    public Object item;
    public Range() {}
}
