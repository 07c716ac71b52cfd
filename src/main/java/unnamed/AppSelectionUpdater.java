package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Toggles an id in the app selection (PolicyContent's selection store): SidebarPagesUpdater's kind 0, moved unchanged.
 * Stays out of the build with PolicyContent: the preference store it writes through (store(), transactions) is not
 * written yet.
 */
public final class AppSelectionUpdater implements Function2 {
    public final NodeViewModel viewModel;
    public final MutableState2 state;

    public AppSelectionUpdater(NodeViewModel viewModel, MutableState2 state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int index = 0;
        switch (0) {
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
            default:
                return Unit.INSTANCE;
        }
    }
}
