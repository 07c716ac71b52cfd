// Stand-in for Compose path helpers (renamed): a builder that starts with a move.
package unnamed;

public class PathBuilders {
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
