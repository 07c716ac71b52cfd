/*
 * Content frame of a dialog that gives key events and outside presses to its DialogHost before the
 * normal view handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DialogHost owner;

    public DialogContentLayout(DialogHost owner, ThemedContext context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The owner sees each key event first; the view handles it only when the owner returns
        // false.
        if (!this.owner.handleKeyEvent(event)) {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is a press; moves and releases skip the bounds check.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch outside the content (with a 5px margin) closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                // Example: with width 100, a press at x 106 exceeds 105 and dismisses, while x 105
                // stays inside; returning true consumes the gesture so child views never get it.
                this.owner.dismiss(this.owner.resolveTarget(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        Context context = getContext();
        // Loads the drawable through DrawableLoader rather than the superclass method, then
        // applies it.
        Drawable drawable = DrawableLoader.load(context, resId);
        setBackgroundDrawable(drawable);
    }
}
