// Stand-in for androidx.core.content.pm.ShortcutManagerCompat (renamed): hands on to the framework's
// ShortcutManager.
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;

public final class ShortcutPublisher {
    private ShortcutPublisher() {
    }

    /** Publishes the shortcut as a dynamic shortcut, replacing one with the same id. */
    public static void pushShortcut(Context context, ShortcutBuilder shortcut) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager != null) {
            manager.pushDynamicShortcut(shortcut.toShortcutInfo());
        }
    }
}
