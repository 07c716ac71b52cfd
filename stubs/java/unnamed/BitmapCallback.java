// Stand-in for a kotlinx resume onCancellation lambda (renamed): recycles the bitmap that was not handed on.
package unnamed;

public class BitmapCallback implements kotlin.jvm.functions.Function3<Throwable, Object, kotlin.coroutines.CoroutineContext, kotlin.Unit> {
    private final android.graphics.Bitmap bitmap;
    public BitmapCallback(android.graphics.Bitmap p0, byte p1) { bitmap = p0; }
    @Override
    public kotlin.Unit invoke(Throwable cause, Object value, kotlin.coroutines.CoroutineContext context) {
        if (bitmap != null) {
            bitmap.recycle();
        }
        return kotlin.Unit.INSTANCE;
    }
}
