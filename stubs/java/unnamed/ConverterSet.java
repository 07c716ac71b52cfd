// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ConverterSet {
    public Object converter;
    public ConverterSet() {}
}
