// Stand-in for a material-icons image holder (R8 name; called only as ry9.d()): the art is missing, so the icon is a
// plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class ry9 {
    private static d24 icon;

    private ry9() {
    }

    public static synchronized d24 d() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Sync");
        }
        return icon;
    }
}
