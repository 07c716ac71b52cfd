// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (renamed, R8 member names).
package unnamed;

import java.util.ArrayList;

public class VectorPathBuilder extends PathBuilder {
    public final ArrayList a = nodes;

    public VectorPathBuilder() {
    }

    public VectorPathBuilder(byte defaults) {
    }

    public VectorPathBuilder b() { close(); return this; }
    public VectorPathBuilder c(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public VectorPathBuilder d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public VectorPathBuilder e(float x) { horizontalLineTo(x); return this; }
    public VectorPathBuilder f(float dx) { horizontalLineToRelative(dx); return this; }
    public VectorPathBuilder g(float x, float y) { lineTo(x, y); return this; }
    public VectorPathBuilder h(float dx, float dy) { lineToRelative(dx, dy); return this; }
    public VectorPathBuilder i(float x, float y) { moveTo(x, y); return this; }
    public VectorPathBuilder j(float dx, float dy) { moveToRelative(dx, dy); return this; }
    public VectorPathBuilder k(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public VectorPathBuilder l(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public VectorPathBuilder m(float y) { verticalLineTo(y); return this; }
    public VectorPathBuilder n(float dy) { verticalLineToRelative(dy); return this; }
}
