// Stand-in for ML Kit InputImage (renamed): an image to detect in, from a bitmap, a camera frame or a file.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class ProcessedImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public ProcessedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = 0;
    }

    public ProcessedImage(Image image, int width, int height, int rotationDegrees) {
        c(rotationDegrees);
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /** Loads the image a content or file uri points to. */
    public static ProcessedImage load(Context context, Uri uri) throws IOException {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return new ProcessedImage(bitmap);
        }
    }

    /** Accepts only the rotations 0, 90, 180 and 270. */
    public static void c(int rotationDegrees) {
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    /** Reports an image's statistics to ML Kit's logging; there is no such logging on this machine. */
    public static void d(int format, int source, long timestamp, int height, int width, int sizeBytes, int rotationDegrees) {}
}
