// Stand-in for androidx.compose.runtime SnapshotStateKt (renamed, R8 names): b = mutableStateOf, c = rememberUpdatedState.
package unnamed;

public abstract class pca {
    public static SnapshotMutableState b(Object value) {
        return new SnapshotMutableState(value);
    }

    /** A remembered state that holds the newest value given here. */
    public static SnapshotMutableState c(Object value, Composer composer) {
        SnapshotMutableState state = (SnapshotMutableState) Effects.rememberEffect(composer, new Object[0], () -> new SnapshotMutableState(value));
        state.setValue(value);
        return state;
    }
}
