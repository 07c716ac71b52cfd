// Stand-in for a material-icons image holder (R8 name; called only as yca.h()): the art is missing, so the icon is a
// plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class yca {
    private static d24 icon;

    private yca() {
    }

    public static synchronized d24 h() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Place");
        }
        return icon;
    }
}
