// Stand-in for androidx.compose.ui Modifier (renamed alias).
package unnamed;

public interface SizedModifier extends androidx.compose.ui.Modifier {
}
