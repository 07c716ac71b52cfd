// Stand-in for the ML Kit task executor (renamed): runs tasks on the main looper; D() hands out the shared one.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class ContactBook implements Executor {
    private Handler handler;

    public ContactBook(byte kind) {
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(command);
    }
}
