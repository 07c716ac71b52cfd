// Stand-in for the app's send icon image (renamed holder): the art is missing, so ICON lazily builds a plain
// placeholder image named "Send" (see VectorIcon.placeholder).
package unnamed;

public final class SendIcons {
    public static final Lazy ICON = new Lazy(() -> VectorIcon.placeholder("Send"));

    private SendIcons() {
    }
}
