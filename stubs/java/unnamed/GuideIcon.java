// Stand-in for a material-icons image (renamed holder): built once; the art is missing, so it is a plain placeholder
// image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class GuideIcon {
    private static d24 icon;

    private GuideIcon() {
    }

    public static synchronized d24 get() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Guide");
        }
        return icon;
    }
}
