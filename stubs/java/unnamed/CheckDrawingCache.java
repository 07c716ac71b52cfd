// Stand-in for the checkbox's CheckDrawingCache (Compose/Miuix, renamed): the paths the check mark is drawn with. The
// stand-in renderer draws nothing, so there is nothing to keep.
package unnamed;

public final class CheckDrawingCache {
}
