package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * One sheet of the chat screen (session settings, session actions, details, approval): the item it
 * shows, or null while it is closed. The item is snapshot state, so showing or closing recomposes
 * the screen; onClosed hears the item that was closed.
 */
public final class SheetController {
    public final View view;
    public final Object scope;
    public final Callback3 onClosed;
    private final SnapshotMutableState item = new SnapshotMutableState(null);

    public SheetController(Activity activity, View view, Object scope, Callback3 onClosed) {
        this.view = view;
        this.scope = scope;
        this.onClosed = onClosed;
    }

    public SheetItem current() {
        return (SheetItem) item.getValue();
    }

    public void show(SheetItem next) {
        item.setValue(next);
    }

    /** Closes the sheet if it still shows shown (a stale close of another item does nothing). */
    public void dismiss(SheetItem shown) {
        SheetItem open = current();
        if (open != null && open == shown) {
            item.setValue(null);
            onClosed.invoke(open);
        }
    }

    public void dismiss() {
        dismiss(current());
    }
}
