package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Images a message carries inline (data: URIs): the base64 payload decoded to a bitmap, or failed. */
public final class DataImages {
    private DataImages() {
    }

    /** The decoded image of data, kept while data stays the same; failed when it is no image. */
    public static ImageState rememberImage(String data, Composer composer) {
        boolean changed = composer.changed(data);
        Object state = composer.rememberedValue();
        if (changed || state == RememberSentinel.EMPTY) {
            state = decode(data);
            composer.updateRememberedValue(state);
        }
        return (ImageState) state;
    }

    static ImageState decode(String data) {
        ImageState state = new ImageState();
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            bitmap = null;
        }
        state.bitmap = bitmap;
        state.failed = bitmap == null;
        return state;
    }
}
