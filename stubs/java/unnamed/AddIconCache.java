// Stand-in for the material-icons Filled.Add holder (renamed): the cached icon, which its caller builds on first use.
package unnamed;

public final class AddIconCache {
    public static d24 a;

    private AddIconCache() {
    }
}
