package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Three callbacks selected by kind. Kind 0 toggles an id in a selection set, kind 1 toggles a
 * sidebar page's visibility, and any other value moves a page to a new position.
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
            case 0:
                {
                    NodeViewModel viewModel = this.viewModel;
                    ReadableState state = this.state;
                    String id = (String) arg;
                    boolean checked = (Boolean) arg2;
                    id.getClass();
                    // The state's set is copied so the toggle never changes the current value in
                    // place.
                    Set set = CollectionsKt.toMutableSet((Iterable) (Set) state.getValue());
                    if (checked) {
                        set.add(id);
                    } else {
                        set.remove(id);
                    }
                    // The ids are sorted, joined with commas and split again, then trimmed with
                    // blanks dropped (twice). An id containing commas therefore becomes several
                    // ids: checking "x, y" stores "x" and "y".
                    Iterable parts = StringsKt.split(CollectionsKt.joinToString(CollectionsKt.sorted(set), ",", null, null, null, 62),
                            new char[]{','}, 6);
                    ArrayList trimmed = new ArrayList<>(ListFactory.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmed.add(StringsKt.trim(part).toString());
                    }
                    ArrayList nonEmpty = new ArrayList<>();
                    int size = trimmed.size();
                    int i = 0;
                    while (i < size) {
                        Object item = trimmed.get(i);
                        i++;
                        if (((String) item).length() > 0) {
                            nonEmpty.add(item);
                        }
                    }
                    PreferenceStore store = viewModel.store();
                    ArrayList trimmedAgain = new ArrayList<>(ListFactory.collectionSizeOrDefault(nonEmpty, 10));
                    int nonEmptySize = nonEmpty.size();
                    int j = 0;
                    while (j < nonEmptySize) {
                        Object item = nonEmpty.get(j);
                        j++;
                        trimmedAgain.add(StringsKt.trim((String) item).toString());
                    }
                    ArrayList filtered = new ArrayList<>();
                    int trimmedAgainSize = trimmedAgain.size();
                    while (index < trimmedAgainSize) {
                        Object item = trimmedAgain.get(index);
                        index++;
                        if (((String) item).length() > 0) {
                            filtered.add(item);
                        }
                    }
                    Set ids = CollectionsKt.toSet(filtered);
                    // The store is written only when the cleaned set differs from the stored
                    // selection, so a toggle that changes nothing emits nothing.
                    if (!Objects2.areEqual(store.state.selection.getValue(), ids)) {
                        TransactionHolder transaction = store.transaction();
                        ActionCallback update = new StoreUpdate(store, ids, (byte) 12);
                        // The update and commit run under the transaction lock. Listeners are
                        // notified after the lock is released.
                        synchronized (transaction.lock) {
                            update.invoke();
                            transaction.commit();
                        }
                        transaction.notifier.emit(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NodeViewModel viewModel = this.viewModel;
                    ReadableState state = this.state;
                    SidebarPage page = (SidebarPage) arg;
                    boolean visible = (Boolean) arg2;
                    page.getClass();
                    List value = (List) state.getValue();
                    value.getClass();
                    String pageId = page.id;
                    Set current = CollectionsKt.toSet(value);
                    // Hiding the only visible page is refused. In that case the list stays as it
                    // was but is still saved below.
                    if (visible || !current.contains(pageId) || current.size() != 1) {
                        Set updated = visible ? SetUtilsKt.plus(current, pageId) : SetUtilsKt.minus(current, pageId);
                        // The new list follows the declaration order of SidebarPage.entries, not
                        // the order of toggling. Ids that match no entry are dropped.
                        EntryList entries = SidebarPage.entries;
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
                    SidebarStateHolder settings = viewModel.settings;
                    settings.getClass();
                    List stored = SidebarPagesUpdaterKt.toStoredList(value);
                    // The list is saved to settings first, and then the visiblePages flow is set
                    // to the same stored list.
                    settings.put("sidebar.visiblePages", stored);
                    StateFlow visiblePages = settings.visiblePages;
                    visiblePages.getClass();
                    visiblePages.update(null, stored);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NodeViewModel viewModel = this.viewModel;
                    ReadableState state = this.state;
                    SidebarPage page = (SidebarPage) arg;
                    int position = (Integer) arg2;
                    page.getClass();
                    // Moves the page's id to the given position in the current order and saves the
                    // result.
                    viewModel.setPageOrder(PageOrder.move((List) state.getValue(), page.id, position, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
