// Stand-in for material-icons images (renamed holder): each icon is built once; the art is missing, so each is a plain
// placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class PlayIcon {
    private static final java.util.Map<String, d24> ICONS = new java.util.HashMap<>();

    private PlayIcon() {
    }

    private static synchronized d24 named(String name) {
        return ICONS.computeIfAbsent(name, VectorIcon::placeholder);
    }

    public static d24 get() {
        return named("PlayArrow");
    }
}
