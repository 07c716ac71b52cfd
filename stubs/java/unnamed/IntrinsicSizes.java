// Stand-in for androidx.compose.foundation.layout IntrinsicKt (renamed holder): height(IntrinsicSize.Min); the
// stand-in measures nothing, so the modifier is handed back as it is.
package unnamed;

public final class IntrinsicSizes {
    private IntrinsicSizes() {
    }

    public static Modifier3 minHeight(Modifier3 modifier) {
        return modifier;
    }
}
