// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShapeFactory {
    // (P05) materialize, d, applyModifier ... are materializeModifier(composer, modifier): they must hand on to
    // ModifierMaterializer, never answer null (a null modifier breaks every emitted node).
    public static Object CIRCLE;
    public ShapeFactory() {}
    public static <R> R apply(Object p0, Object p1) { return null; }
    public static ModifierChain applyModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain bind(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public Bounds bounds() { return null; }
    public static ModifierChain composeModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public <R> R create(Object p0, Object p1) { return null; }
    public static Config2 createShape(Object p0, Object p1) { return null; }
    public static ModifierChain d(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static Modifier3 defaultShape(Object p0, Object p1) { return null; }
    public static <R> R disposableEffect(Object p0, Object p1, Object p2) { return null; }
    public static long e(int p0) { return TextUnitMath.sp((float) p0); }
    public static ModifierChain materialize(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain modifierOf(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain remember(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain resolve(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static ModifierChain resolveModifier(Composer composer, androidx.compose.ui.Modifier modifier) { return ModifierMaterializer.materialize(composer, modifier); }
    public static <R> R rounded(float p0) { return null; }
    public static UiModifier shapeModifier(Object p0, Object p1) { return null; }
    public static <R> R sideEffect(Object p0, Object p1) { return null; }
    public static Modifier toShape(Object p0, Object p1) { return null; }
}
