// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MainDispatcherHolder {
    public static Object instance;
    public MainDispatcherHolder() {}
}
