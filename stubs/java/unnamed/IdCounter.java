// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class IdCounter {
    public static Object UPDATER;
    public IdCounter() {}
}
