// Stand-in for androidx.compose.ui CombinedModifier: outer then inner.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements ModifierChain {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Compose's Modifier.then only skips an empty other; this helper also drops an outer side that
     * is null or an s85.
     */
    public static ModifierChain combine(Modifier outer, Modifier inner) {
        if (inner == null || inner instanceof s85) {
            return wrap(outer);
        }
        if (outer == null || outer instanceof s85) {
            return wrap(inner);
        }
        return new CombinedModifier(outer, inner);
    }

    static ModifierChain wrap(Modifier m) {
        if (m == null) {
            return s85.a;
        }
        return m instanceof ModifierChain ? (ModifierChain) m : new CombinedModifier(m, s85.a);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + foldIn("", (acc, element) -> acc.isEmpty() ? element.toString() : acc + ", " + element) + "]";
    }
}
