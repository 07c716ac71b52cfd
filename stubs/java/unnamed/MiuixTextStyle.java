// Stand-in for a renamed link in the Compose text-style class chain (ve8 extends it): no members of its own.
package unnamed;

public class MiuixTextStyle extends Color2 {
    public MiuixTextStyle() {}
}
