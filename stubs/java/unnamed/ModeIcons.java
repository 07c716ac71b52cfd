// Stand-in for the app's composer-bar icon image (renamed holder): the art is missing, so it is a plain placeholder
// image under the icon's name (see VectorIcon.placeholder), built once.
package unnamed;

public final class ModeIcons {
    private static d24 icon;

    private ModeIcons() {
    }

    public static synchronized ImageVector modeIcon() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Mode");
        }
        return icon;
    }
}
