// Stand-in for a renamed R8 merged lambda class (its kind index in the byte) that MathTextUtils wraps in a composable lambda: a plain class with no behaviour.
package unnamed;

public class HashParams {
    public HashParams(byte p0) {}
}
