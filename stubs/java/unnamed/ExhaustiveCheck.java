// Stand-in for Kotlin's NoWhenBranchMatched intrinsic (renamed): fail() throws kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class ExhaustiveCheck {
    private ExhaustiveCheck() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
