/*
 * Replays AbstractTypedReader.DashboardLinkButton from four captured values, taking the composer
 * from invoke's first argument and ignoring its second. Slots 0 to 2 hold the view model, string
 * and action, slot 3 the captured flags; kinds 0 and 1 make the same call and any other kind
 * throws IllegalStateException.
 */
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of AbstractTypedReader.DashboardLinkButton (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class ComposableRestarter implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ComposableRestarter(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                // ORs 1 into the captured flags before Bits.updateChangedFlags, so captured 4 goes
                // in as 5; slot 3 must hold an Integer or the cast throws ClassCastException.
                AbstractTypedReader.DashboardLinkButton((NodeViewModel) a[0], (String) a[1], (Action) a[2], (UiComposer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            case 1:
                AbstractTypedReader.DashboardLinkButton((NodeViewModel) a[0], (String) a[1], (Action) a[2], (UiComposer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
