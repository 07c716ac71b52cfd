// Stand-in for a marker type the code only names (renamed): the payload of a state record.
package unnamed;

public interface SnapshotPayload {
}
