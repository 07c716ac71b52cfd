/*
 * Holds the thirteen arguments of one ComposeHelpers.pagerLayout call and, when invoked with a
 * composer, calls pagerLayout again with the same values in the same order.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.pagerLayout with the arguments it was called with: the restart lambda of its scope. */
public final class PagerRestartLambda implements Function2 {
    private final Object[] a;
    private final byte kind;

    public PagerRestartLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Elements 0 to 10 are cast back to their parameter types; element 11 gets bit 0 set
        // before Bits.updateChangedFlags, and element 12 is passed unchanged.
        ComposeHelpers.pagerLayout((UiModifier) a[0], (PagerModel) a[1], (ContentPadding) a[2], (PageFlingBehavior) a[3], (boolean) a[4], (OverscrollSpec) a[5], (PageSizing) a[6], (NestedScrollLink) a[7], (VerticalAlign) a[8], (SnapPlacement) a[9], (PageContent) a[10], (UiComposer) composer, Bits.updateChangedFlags((int) a[11] | 1), (int) a[12]);
        return Unit.INSTANCE;
    }
}
