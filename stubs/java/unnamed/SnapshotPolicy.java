// Stand-in for androidx.compose.runtime SnapshotMutationPolicy (renamed): when two state values count as the same.
package unnamed;

public interface SnapshotPolicy {
    boolean equivalent(Object a, Object b);
}
