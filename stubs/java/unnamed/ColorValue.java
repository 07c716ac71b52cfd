// Stand-in for a boxed Compose Color (renamed): a packed colour long, as Defaults6's default colour.
package unnamed;

public class ColorValue {
    public ColorValue(kotlin.Unit p0) {}
}
