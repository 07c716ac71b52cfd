// Stand-in for androidx.compose.ui ComposedModifierKt.materializeModifier (renamed holder): another name of ModifierMaterializer.materialize.
package unnamed;

public final class Materializer {
    private Materializer() {
    }

    public static ModifierChain materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
