// Stand-in for R8-outlined kotlin throw helpers (renamed): the exceptions Kotlin throws for an unmatched `when`
// and a failed requireNotNull/checkNotNull.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
