// Stand-in for androidx.compose.ui ComposedModifierKt.materializeModifier: the modifier an emitted node gets, with
// every composed element (Modifier2) replaced by what its factory makes in the running composition.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        if (modifier == null || modifier.all(element -> !(element instanceof Modifier2))) {
            return CombinedModifier.wrap(modifier);
        }
        composer.startReplaceableGroup(1219399079);
        Modifier result = modifier.foldIn((Modifier) s85.a, (acc, element) -> {
            if (element instanceof Modifier2) {
                Function3<Object, Object, Object, Object> factory = (Function3<Object, Object, Object, Object>) ((Modifier2) element).factory;
                Modifier made = (Modifier) factory.invoke(s85.a, composer, Integer.valueOf(0));
                return acc.then(materialize(composer, made));
            }
            return acc.then(element);
        });
        composer.endReplaceableGroup();
        return CombinedModifier.wrap(result);
    }
}
