// Stand-in for androidx.compose.ui.input.pointer PointerInputScope (renamed): where a pointer handler awaits events.
// The stand-in delivers none.
package unnamed;

public interface PointerScope extends Density {
}
