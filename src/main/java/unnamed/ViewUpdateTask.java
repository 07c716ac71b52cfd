/*
 * Runs one of several view-owner jobs chosen by the byte mode: re-laying-out children that
 * requested layout, registering an attached owner for system property change callbacks, reading
 * the enabled flag, snapshotting the configured locales, or handling the last motion event and
 * scheduling. Any mode other than 0 to 3 takes the default branch. The change listener and the
 * reflected class and method live in static fields on AndroidOwner, so all instances share them
 * and each is created at most once.
 */
package unnamed;
import kotlin.Unit;

import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewUpdateTask implements ActionCallback {
    public final byte mode;
    public final AndroidOwner view;

    public ViewUpdateTask(AndroidOwner androidOwner, byte b) {
        this.mode = b;
        this.view = androidOwner;
    }

    @Override // unnamed.ActionCallback
    public final Object execute() {
        int i;
        switch (this.mode) {
            case 0:
                ViewGroup viewGroup = this.view.childContainer;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        RelayoutView relayoutView = childAt instanceof RelayoutView ? (RelayoutView) childAt : null;
                        // Only RelayoutView children with a pending layout request are laid out
                        // again, at their current bounds, so their position stays the same.
                        if (relayoutView != null && relayoutView.isLayoutRequested()) {
                            relayoutView.layout(relayoutView.getLeft(), relayoutView.getTop(), relayoutView.getRight(), relayoutView.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AndroidOwner androidOwner = this.view;
                if (androidOwner.isAttachedToWindow()) {
                    // Only the first attached owner to get here installs the listener; later calls
                    // just add their owner to the holder.
                    if (AndroidOwner.changeListener == null) {
                        ProcessingTask processingTask = new ProcessingTask((byte) 0);
                        AndroidOwner.changeListener = processingTask;
                        // The current VM policy is saved and restored afterwards, because LAX is
                        // set only around the reflective method lookup.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidOwner.systemPropertiesClass == null) {
                                // SystemProperties is a hidden platform class, so it and
                                // addChangeCallback are reached by reflection and cached for
                                // reuse.
                                AndroidOwner.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidOwner.changeCallbackMethod;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class<?> cls = AndroidOwner.systemPropertiesClass;
                                if (cls != null) {
                                    method = cls.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    method = null;
                                }
                                AndroidOwner.changeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, processingTask);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    Holder holder = AndroidOwner.lockHolder;
                    // The owner is added under the holder's monitor, and only when it is attached.
                    synchronized (holder) {
                        holder.add(androidOwner);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean value = (Boolean) this.view.enabledFlow.getValue();
                // getClass acts as a null check, so a null flow value throws NullPointerException.
                value.getClass();
                return value;
            case 3:
                LocaleSet localeSet = LocaleMapper.localesOf(this.view.getConfiguration());
                // When the configuration lists no locales, the system default list is used
                // instead.
                if (localeSet.isEmpty()) {
                    localeSet = LocaleSet.wrap(LocaleList.getDefault());
                }
                int d = localeSet.size();
                ArrayList arrayList = new ArrayList(d);
                for (int i3 = 0; i3 < d; i3++) {
                    // A null entry in the locale set throws NullPointerException rather than being
                    // copied.
                    arrayList.add(new LocaleEntry(Objects.requireNonNull(localeSet.get(i3))));
                }
                return new LocaleListSnapshot(arrayList);
            default:
                MotionEvent motionEvent = this.view.lastMotionEvent;
                if (motionEvent != null) {
                    // hover enter, hover move or scroll while no button is pressed
                    boolean contains = ListUtils.listOf(new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked()));
                    MotionEvent motionEvent2 = this.view.lastMotionEvent;
                    // i is 1 only when a last event exists and no button is pressed.
                    i = (motionEvent2 == null || motionEvent2.getButtonState() != 0) ? 0 : 1;
                    if (contains && i != 0) {
                        AndroidOwner androidOwner2 = this.view;
                        // The touch time is recorded as uptime before touchRunnable is posted.
                        androidOwner2.lastTouchTime = SystemClock.uptimeMillis();
                        androidOwner2.post(androidOwner2.touchRunnable);
                    }
                }
                // The scheduler runs on every default-branch call, even when there is no last
                // event.
                this.view.scheduler.schedule();
                return Unit.INSTANCE;
        }
    }
}
