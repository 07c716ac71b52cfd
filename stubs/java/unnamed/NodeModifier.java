// Stand-in for androidx.compose.ui Modifier (renamed, as the layout node's modifier type); see ModifierChain.
package unnamed;

public interface NodeModifier extends androidx.compose.ui.Modifier {
}
