// Stand-in for androidx.compose.ui.platform AndroidCompositionLocals (renamed, R8-merged): the locals the host provides, and reading a local.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocals {
    /** The Android context; the host that sets the content provides it. */
    public static final LocalKey LocalContext = new LocalKey(missing("LocalContext"));
    /** The screen density; the host provides it. */
    public static final LocalKey LOCAL_DENSITY = new LocalKey(missing("LocalDensity"));

    /** The default of a local that only a host can give: reading it without a provider fails. */
    static Function0 missing(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
