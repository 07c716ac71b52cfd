// Stand-in for androidx.compose.foundation.layout WindowInsetsHolder's view cache (renamed): the insets holder of each view.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap views = new WeakHashMap();

    private InsetsHolder() {
    }
}
