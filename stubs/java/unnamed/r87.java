// Stand-in for androidx.compose.ui.semantics SemanticsModifierKt (R8 name): a = Modifier.semantics(mergeDescendants, properties).
package unnamed;

public abstract class r87 {
    public static v85 a(v85 modifier, boolean mergeDescendants, Object properties) {
        return (v85) SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
