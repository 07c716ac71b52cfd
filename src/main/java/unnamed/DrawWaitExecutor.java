/*
 * Runs a handed-in action from the window's draw callback, then detaches itself from the decor
 * view's draw listeners. execute stores the action. Depending on drawn, it then either invalidates
 * the decor view or posts a DrawCallback for the next animation frame. onDraw runs the stored
 * action once and clears it. Removal also happens when no action is pending on a draw more than 10
 * seconds after construction.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawWaitExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final ComponentHost activity;
    public final long deadlineMillis;
    public boolean drawn;
    public Runnable pendingAction;

    public DrawWaitExecutor(ComponentHost activity) {
        this.activity = activity;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        this.pendingAction = command;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.drawn) {
            // invalidate is called directly only on the main thread; other threads use
            // postInvalidate.
            if (ComparisonUtil.equal(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new DrawCallback(this, (byte) 21));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            SerialExecutor value = (SerialExecutor) this.activity.serialExecutor.getValue();
            boolean started;
            synchronized (value.lock) {
                started = value.started;
            }
            // Detaches only once the serial executor reports started; otherwise it stays
            // registered for later draws. Removal is posted rather than done here, because a draw
            // listener cannot be removed while draw listeners are being dispatched.
            if (started) {
                this.drawn = false;
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.drawn = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
