/*
 * Focus callback that, in mode 0, moves Android view focus into the host's view when that view has
 * none. It passes the requested direction and the bounds of the currently focused node so the
 * platform can choose a target, and marks the request cancelled if the view refuses focus. Other
 * modes only look up the view. It always returns the unit value.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRequester implements Callback3 {
    public final byte mode;
    public final FocusHost host;

    public FocusRequester(FocusHost focusHost, byte b) {
        this.mode = b;
        this.host = focusHost;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        FocusHost focusHost = this.host;
        FocusRequest focusRequest = (FocusRequest) obj;
        switch (b) {
            case 0:
                View view = FocusViews.viewOf(focusHost);
                // Nothing happens when the view or one of its descendants already holds focus.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusState focusState = ((OwnerView) NodeUtils.requireOwner(focusHost)).getFocusOwner();
                    View rootView = FocusTargets.rootViewOf(focusHost);
                    Integer direction = FocusBounds.toDirection(focusRequest.direction);
                    int[] rootLocation = new int[2];
                    rootView.getLocationOnScreen(rootLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusNode focusNode = FocusTraversal.findActiveNode(((FocusOwnerImpl) focusState).rootFocusNode);
                    // With no active focus node there are no bounds, so a null rect is passed to
                    // requestFocus.
                    Bounds bounds = focusNode != null ? FocusTraversal.boundsOf(focusNode) : null;
                    // Focused bounds translated from the root view's coordinates into this view's.
                    Rect rect = null;
                    if (bounds != null) {
                        // Example: bounds left 10 with the root at screen x 0 and the view at x 40
                        // gives a rect left of -30.
                        rect = new Rect((int) bounds.left + rootLocation[0] - viewLocation[0], (int) bounds.top + rootLocation[1] - viewLocation[1], (int) bounds.right + rootLocation[0] - viewLocation[0], (int) bounds.bottom + rootLocation[1] - viewLocation[1]);
                    }
                    if (!FocusBounds.requestFocus(view, direction, rect)) {
                        focusRequest.cancelled = true;
                    }
                }
                break;
            default:
                FocusViews.viewOf(focusHost);
                break;
        }
        return unitValue;
    }
}
