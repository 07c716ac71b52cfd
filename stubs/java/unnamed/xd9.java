// Stand-in for a material-icons image holder (R8 name; called only as xd9.i()): the art is missing, so the icon is a
// plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class xd9 {
    private static d24 icon;

    private xd9() {
    }

    public static synchronized d24 i() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Circle");
        }
        return icon;
    }
}
