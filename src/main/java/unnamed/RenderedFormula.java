package unnamed;

import android.graphics.Bitmap;

/** A formula drawn once (LatexUtils.rememberFormula): its picture and its size in pixels. */
public final class RenderedFormula {
    public final Bitmap bitmap;
    public final float width;
    public final float height;

    public RenderedFormula(Bitmap bitmap, float width, float height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
