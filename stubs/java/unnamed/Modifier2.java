// Stand-in for androidx.compose.ui ComposedModifier (renamed): an element whose factory (modifier, composer,
// changed) makes the real modifier when a node's modifier is materialized. INSTANCE names the empty modifier.
package unnamed;

public class Modifier2 implements ModifierChain {
    public static final s85 INSTANCE = s85.a;

    public Object factory;
}
