// Stand-in for a library holder of the application context (renamed): made with the context, which nothing reads back.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public AppContextHolder(Context context, byte kind) {
    }
}
