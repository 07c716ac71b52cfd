// Stand-in for the app's composer-bar icon image (renamed holder): the art is missing, so it is a plain placeholder
// image under the icon's name (see VectorIcon.placeholder), built once.
package unnamed;

public final class TrailingIcons {
    private static d24 icon;

    private TrailingIcons() {
    }

    public static synchronized ImageVector trailingIcon() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Trailing");
        }
        return icon;
    }
}
