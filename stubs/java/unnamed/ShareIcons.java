// Stand-in for material-icons images (renamed holder): the art is missing, so the icon is a plain placeholder image under
// its name (see VectorIcon.placeholder), built once.
package unnamed;

public final class ShareIcons {
    private static d24 icon;

    private ShareIcons() {
    }

    public static synchronized d24 share() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Share");
        }
        return icon;
    }
}
