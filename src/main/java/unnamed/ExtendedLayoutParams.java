/*
 * Margin layout parameters that add a mode byte and an integer index, both zero by default.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte mode;
    public int index = 0;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * Copies margins through the superclass and index here; mode is not copied and stays zero.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams extendedLayoutParams) {
        super(extendedLayoutParams);
        this.index = extendedLayoutParams.index;
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
