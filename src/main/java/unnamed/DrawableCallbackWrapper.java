/*
 * Drawable.Callback whose behavior is chosen by the kind byte given at construction. Kind 0
 * forwards invalidation and scheduling to an UnstarredMessagesPanel target's own invalidateSelf,
 * scheduleSelf and unscheduleSelf. Any other kind treats the target as a DrawableHost.
 * Invalidation then bumps its tick counter and refreshes its intrinsic size, and scheduled work
 * runs on the shared main Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackWrapper implements Drawable.Callback {

    /**
     * Any value other than 0 selects the DrawableHost path; the cast in each callback fails if
     * target is not of the matching type.
     */
    public final byte kind;
    public final Object target;

    public DrawableCallbackWrapper(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                UnstarredMessagesPanel panel = (UnstarredMessagesPanel) this.target;
                panel.invalidateSelf();
                return;
            default:
                // getClass() only forces a NullPointerException for a null drawable before any
                // host state changes.
                drawable.getClass();
                DrawableHost host = (DrawableHost) this.target;
                // Each invalidation raises the tick by one, for example 4 becomes 5, so the stored
                // value changes even when the size stays the same.
                host.invalidateTick.setValue(Integer.valueOf(((Number) host.invalidateTick.getValue()).intValue() + 1));
                long size = DrawableHostSupport.intrinsicSize(host.drawable);
                host.intrinsicSize.setValue(new DensityUtils(size));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.kind) {
            case 0:
                UnstarredMessagesPanel panel = (UnstarredMessagesPanel) this.target;
                panel.scheduleSelf(runnable, j);
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                Handler handler = (Handler) DrawableHostSupport.MAIN_HANDLER.getValue();
                // The time j is the absolute uptime in milliseconds that Drawable.Callback
                // supplies, which is the time base postAtTime expects.
                handler.postAtTime(runnable, j);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                UnstarredMessagesPanel panel = (UnstarredMessagesPanel) this.target;
                panel.unscheduleSelf(runnable);
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                Handler handler = (Handler) DrawableHostSupport.MAIN_HANDLER.getValue();
                // Removes every pending post of this runnable from the main Handler, not only
                // those scheduled for this drawable.
                handler.removeCallbacks(runnable);
                return;
        }
    }
}
