// Stand-in for a RenderScript blur helper (renamed): the bitmap it blurs in place, its intrinsic blur script and output.
package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("deprecation")
public final class BlurRenderer {
    public final ReentrantLock lock = new ReentrantLock();
    public Bitmap target;
    public ScriptIntrinsicBlur blurScript;
    public Allocation output;
    public volatile boolean released;
}
