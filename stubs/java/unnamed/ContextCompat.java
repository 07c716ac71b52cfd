// Stand-in for androidx.core.content.ContextCompat (renamed): hands on to androidx.core.content.ContextCompat.
package unnamed;

import android.content.Context;

public final class ContextCompat extends androidx.core.content.ContextCompat {
    private ContextCompat() {
    }

    public static int d(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
