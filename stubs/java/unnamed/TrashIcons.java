// Stand-in for material-icons images (renamed holder): the art is missing, so the icon is a plain placeholder image under
// its name (see VectorIcon.placeholder), built once.
package unnamed;

public final class TrashIcons {
    private static d24 icon;

    private TrashIcons() {
    }

    public static synchronized d24 trash() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Trash");
        }
        return icon;
    }
}
