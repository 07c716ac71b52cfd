// Stand-in for a CameraX view overlay (renamed): a plain View whose animated fraction an animator updates; it redraws
// its bounds.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class OverlayView extends View {
    public float animatedFraction;
    public final Rect bounds = new Rect();

    public OverlayView(Context context) {
        super(context);
    }
}
