// Stand-in for kotlin KotlinNothingValueException throwing (renamed): marks code after a call that never returns.
package unnamed;

public abstract class FailureSupport {
    public static RuntimeException unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
