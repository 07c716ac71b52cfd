// Stand-in for a remembered list scroll controller (renamed, over LazyListState): scrolls its list state.
package unnamed;

public final class ListController {
    public final MessageListState state;

    public ListController(MessageListState state) {
        this.state = state;
    }

    public void scrollTo(int index) {
        state.scrollToItem(index);
    }
}
