// Stand-in for androidx.compose.ui Modifier.Companion (renamed alias): the empty modifier s85.a under this name.
package unnamed;

public interface BaseModifier extends ModifierChain {
    s85 INSTANCE = s85.a;
    s85 instance = s85.a;
}
