// Stand-in for androidx.compose.runtime MutableDoubleState (renamed): a mutable state read and written as a double; SnapshotMutableState implements it.
package unnamed;

public interface MutableDoubleState extends StateValue {
}
