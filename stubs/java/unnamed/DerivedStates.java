// Stand-in for androidx.compose.runtime SnapshotStateKt.derivedStateOf (renamed): a state worked out from other states.
package unnamed;

public abstract class DerivedStates {
    /** A state worked out by calculation (a function of no arguments) on every read. */
    public static DerivedSnapshotState derivedStateOf(Object calculation) {
        return new DerivedSnapshotState(calculation);
    }
}
