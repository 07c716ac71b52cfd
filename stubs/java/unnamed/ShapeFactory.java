// Stand-in for androidx.compose.ui ComposedModifierKt.materializeModifier under its renamed names (an R8-merged holder that also keeps a shape constant and TextUnit sp): each name hands on to ModifierMaterializer.
package unnamed;

public class ShapeFactory {
    public ShapeFactory() {}
    public static ModifierChain applyModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain bind(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain composeModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain d(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain defaultShape(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain materialize(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain modifierOf(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain rememberModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain resolve(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    /** Modifier.composed { ... } for a factory that is itself the modifier it would make (ToggleableFactory). */
    public static ModifierChain composed(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier factory) { return (ModifierChain) modifier.then(factory); }
}
