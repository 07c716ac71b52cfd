// Stand-in for a renamed R8 merged lambda class (its kind index in the byte) that ScrollMath keeps as a token: a plain class with no behaviour.
package unnamed;

public class ComparatorDelegate {
    public ComparatorDelegate(byte p0) {}
}
