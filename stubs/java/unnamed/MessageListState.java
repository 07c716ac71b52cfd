// Stand-in for androidx.compose.foundation.lazy LazyListState (renamed): the first visible item of a list, no layout here.
package unnamed;

public final class MessageListState {
    public final SnapshotMutableState firstVisibleIndex = new SnapshotMutableState(0);

    public int firstVisibleItemIndex() {
        return (Integer) firstVisibleIndex.getValue();
    }

    public void scrollToItem(int index) {
        firstVisibleIndex.setValue(Math.max(0, index));
    }
}
