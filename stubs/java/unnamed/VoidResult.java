// Stand-in for kotlin.Unit under a renamed holder (what a lambda with no result returns): INSTANCE hands out kotlin.Unit.INSTANCE.
package unnamed;

public class VoidResult {
    public static Object INSTANCE = kotlin.Unit.INSTANCE;
    public VoidResult() {}
}
