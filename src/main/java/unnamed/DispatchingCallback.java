/*
 * Callback3 that routes one value to a PopupHostView using the kind byte fixed at construction.
 * Kind 0 treats the value as a measured popup size, kind 1 as coordinates whose parent is
 * forwarded, and any other kind as an action that must run on the view's handler thread. invoke
 * returns Unit for every kind, so callers use it only for its effect on the view.
 */
package unnamed;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

public final class DispatchingCallback implements Callback3 {
    public final byte kind;
    public final PopupHostView target;
    public DispatchingCallback(PopupHostView target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupHostView target = this.target;
        switch (kind) {
            case 0: {
                target.setPopupContentSize_fhxjrPA((Measured)value);
                // The position is recomputed after the new size is stored, so it uses that size.
                target.updatePosition();
                return unit;
            }
            case 1: {
                Chronology parent = ((Chronology)value).parentCoordinates();
                target.updateParentCoordinates(parent);
                return unit;
            }
            default: {
                ActionCallback action = (ActionCallback)value;
                Handler handler = target.getHandler();
                Looper looper;
                // With no handler the looper stays null, and null equals Looper.myLooper() only on
                // a thread without a looper, so the action then runs inline.
                if(handler != null) {
                    looper = handler.getLooper();
                } else {
                    looper = null;
                }
                // Run directly on the view's own thread, otherwise post to its handler.
                if(looper == Looper.myLooper()) {
                    action.read();
                } else {
                    // The handler is fetched again and checked; when it is null, nothing is
                    // posted.
                    Handler postHandler = target.getHandler();
                    if(postHandler != null) {
                        postHandler.post(new TaskRunnable(action, (byte)5));
                    }
                }
                return unit;
            }
        }
    }
}
