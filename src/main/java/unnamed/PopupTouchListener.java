/*
 * Handles touches on a view tied to a PopupController. A press inside the bounds of the showing
 * popup schedules the controller's refresher after 250 ms, and lifting the finger removes any
 * pending refresher. The event is never consumed.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController owner;

    public PopupTouchListener(PopupController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PopupRefresher refresher = this.owner.refresher;
        Handler handler = this.owner.handler;
        PopupWindow popupWindow = this.owner.popupWindow;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Coordinates must lie in 0..width-1 and 0..height-1 of the popup. A press at x equal to
        // the width, or while the popup is hidden or null, schedules nothing.
        if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            handler.postDelayed(refresher, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(refresher);
        }
        // Returning false lets the view's own touch handling run as well.
        return false;
    }
}
