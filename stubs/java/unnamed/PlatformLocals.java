// Stand-in for androidx.compose.ui.platform AndroidCompositionLocals (renamed holder): the platform composition
// locals that the host view (of) provides. Other holders of the same locals should point here.
package unnamed;

public final class PlatformLocals {
    public static final LocalKey CONTEXT = CompositionLocals.LocalContext;
    public static final LocalKey DENSITY = CompositionLocals.LOCAL_DENSITY;
    public static final LocalKey CONFIGURATION = new LocalKey(CompositionLocals.missing("LocalConfiguration"));
    public static final LocalKey VIEW = new LocalKey(CompositionLocals.missing("LocalView"));
    public static final LocalKey uriHandler = new LocalKey(CompositionLocals.missing("LocalUriHandler"));

    private PlatformLocals() {
    }
}
