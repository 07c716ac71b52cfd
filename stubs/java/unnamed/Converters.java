// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Converters {
    public static ConverterSet DEFAULT;
    public Converters() {}
}
