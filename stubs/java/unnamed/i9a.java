// Stand-in for a material-icons image holder (R8 name; called only as i9a.a()): the art is missing, so the icon is a
// plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class i9a {
    private static d24 icon;

    private i9a() {
    }

    public static synchronized d24 a() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Warning");
        }
        return icon;
    }
}
