// Stand-in for Compose path helpers (renamed): a new path, or a builder that starts with a move.
package unnamed;

public class PathFactory {
    public static VectorPath create() {
        return new VectorPath();
    }

    public static PathBuilder moveTo(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
