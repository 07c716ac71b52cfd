// Stand-in for material-icons-extended's cache of Icons.Outlined.Description (renamed): the built icon, once built.
package unnamed;

public final class DescriptionIconHolder {
    private DescriptionIconHolder() {
    }

    public static ImageVector description;
}
