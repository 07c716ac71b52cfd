// Stand-in for androidx.compose.ui.draw BlurKt (renamed holder): Modifier.blur(radius) as an element that keeps the
// radius; the stand-in draws nothing.
package unnamed;

public final class BlurModifiers {
    private BlurModifiers() {
    }

    public static Modifier3 blur(Modifier3 modifier, float radius) {
        return (Modifier3) modifier.then(new ValueElement("blur", radius));
    }
}
