/*
 * Touch helper tied to a TouchHost, with a bounds rectangle that starts as null.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class TouchBounds extends TouchHelperBase {
    public final TouchHost host;
    public Rect bounds = null;

    static {
        new PointF(2.0f, 2.0f);
    }

    public TouchBounds(TouchHost touchHost) {
        this.host = touchHost;
    }
}
