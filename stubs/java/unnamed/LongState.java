// Stand-in for androidx.compose.runtime MutableLongState (renamed): a mutable state read and written as a long; SnapshotMutableState implements it.
package unnamed;

public interface LongState extends StateValue {
}
