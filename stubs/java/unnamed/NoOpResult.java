// Stand-in for kotlin.Unit under another renamed holder (see VoidResult): INSTANCE hands out kotlin.Unit.INSTANCE.
package unnamed;

public class NoOpResult {
    public static Object INSTANCE = kotlin.Unit.INSTANCE;
    public NoOpResult() {}
}
