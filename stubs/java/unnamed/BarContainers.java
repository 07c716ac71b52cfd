// Stand-in for the UI kit's bar scaffold (renamed holder): barContainer(title, contentPadding, insets, color, content)
// runs the content in one full-size node, handing it the content padding plus the window insets as PaddingValues.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BarContainers {
    private BarContainers() {
    }

    @SuppressWarnings("unchecked")
    public static void barContainer(Object title, PaddingValues contentPadding, WindowInsets insets, long color,
            Object content, Composer composer, int changed, int defaults) {
        PaddingValues padding = new PaddingValues(contentPadding.start + insets.left, contentPadding.top + insets.top,
                contentPadding.end + insets.right, contentPadding.bottom + insets.bottom);
        Function2<Object, Object, Object> body = (c, flags) -> {
            ((Function3<Object, Object, Object, Object>) content).invoke(padding, c, 0);
            return Unit.INSTANCE;
        };
        MaterialButton.container(SizeModifiers.FILL_MAX_SIZE, body, composer);
    }
}
