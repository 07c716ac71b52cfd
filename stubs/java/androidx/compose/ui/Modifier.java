// Stand-in for androidx.compose.ui Modifier: the root of the one modifier family (v85, unnamed.Modifier ... ModifierChain).
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
    /** Chains other after this one; the empty modifier on either side drops out. */
    default unnamed.ModifierChain then(Modifier other) {
        return unnamed.CombinedModifier.combine(this, other);
    }

    /** Folds the elements of this modifier, outermost first. */
    default <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    default boolean all(Function1<? super Modifier, Boolean> predicate) {
        return predicate.invoke(this);
    }
}
