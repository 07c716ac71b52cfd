// Stand-in for a material-icons image holder (renamed; called only as ReconnectIcon.build()): the art is missing, so the icon is a
// plain one-shape placeholder (a filled circle) built once.
package unnamed;

public final class ReconnectIcon {
    private static ImageVector icon;

    private ReconnectIcon() {
    }

    public static synchronized ImageVector build() {
        if (icon == null) {
            icon = VectorIcon.filledCircle("Outlined.Sync");
        }
        return icon;
    }
}
