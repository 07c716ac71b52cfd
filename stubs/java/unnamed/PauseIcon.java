// Stand-in for a material-icons image holder (renamed): the icon is built once; the art is missing, so it is a plain
// placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class PauseIcon {
    private static d24 icon;

    private PauseIcon() {
    }

    public static synchronized d24 get() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Filled.Pause");
        }
        return icon;
    }
}
