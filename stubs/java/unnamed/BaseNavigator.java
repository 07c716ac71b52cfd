// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BaseNavigator {
    public BaseNavigator() {}
    public BaseNavigator(byte p0) {}
}
