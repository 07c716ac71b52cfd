// Stand-in for kotlin.NoWhenBranchMatchedException raising (renamed).
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
