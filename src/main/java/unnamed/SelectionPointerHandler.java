/*
 * Pointer-input handler that starts gesture detection for each pointer scope it is invoked with.
 * The nine constructor arguments are kept as fields. On each call it builds a fresh EventSink from
 * the scope handle, anchor, layout, offset and limit states, and a ServiceLocator from the
 * threshold, anchor and velocity state. It then runs PointerGestures.detect with a
 * SessionRefreshJob holding the session clock, the sink, onAction twice and the locator.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final AnchorState anchor;
    public final float threshold;
    public final SessionClock owner;
    public final ActionCallback onAction;
    public final ScopeHandle scope;
    public final LayoutState layout;
    public final BooleanState offset;
    public final BooleanState limit;
    public final BooleanState velocity;

    public SelectionPointerHandler(SessionClock sessionClock, ActionCallback onAction, ScopeHandle scopeHandle, AnchorState anchorState, LayoutState layoutState, BooleanState offsetState, BooleanState limitState, float f, BooleanState velocityState) {
        this.owner = sessionClock;
        this.onAction = onAction;
        this.scope = scopeHandle;
        this.anchor = anchorState;
        this.layout = layoutState;
        this.offset = offsetState;
        this.limit = limitState;
        this.threshold = f;
        this.velocity = velocityState;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        AnchorState anchorState = this.anchor;
        // Only the sink and the locator are new per call; the state holders are the constructor's
        // shared references.
        EventSink eventSink = new EventSink(this.scope, anchorState, this.layout, this.offset, this.limit);
        ServiceLocator serviceLocator = new ServiceLocator(this.threshold, anchorState, this.velocity);
        return PointerGestures.detect(pointerScope, new SessionRefreshJob(this.owner, eventSink, this.onAction, this.onAction, serviceLocator, null), continuation);
    }
}
