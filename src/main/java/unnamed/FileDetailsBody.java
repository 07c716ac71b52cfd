/*
 * Holds the folder page's callbacks, state holders and counters, and when invoked as section
 * content passes all of them to one ContentComposable rendered inside MaterialLazyList.list. The
 * page's loading, error and entry rows are all drawn from that single composable.
 */
package unnamed;

import kotlin.Unit;

/**
 * The workspace folder page's body (FilePreviewUi.showFileDetails' section content): one lazy list
 * (ContentComposable) with the top bar, the folder's error, its entries, "Load more" and the
 * empty/loading rows.
 */
public final class FileDetailsBody implements ComposableFunction {
    public final ScopeHolder scope;
    public final ActionCallback onBack;
    public final Callback3 openFolder;
    public final Callback3 openFile;
    public final NodeViewModel viewModel;
    public final MutableState2 connected;
    public final MutableState2 loading;
    public final MutableState2 loadingMore;
    public final MutableState2 error;
    public final MutableState2 entries;
    public final Counter reloads;
    public final Counter total;
    public final String path;
    /**
     * A plain value captured at construction, unlike the state holders above, so it does not
     * change for the life of this instance.
     */
    public final boolean busy;

    public FileDetailsBody(ScopeHolder scope, ActionCallback onBack, Callback3 openFolder, Callback3 openFile, NodeViewModel viewModel,
            MutableState2 connected, MutableState2 loading, MutableState2 loadingMore, MutableState2 error, MutableState2 entries,
            Counter reloads, Counter total, String path, boolean busy) {
        this.scope = scope;
        this.onBack = onBack;
        this.openFolder = openFolder;
        this.openFile = openFile;
        this.viewModel = viewModel;
        this.connected = connected;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.error = error;
        this.entries = entries;
        this.reloads = reloads;
        this.total = total;
        this.path = path;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object sectionScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The list is emitted only when composer.shouldExecute agrees for these changed bits;
        // otherwise skipToGroupEnd keeps what was composed before.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The argument order differs from the constructor's: loading and loadingMore come
            // before connected. Reordering these fields needs care to keep each state in its
            // matching slot.
            MaterialLazyList.list(null, new ContentComposable(scope, onBack, openFolder, openFile, viewModel, loading, loadingMore, connected,
                    error, entries, reloads, total, path, busy), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
