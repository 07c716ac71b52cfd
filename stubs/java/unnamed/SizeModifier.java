// Stand-in for androidx.compose.ui Modifier (renamed alias).
package unnamed;

public interface SizeModifier extends androidx.compose.ui.Modifier {
}
