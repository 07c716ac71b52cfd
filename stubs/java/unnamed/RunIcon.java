// Stand-in for a material-icons image holder (renamed): the icon is built once; the art is missing, so it is a plain
// placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class RunIcon {
    private static d24 icon;

    private RunIcon() {
    }

    public static synchronized d24 get() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Filled.PlayArrow");
        }
        return icon;
    }
}
