// Stand-in for the navigation composition locals (renamed): LocalLifecycleOwner as a NavHost sets it for its entry.
package unnamed;

public final class NavLocals {
    /** Without a NavHost the screen is its only entry, resumed. */
    public static final LocalKey HOST = new LocalKey((kotlin.jvm.functions.Function0) () -> LifecycleHost.RESUMED);

    private NavLocals() {
    }
}
