package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The dictation controller's disposable effect (DictationUiKt.rememberDictationController, kind 20): while
 * the screen is shown, its lifecycle stopping ends the current dictation turn; leaving removes the observer
 * and ends the turn too.
 */
public final class PermissionCallback implements Callback3 {
    public final LifecycleOwner lifecycleOwner;
    public final PermissionRequester controller;

    public PermissionCallback(Object lifecycleOwner, Object controller, byte kind) {
        this.lifecycleOwner = (LifecycleOwner) lifecycleOwner;
        this.controller = (PermissionRequester) controller;
    }

    @Override
    public Object invoke(Object scope) {
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                controller.reset();
            }
        };
        final Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.addObserver(observer);
        }
        return (DisposeHandle) () -> {
            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            controller.reset();
        };
    }
}
