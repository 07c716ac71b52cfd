// Stand-in for the onboarding header icon images (renamed holder): the art is missing, so each is a plain placeholder
// image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class HeaderIcons {
    public static final d24 connect = VectorIcon.placeholder("Connect");

    private HeaderIcons() {
    }
}
