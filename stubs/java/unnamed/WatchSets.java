// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class WatchSets {
    public static WatchSet EMPTY;
    public WatchSets() {}
}
