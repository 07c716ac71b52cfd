// Stand-in for androidx.compose.ui.geometry.Rect (renamed): the type only; nothing in the build makes one.
package unnamed;

public class Bounds {
}
