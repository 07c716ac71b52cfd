// Stand-in for androidx.core.content.ContextCompat (renamed, R8 names): d is checkSelfPermission.
package unnamed;

import android.content.Context;

public final class pba {
    private pba() {
    }

    public static int d(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
