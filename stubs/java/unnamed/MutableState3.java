// Stand-in for androidx.compose.runtime MutableState (renamed): a mutable state made directly, see SnapshotMutableState.
package unnamed;

public class MutableState3 extends SnapshotMutableState {
    public MutableState3(Object value) {
        super(value);
    }
}
