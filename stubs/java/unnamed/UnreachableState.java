// Stand-in for kotlin's unmatched-when throw (NoWhenBranchMatchedException) and a failed state check (renamed).
package unnamed;

public final class UnreachableState {
    private UnreachableState() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        fail();
    }

    public static void unreachable() {
        fail();
    }

    public static void raise() {
        fail();
    }
}
