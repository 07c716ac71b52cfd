/*
 * One Callback3 with two behaviors chosen by kind. Kind 0 forwards an AccessibilityEvent from the
 * owner's view n to that view's parent. Any other value re-registers a snapshot observation
 * through the view's snapshot observer, using owner.L0 as the callback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewCallback implements Callback3 {
    public final byte kind;
    public final vf owner;

    public ViewCallback(vf owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        vf owner = this.owner;
        switch (b) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = owner.n;
                // The parent's boolean answer is returned boxed; if the view has no parent,
                // getParent() returns null and the call throws NullPointerException.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                // A non-zero kind requires an r47 argument, and anything else throws
                // ClassCastException.
                r47 observation = (r47) obj;
                // Re-observe only while the observation is still registered.
                if (observation.d.contains(observation)) {
                    f06 snapshotObserver = owner.n.getSnapshotObserver();
                    ViewCallback callback = owner.L0;
                    SwitchTask3 task = new SwitchTask3(observation, owner, (byte) 3);
                    snapshotObserver.a.d(observation, callback, task);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
