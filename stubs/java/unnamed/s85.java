// Stand-in for androidx.compose.ui Modifier.Companion (R8 name): the empty modifier; a is the one instance. Its other
// names (ModifierRoot, Colors, EmptyModifier, BaseModifier, ModifierCompanion) are interfaces without default methods,
// so that making the instance initializes none of them.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class s85 implements ModifierChain, ModifierRoot, Colors, EmptyModifier, BaseModifier, ModifierCompanion {
    public static final s85 a = new s85();

    private s85() {
    }

    @Override
    public ModifierChain then(Modifier other) {
        return CombinedModifier.wrap(other);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
