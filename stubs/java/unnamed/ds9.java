// Stand-in for a material-icons image holder (R8 name; called only as ds9.a()): the art is missing, so the icon is a
// plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class ds9 {
    private static d24 icon;

    private ds9() {
    }

    public static synchronized d24 a() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Close");
        }
        return icon;
    }
}
