package unnamed;

import android.graphics.Bitmap;

/** A workspace image decoded for the file preview (FilePreviewUi.showFilePreview): the bitmap, or failed when it does not decode. */
public final class ImageLoadResult {
    public final Bitmap bitmap;
    public final boolean failed;

    public ImageLoadResult(Bitmap bitmap, boolean failed) {
        this.bitmap = bitmap;
        this.failed = failed;
    }
}
