/*
 * Keeps the context, bitmap, file, path, error and label of ImageSaver.saveBitmap across
 * suspensions. invokeSuspend records the result, sets the top bit of label and re-enters
 * saveBitmap, passing null arguments and only this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class SaveBitmapContinuation extends Continuation2 {
    public Context context;
    public Bitmap bitmap;
    public File file;
    public String path;
    public Throwable error;
    public Object result;
    public int label;

    public SaveBitmapContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageSaver.saveBitmap(null, null, null, this);
    }
}
