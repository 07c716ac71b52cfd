// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (renamed, R8 member names).
package unnamed;

import java.util.ArrayList;

public class VectorPathBuilder extends PathBuilder {
    public final ArrayList a = nodes;

    public VectorPathBuilder(byte defaults) {
    }

    public VectorPathBuilder b() { close(); return this; }
    public VectorPathBuilder e(float x) { horizontalLineTo(x); return this; }
    public VectorPathBuilder f(float dx) { horizontalLineToRelative(dx); return this; }
    public VectorPathBuilder i(float x, float y) { moveTo(x, y); return this; }
    public VectorPathBuilder m(float y) { verticalLineTo(y); return this; }
    public VectorPathBuilder n(float dy) { verticalLineToRelative(dy); return this; }
}
