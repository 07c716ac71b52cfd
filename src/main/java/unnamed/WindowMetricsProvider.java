/*
 * Reads window bounds and density through WindowManager.getCurrentWindowMetrics. The scale comes
 * from the metrics' density. Activity bounds pair the current bounds with the scale from the
 * provider passed in. Context bounds take both bounds and density straight from the metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements DisplayScaleProvider, WindowMetricsSource {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
    /**
     * Both constants are separate instances of the same stateless class, so they behave
     * identically.
     */
    public static final WindowMetricsProvider COMPAT_INSTANCE = new WindowMetricsProvider();

    @Override
    public float getScale(Activity activity) {
        return ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowBounds getActivityBoundsInfo(Activity activity, DisplayScaleProvider displayScaleProvider) {
        activity.getClass();
        WindowManager windowManager = (WindowManager) activity.getSystemService(WindowManager.class);
        // Bounds are wrapped in a WindowRect here, while the context variant passes the Rect
        // directly to WindowBounds.
        return new WindowBounds(new WindowRect((android.graphics.Rect) Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds())), displayScaleProvider.getScale(activity));
    }

    @Override
    public WindowBounds getContextBoundsInfo(Context context, DisplayScaleProvider displayScaleProvider) {
        context.getClass();
        WindowManager windowManager;
        // A UI context asks its own window manager, and any other context goes through the
        // application context; the metrics are then fetched twice, once for bounds and once for
        // density.
        if (context.isUiContext()) {
            windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        } else {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowBounds((android.graphics.Rect) Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
