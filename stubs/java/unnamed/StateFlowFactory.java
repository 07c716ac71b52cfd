// Stand-in for androidx.compose.runtime SnapshotStateKt (renamed, R8-merged with the graphics-layer draw calls): new states, remembered updated states, drawLayer.
package unnamed;

public abstract class StateFlowFactory {
    /** mutableStateOf(value). */
    public static SnapshotMutableState create(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState b(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState stateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState of(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState newState(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState mutable(Object value) {
        return new SnapshotMutableState(value);
    }

    /** rememberUpdatedState(value): a remembered state that holds the newest value given here. */
    public static SnapshotMutableState create(Object value, Composer composer) {
        return pca.c(value, composer);
    }

    public static SnapshotMutableState rememberUpdated(Object value, Composer composer) {
        return pca.c(value, composer);
    }

    public static SnapshotMutableState rememberUpdatedState(Object value, Composer composer) {
        return pca.c(value, composer);
    }

    public static SnapshotMutableState updatedState(Object value, Composer composer) {
        return pca.c(value, composer);
    }

    public static SnapshotMutableState rememberState(Object value, Composer composer) {
        return pca.c(value, composer);
    }

    /** drawLayer(scope, layer): the renderer is not rebuilt, so drawing a layer draws nothing. */
    public static void drawLayer(Object scope, Object layer) {
    }

    public static void drawInto(Object scope, Object layer) {
    }

    public static void collect(Object scope, Object layer) {
    }

    public static void attach(Object scope, Object layer) {
    }
}
