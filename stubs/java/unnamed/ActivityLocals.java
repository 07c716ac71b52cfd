// Stand-in for androidx.activity.compose LocalActivity (renamed): the activity hosting the composition (the host provides it; null without one).
package unnamed;

public final class ActivityLocals {
    public static final LocalKey ACTIVITY = new LocalKey((kotlin.jvm.functions.Function0) () -> null);

    private ActivityLocals() {
    }
}
