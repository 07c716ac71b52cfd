// Stand-in for the Compose material icons' AutoMirrored.Filled.ExitToApp holder (R8 name): the icon, built on first use by its caller, is kept in c.
package unnamed;

public final class n9a {
    public static d24 c;

    private n9a() {
    }
}
