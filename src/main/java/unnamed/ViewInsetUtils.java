package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public abstract class ViewInsetUtils {
    public static final ConstantHolder trueState = new ConstantHolder(Boolean.TRUE);

    public static long swapAxes(long constraints, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return ConstraintsFactory.a(orientation == horizontal ? MillisWrapper.j(constraints) : MillisWrapper.i(constraints),
                orientation == horizontal ? MillisWrapper.h(constraints) : MillisWrapper.g(constraints),
                orientation == horizontal ? MillisWrapper.i(constraints) : MillisWrapper.j(constraints),
                orientation == horizontal ? MillisWrapper.g(constraints) : MillisWrapper.h(constraints));
    }

    public static long withStartEnd(int direction, long constraints) {
        return ConstraintsFactory.a(0, MillisWrapper.h(constraints),
                 (direction & 4) != 0 ? MillisWrapper.i(constraints) : 0, MillisWrapper.g(constraints));
    }

    public static final int findNearestTaggedDepth(View view, int tagorkey) {
        Object parent;
        int depth = 0;
        Object expectedTag = null;
        int found = Integer.MAX_VALUE;
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(tagorkey);
            if (tag != null) {
                if (expectedTag == null) {
                    expectedTag = tag;
                } else if (!tag.equals(expectedTag)) {
                    return found;
                }
                found = depth;
            }
            ++depth;
            parent = Strings.c(currentView);
            Object object = parent;
            currentView = object instanceof View ? (View) object : null;
        }
        return found;
    }

    public static final View findTaggedAncestor(View start) {
        if (!start.isAttachedToWindow()) {
            return start;
        }
        int nearestHolderDepth = ViewInsetUtils.findNearestTaggedDepth(start, R.id.HideBottomViewOnScroll_initialNavHeight);
        int nearestListenerDepth = ViewInsetUtils.findNearestTaggedDepth(start, R.id.HideBottomViewOnScroll_touchSlop);
        int target = Math.min(nearestHolderDepth, nearestListenerDepth);
        View candidate = start;
        View previous = start;
        View result = start;
        int index = 0;
        while (candidate != null) {
            if (index == target) {
                if (!(candidate.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return candidate;
            }
            if (getTaggedHolder(candidate) != null) {
                return candidate;
            }
            ++index;
            ViewParent parent = Strings.c(candidate);
            Object object = parent;
            View next = object instanceof View ? (View) object : null;
            result = previous;
            previous = candidate;
            candidate = next;
        }
        return result;
    }

    public static final ComposeContext getTaggedHolder(View view) {
        Object object = view.getTag(2131361876);
        WeakReference weakReference = object instanceof WeakReference ? (WeakReference) object : null;
        if (weakReference != null) {
            return (ComposeContext) weakReference.get();
        }
        return null;
    }

    public static final long mirrorInsets(long constraints) {
        return ConstraintsFactory.a(MillisWrapper.j(constraints), MillisWrapper.h(constraints), MillisWrapper.i(constraints), MillisWrapper.g(constraints));
    }
}
