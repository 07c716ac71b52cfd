/*
 * Contract for an overlay bound to a host Context and driven by an OverlayConfig. It reports to a
 * listener and decides whether targets may be entered or left.
 */
package unnamed;

import android.content.Context;

public interface OverlayController {
    void attach(Context host, OverlayConfig config);
    void updateConfig(OverlayConfig config, boolean hostVisible);
    void dismiss();
    boolean handleEvent(OverlayEvent event);
    void setListener(OverlayListener listener);
    boolean canEnter(OverlayTarget target);
    boolean canLeave(OverlayTarget target);
    boolean isActive();
}
