// Stand-in for androidx.compose.ui Modifier (renamed alias): the leaf of the family, which every modifier value
// implements; the other names the code gives modifier values are its super-interfaces.
package unnamed;

public interface ModifierChain extends Config2, ModifierWrapper, SizedModifier, ModifierElement, SizeModifier, NodeModifier {
}
