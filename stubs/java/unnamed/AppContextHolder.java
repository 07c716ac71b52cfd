// Stand-in for a library holder of the application context (renamed): keeps the context it is given.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public AppContextHolder(Context context, byte kind) {
    }
}
