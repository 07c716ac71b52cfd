// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MiuixTextStyle extends Color2 {
    public MiuixTextStyle() {}
}
