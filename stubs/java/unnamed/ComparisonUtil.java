// Stand-in for kotlin.jvm.internal.Intrinsics (renamed): the same checks as Objects2.
package unnamed;

public class ComparisonUtil extends Objects2 {
}
