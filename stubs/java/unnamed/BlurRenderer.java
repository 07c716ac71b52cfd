// Stand-in for a RenderScript blur helper (renamed): blurs a bitmap in place through an intrinsic blur script.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("deprecation")
public final class BlurRenderer {
    public final ReentrantLock lock = new ReentrantLock();
    public final Bitmap target;
    public final ScriptIntrinsicBlur blurScript;
    public final Allocation output;
    public volatile boolean released;

    public BlurRenderer(Context context, Bitmap target) {
        RenderScript renderScript = RenderScript.create(context);
        this.target = target;
        Allocation input = Allocation.createFromBitmap(renderScript, target);
        this.output = Allocation.createTyped(renderScript, input.getType());
        this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        this.blurScript.setInput(input);
    }
}
