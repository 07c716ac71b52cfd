// Stand-in for androidx.compose.foundation.layout WindowInsetsHolder.viewMap (renamed): the insets holder kept per view.
package unnamed;

import java.util.WeakHashMap;

public final class WindowInsetsCache {
    public static final WeakHashMap VIEWS = new WeakHashMap();

    private WindowInsetsCache() {
    }
}
