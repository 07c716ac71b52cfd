// Stand-in for material-icons images and material3 Icon (renamed holder): c() is the Check icon, a plain placeholder
// image (the art is missing, see VectorIcon.placeholder).
package unnamed;

public final class Icons {
    private static d24 check;

    private Icons() {
    }

    public static synchronized d24 c() {
        if (check == null) {
            check = VectorIcon.placeholder("Check");
        }
        return check;
    }
}
