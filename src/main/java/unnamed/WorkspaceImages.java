package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * The image of a workspace file for its preview (FilePreviewUi.showFilePreview calls it as
 * ImageLoader.loadImage; ImageLoader stays out of the build): the base64 content decoded once per content.
 */
public final class WorkspaceImages {
    private WorkspaceImages() {
    }

    public static ImageLoadResult loadImage(String base64, Composer composer) {
        boolean changed = composer.changed(base64);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKeys.EMPTY) {
            Bitmap bitmap = null;
            try {
                byte[] bytes = Base64.decode(base64, 0);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException e) {
                // not base64: no image
            }
            remembered = new ImageLoadResult(bitmap, bitmap == null);
            composer.updateRememberedValue(remembered);
        }
        return (ImageLoadResult) remembered;
    }
}
