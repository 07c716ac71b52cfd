/*
 * Adapts a Drawable to the Dispatcher4 image interface. Width and height come from
 * SnapshotDoubleIndexMapKt, drawing goes straight to the Drawable, and the image is never
 * shareable. Equality and hashing depend only on the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Dispatcher4 {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return SnapshotDoubleIndexMapKt.width(this.drawable);
    }

    @Override
    public final int getHeight() {
        return SnapshotDoubleIndexMapKt.height(this.drawable);
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof DrawableImage) {
            DrawableImage drawableImage = (DrawableImage) obj;

            if (ComparisonUtil.areEqual(this.drawable, drawableImage.drawable)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final long getSize() {
        // Height is widened to long before multiplying, so 4 × height × width cannot overflow int;
        // at 4 bytes per pixel, 100 × 50 gives 20000.
        long height = SnapshotDoubleIndexMapKt.height(this.drawable);
        long size = 4 * height * SnapshotDoubleIndexMapKt.width(this.drawable);

        // A negative product is reported as 0; for example, width 10 and height -1 give -40.
        if (size < 0) {
            return 0;
        } else {
            return size;
        }
    }

    @Override
    public final int hashCode() {
        // The constant false term matches the shareable=false shown by toString, so the hash
        // varies only with the drawable.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
