// Stand-in for androidx.compose.foundation.layout WindowInsetsHolder (renamed): its per-view holder map, which current() reads.
package unnamed;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();

    private WindowInsetsHolder() {
    }
}
