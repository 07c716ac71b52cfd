// Stand-in for androidx.compose.runtime SnapshotStateKt.collectAsState (R8 name a): hands on to StateUtils.
package unnamed;

public final class oca {
    private oca() {
    }

    public static SnapshotMutableState a(Object flow, Composer composer) {
        return StateUtils.collectAsState(flow, composer);
    }
}
