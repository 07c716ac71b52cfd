// Stand-in for androidx.compose.ui.graphics Shape (renamed): what clip, background, border and shadow take.
package unnamed;

public interface Placeable2 {
}
