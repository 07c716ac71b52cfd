// Stand-in for androidx.compose.foundation.shape CircleShape (renamed holder), see Shapes.
package unnamed;

public final class ScrollIndicator {
    public static final Shapes.Rounded circle = Shapes.CIRCLE;

    private ScrollIndicator() {
    }
}
