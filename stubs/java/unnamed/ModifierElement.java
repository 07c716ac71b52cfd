// Stand-in for androidx.compose.ui Modifier (renamed alias).
package unnamed;

public interface ModifierElement extends androidx.compose.ui.Modifier {
}
