// Stand-in for androidx.compose.ui Modifier (renamed alias).
package unnamed;

public interface ModifierWrapper extends androidx.compose.ui.Modifier {
}
