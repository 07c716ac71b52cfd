// Stand-in for androidx.compose.ui.graphics Shape (renamed alias of Placeable2).
package unnamed;

public interface CornerShape extends Placeable2 {
}
