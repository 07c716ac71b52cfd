// Stand-in for material-icons' Filled.Save cache (renamed): the built icon, kept once it is built.
package unnamed;

public final class SaveIconCache {
    public static VectorIcon saveIcon;

    private SaveIconCache() {
    }
}
