// Stand-in for a material-icons image holder (renamed; called only as MicNoneIcon.buildIcon()): the art is missing, so the icon is a
// plain one-shape placeholder (a filled circle) built once.
package unnamed;

public final class MicNoneIcon {
    private static ImageVector icon;

    private MicNoneIcon() {
    }

    public static synchronized ImageVector buildIcon() {
        if (icon == null) {
            icon = VectorIcon.filledCircle("Outlined.MicNone");
        }
        return icon;
    }
}
