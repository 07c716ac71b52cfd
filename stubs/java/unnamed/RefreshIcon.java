// Stand-in for material-icons' cache of Icons.Outlined.Refresh (renamed): the built icon, once built.
package unnamed;

public final class RefreshIcon {
    private RefreshIcon() {
    }

    public static ImageVector cached;
}
