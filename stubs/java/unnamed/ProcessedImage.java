// Stand-in for ML Kit InputImage (renamed): an image to detect in, from a bitmap, a camera frame or a file.
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class ProcessedImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;

    public ProcessedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
