/*
 * Ends a WebViewHost's tie to an activity when that activity is destroyed; every other lifecycle
 * callback does nothing. Teardown runs only for the activity whose window decor view is the very
 * object the host's viewRef holds.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final WebViewHost manager;

    public ActivityLifecycleTracker(WebViewHost webViewHost) {
        this.manager = webViewHost;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        WebViewHost host = this.manager;
        // This is an identity comparison, so a destroyed activity with any other decor view leaves
        // the host untouched.
        if (host.viewRef.get() == activity.getWindow().getDecorView()) {
            host.viewRef.clear();
            // The attachment is read before host.reset() so its listener can still be told
            // DESTROYED afterwards; a null attachment means nobody is notified.
            HostAttachment attachment = host.attachment;
            host.reset();
            if (attachment != null) {
                attachment.listener.onDetached(DetachEvent.DESTROYED);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
