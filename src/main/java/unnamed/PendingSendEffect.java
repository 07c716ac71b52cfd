/*
 * An effect body that, when run, drops the pending message from the screen state's pending list
 * once state.isPendingFor no longer holds for it under this target and the current scope value.
 */
package unnamed;

import android.content.ContentResolver;
import java.util.ArrayList;
import java.util.List;

/** Keyed on the pending message, lifecycle, target and send tick: a pending message that is no longer pending leaves the list. */
public final class PendingSendEffect implements PairCallback {
    public final PendingMessage pending;
    public final ChatTarget target;
    public final ChatScreenState state;
    public final SnapshotMutableState lifecycle;
    public final DraftStore drafts;
    public final SessionHost sessionHost;
    public final SnapshotMutableState scope;

    public PendingSendEffect(PendingMessage pending, ChatTarget target, ChatScreenState state, Object lifecycle, LifecycleHost host,
            DraftStore drafts, SessionHost sessionHost, ContentResolver resolver, Object scope, Object completion) {
        this.pending = pending;
        this.target = target;
        this.state = state;
        this.lifecycle = (SnapshotMutableState) lifecycle;
        this.drafts = drafts;
        this.sessionHost = sessionHost;
        this.scope = (SnapshotMutableState) scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // A null pending message leaves the list as it is.
        if (pending != null && !state.isPendingFor(pending.id, target, (String) scope.getValue())) {
            // A copy is changed and set back, so pendingMessages receives a new list instead of
            // having its current one altered; remove takes out only the first equal element.
            List remaining = new ArrayList(state.pendingMessages.getValue());
            remaining.remove(pending);
            state.pendingMessages.setValue(remaining);
        }
        return UnitValue.INSTANCE;
    }
}
