// Stand-in for a material-icons image holder (renamed; called only as SpeakerIcon.create()): the art is missing, so the icon is a
// plain one-shape placeholder (a filled circle) built once.
package unnamed;

public final class SpeakerIcon {
    private static d24 icon;

    private SpeakerIcon() {
    }

    public static synchronized d24 create() {
        if (icon == null) {
            icon = VectorIcon.placeholder("Filled.VolumeUp");
        }
        return icon;
    }
}
