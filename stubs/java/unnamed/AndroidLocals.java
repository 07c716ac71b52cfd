// Stand-in for androidx.compose.ui.platform AndroidCompositionLocals (renamed holder): context, view and resources locals
// (the same locals as PlatformLocals).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey CONTEXT = PlatformLocals.CONTEXT;
    public static final LocalKey LocalContext = CONTEXT;
    public static final LocalKey VIEW = PlatformLocals.VIEW;
    /** LocalResources: the host provides it (the resources of its context). */
    public static final LocalKey localResources = new LocalKey(CompositionLocals.missing("LocalResources"));

    private AndroidLocals() {
    }
}
