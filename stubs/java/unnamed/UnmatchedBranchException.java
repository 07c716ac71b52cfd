// Stand-in for kotlin.NoWhenBranchMatchedException (renamed): thrown when a `when` over a sealed type matches no branch.
package unnamed;

public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {}
}
