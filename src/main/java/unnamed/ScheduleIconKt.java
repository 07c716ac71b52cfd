/*
 * Three helpers: a lazily built and cached "Filled.Schedule" vector icon, a coroutine scope stored
 * once per ExtrasStore under a fixed key, and a call that checks a function's arity before
 * invoking it with a Composer. iconFactory serves as the lock for scope creation.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;

public abstract class ScheduleIconKt {
    public static ImageVector cachedIcon;
    public static final ProviderAdapter iconFactory;

    static {
        iconFactory = new ProviderAdapter((byte)1);
    }

    public static final ImageVector scheduleIcon() {
        ImageVector cachedIcon;
        // Once built, the icon is returned from the static cache and is not rebuilt.
        if ((cachedIcon = ScheduleIconKt.cachedIcon) != null) {
            return cachedIcon;
        }
        // The icon has a 24 by 24 size and viewport.
        final ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int defaultTint = DefaultTint.value;
        final long fillColor = Color2.DEFAULT;
        final SolidColor solidColor = new SolidColor(fillColor);
        // First path: an outer circle of radius 10 and an inner circle of radius 8, both centred
        // near (12, 12), forming the clock face outline.
        final PathBuilder path = PathFactory.moveTo(11.99f, 2.0f);
        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
        path.close();
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
        final SolidColor solidColor2 = new SolidColor(fillColor);
        // Second path, the hands: from (12.5, 7) left to x 11, then down 6 to (11, 13). Relative
        // lines then reach (16.25, 16.15), (17, 14.92) and (12.5, 12.25) before the path closes
        // back to (12.5, 7).
        final ArrayList list = new ArrayList(32);
        list.add(new MoveToNode(12.5f, 7.0f));
        list.add(new HorizontalToNode(11.0f));
        list.add(new RelativeVerticalToNode(6.0f));
        list.add(new RelativeLineToNode(5.25f, 3.15f));
        list.add(new RelativeLineToNode(0.75f, -1.23f));
        list.add(new RelativeLineToNode(-4.5f, -2.67f));
        list.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, list, 0, solidColor2, null, 1.0f, 0, 2, 14336);
        ScheduleIconKt.cachedIcon = builder.build();
        return ScheduleIconKt.cachedIcon;
    }

    public static final CloseableResource viewModelScope(final ExtrasStore extras) {
        extras.getClass();
        CloseableResource closeableResource;
        // Locking on iconFactory makes the get and put one step, so concurrent callers with the
        // same extras share one CloseableResource.
        synchronized (ScheduleIconKt.iconFactory) {
            closeableResource = (CloseableResource)extras.get("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeableResource == null) {
                // EmptyContext remains the context if the main dispatcher lookup throws one of the
                // two caught exceptions.
                CoroutineContext coroutineContext = EmptyContext.INSTANCE;
                try {
                    final DispatcherConfig dispatchers = DispatcherDefaults.DEFAULT;
                    coroutineContext = MainDispatcherHolder.instance.mainContext;
                }
                catch (final DispatcherUnavailableException | IllegalStateException ex) {
                }
                // The scope's context is the chosen context plus a fresh job.
                closeableResource = new CloseableResource(coroutineContext.plus(JobFactory.create()));
                // Storing the resource under the key lets later calls with the same extras reuse
                // it.
                extras.put("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeableResource);
            }
        }
        return closeableResource;
    }

    public static final void launchIn(final Composer composer, final SuspendFunction2 suspendFunction2) {
        suspendFunction2.getClass();
        // The function must accept two arguments; it then receives the composer and the value 1.
        Checks.requireArity(2, suspendFunction2);
        suspendFunction2.invoke(composer, 1);
    }
}
