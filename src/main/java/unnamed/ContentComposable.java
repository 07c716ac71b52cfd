/*
 * Builds the rows of a lazy list from shared state: a header, an optional error row, an empty
 * placeholder, one row per item, an add row while under the item limit, and a loading placeholder.
 * invoke reads the state holders each time it runs, so the rows reflect their values at that call.
 * Rows appear in the order of the item calls below.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ContentComposable implements Callback3 {
    public final ActionCallback kind;
    public final boolean enabled;
    public final MutableState2 loadingState;
    public final MutableState2 inputState;
    public final Counter counter;
    public final String text;
    public final MutableState2 selectionState;
    public final MutableState2 errorState;
    public final MutableState2 itemsState;
    public final Callback3 onItemClick;
    public final Callback3 onItemRemove;
    public final Counter maxItems;
    public final ScopeHolder scope;
    public final NodeViewModel viewModel;

    public ContentComposable(ScopeHolder scope, ActionCallback kind, Callback3 onItemClick, Callback3 onItemRemove, NodeViewModel viewModel, MutableState2 loadingState, MutableState2 inputState, MutableState2 selectionState, MutableState2 errorState, MutableState2 itemsState, Counter counter, Counter maxItems, String text, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.loadingState = loadingState;
        this.inputState = inputState;
        this.counter = counter;
        this.text = text;
        this.selectionState = selectionState;
        this.errorState = errorState;
        this.itemsState = itemsState;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.maxItems = maxItems;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeBuilder listScope = (ComposeBuilder) obj;
        listScope.getClass();
        boolean enabled = this.enabled;
        MutableState2 loadingState = this.loadingState;
        MutableState2 inputState = this.inputState;
        String text = this.text;
        WorkspaceHeaderContent content = new WorkspaceHeaderContent(this.kind, enabled, loadingState, inputState, this.counter, text, this.selectionState);
        // The header row is added first, on every call.
        LazyListBuilder.item(listScope, null, new ComposableLambda2(957135867, true, content), 3);
        MutableState2 errorState = this.errorState;
        String error = (String) errorState.getValue();
        // An error row appears only while errorState holds a message.
        if (error != null) {
            TextItemContent errorContent = new TextItemContent(error, (byte) 12);
            LazyListBuilder.item(listScope, null, new ComposableLambda2(2123371803, true, errorContent), 3);
        }
        String currentError = (String) errorState.getValue();
        MutableState2 itemsState = this.itemsState;
        // The empty placeholder shows only when there is no error, nothing is loading and the list
        // is empty; the loading row at the end needs loading to be true, so the two never appear
        // together.
        if (currentError == null && !(Boolean) loadingState.getValue() && ((List) itemsState.getValue()).isEmpty()) {
            LazyListBuilder.item(listScope, null, Singletons.emptyItem, 3);
        }
        int size = ((List) itemsState.getValue()).size();
        // Each item row's key is computed from itemsState through ItemKeyFunction.
        ItemKeyFunction keyFunction = new ItemKeyFunction(itemsState, (byte) 0);
        WorkspaceEntryItems itemContent = new WorkspaceEntryItems(this.onItemClick, this.onItemRemove, itemsState);
        listScope.items(size, keyFunction, null, new ComposableLambda2(60763858, true, itemContent));
        int itemCount = ((List) itemsState.getValue()).size();
        Counter maxItems = this.maxItems;
        // The add row shows only while the item count is below maxItems.h(); e.g. with a limit of
        // 5 it shows for 0 to 4 items and is left out at 5.
        if (itemCount < maxItems.h()) {
            LoadMoreRowLambda addContent = new LoadMoreRowLambda(enabled, loadingState, inputState, this.scope, this.viewModel, text, itemsState, maxItems, errorState);
            LazyListBuilder.item(listScope, null, new ComposableLambda2(915790953, true, addContent), 3);
        }
        // The loading placeholder appears only on a first load: loading, no items yet and no error
        // message.
        if ((Boolean) loadingState.getValue() && ((List) itemsState.getValue()).isEmpty() && (String) errorState.getValue() == null) {
            LazyListBuilder.item(listScope, null, Singletons.loadingItem, 3);
        }
        return Unit.INSTANCE;
    }
}
