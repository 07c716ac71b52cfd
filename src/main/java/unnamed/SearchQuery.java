package unnamed;

/** The text searched for in the open transcript (empty: no search); snapshot state. */
public final class SearchQuery {
    public final SnapshotMutableState text = new SnapshotMutableState("");
}
