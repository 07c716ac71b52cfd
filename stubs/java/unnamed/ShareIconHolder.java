// Stand-in for material-icons' cache of Icons.Outlined.Share (renamed): the built icon, once built.
package unnamed;

public final class ShareIconHolder {
    private ShareIconHolder() {
    }

    public static ImageVector icon;
}
