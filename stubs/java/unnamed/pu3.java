// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (R8 name): PathBuilder's commands under their R8 names, a = the path data.
package unnamed;

import java.util.ArrayList;

/**
 * Each command calls its PathBuilder counterpart and returns this for chaining; the byte argument
 * is ignored.
 */
public class pu3 extends PathBuilder {
    public final ArrayList a = nodes;
    public pu3(byte p0) {}

    public pu3 b() { close(); return this; }
    public pu3 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public pu3 e(float x) { horizontalLineTo(x); return this; }
    public pu3 f(float dx) { horizontalLineToRelative(dx); return this; }
    public pu3 g(float x, float y) { lineTo(x, y); return this; }
    public pu3 h(float dx, float dy) { lineToRelative(dx, dy); return this; }
    public pu3 i(float x, float y) { moveTo(x, y); return this; }
    public pu3 m(float y) { verticalLineTo(y); return this; }
    public pu3 n(float dy) { verticalLineToRelative(dy); return this; }
}
