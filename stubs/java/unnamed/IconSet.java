// Stand-in for a material-icons image holder (renamed; called as IconSet.check(), Icons.Filled.Check): the art is missing, so
// the icon is a plain placeholder image under its name (see VectorIcon.placeholder), built once.
package unnamed;

public final class IconSet {
    private static d24 check;

    private IconSet() {
    }

    public static synchronized d24 check() {
        if (check == null) {
            check = VectorIcon.placeholder("Filled.Check");
        }
        return check;
    }
}
