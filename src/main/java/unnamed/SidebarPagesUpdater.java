/*
 * Sidebar settings callback that turns a page plus a Boolean or a position into a new page list
 * and stores it through NodeViewModel. Both kinds read the current list from the shared state
 * holder. Kind 1 writes the preference and its state flow directly; the other kind goes through
 * setSidebarPageOrder.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Two callbacks selected by kind: kind 1 toggles a sidebar page's visibility, and any other value moves a page to a
 * new position. (Kind 0, the app selection toggle, is AppSelectionUpdater now.)
 */
public final class SidebarPagesUpdater implements Function2 {
    public final byte kind;
    public final NodeViewModel viewModel;
    public final MutableState2 state;

    public SidebarPagesUpdater(NodeViewModel viewModel, MutableState2 state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 1:
                {
                    NodeViewModel viewModel = this.viewModel;
                    ReadableState state = this.state;
                    SidebarPage page = (SidebarPage) arg;
                    // arg2 must be a Boolean for kind 1 and an Integer otherwise, or the unboxing
                    // cast throws.
                    boolean visible = (Boolean) arg2;
                    page.getClass();
                    List value = (List) state.getValue();
                    value.getClass();
                    String pageId = page.id;
                    Set current = CollectionsKt.toSet(value);
                    // Hiding the only visible page is refused: the list stays as it was but is
                    // still written back below; e.g. visible set {a} with a hidden keeps [a].
                    if (visible || !current.contains(pageId) || current.size() != 1) {
                        Set updated = visible ? SetUtilsKt.plus(current, pageId) : SetUtilsKt.minus(current, pageId);
                        EntryList entries = SidebarPage.entries;
                        // The result follows the order of SidebarPage.entries, not the stored
                        // order, and ids absent from entries are dropped; e.g. entries a, b, c
                        // with stored [c, a] and b shown gives [a, b, c].
                        ArrayList allIds = new ArrayList<>(ListFactory.collectionSizeOrDefault(entries, 10));
                        for (SidebarPage entry : (Iterable<SidebarPage>) entries) {
                            allIds.add(entry.id);
                        }
                        ArrayList ordered = new ArrayList<>();
                        int size = allIds.size();
                        while (index < size) {
                            Object item = allIds.get(index);
                            index++;
                            if (updated.contains((String) item)) {
                                ordered.add(item);
                            }
                        }
                        value = ordered;
                    }
                    PrefsStore settings = viewModel.settings;
                    settings.getClass();
                    List stored = SidebarPagesUpdaterKt.toStoredList(value);
                    // The preference is written before the state flow is updated, and both get the
                    // same list.
                    settings.put("sidebar.visiblePages", stored);
                    StateFlowImpl visiblePages = settings.visiblePages;
                    visiblePages.getClass();
                    visiblePages.updateState(null, stored);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NodeViewModel viewModel = this.viewModel;
                    ReadableState state = this.state;
                    SidebarPage page = (SidebarPage) arg;
                    int position = (Integer) arg2;
                    page.getClass();
                    // PageOrder.move takes the current list, the page id and the target position;
                    // its result becomes the new order.
                    viewModel.setSidebarPageOrder(PageOrder.move((List) state.getValue(), page.id, position, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
