/*
 * Looks up Handler.createAsync(Looper) by reflection and calls it, rethrowing any failure
 * unchecked. The static block tries this for the main looper and turns a failure into an
 * ErrorResult, so class loading does not fail.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainHandlerUtil {
    public static final int INITIAL_FLAG;
    private static volatile Choreographer choreographer;

    static {
        INITIAL_FLAG = 0;
        Object result;
        try {
            Looper looper = Looper.getMainLooper();
            result = new ViewHolder2(createAsyncHandler(looper));
        } catch (Throwable th) {
            result = new ErrorResult(th);
        }
        ViewHolder2 dispatcher = (ViewHolder2) (result instanceof ErrorResult ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
        } catch (Throwable th) {
            // rethrow's type parameter lets a checked exception such as NoSuchMethodException
            // escape without a throws clause. The outer throw ends the method, since rethrow never
            // returns normally.
            throw rethrow(th);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
