package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The image-cache row's action: clears the app's image cache directory in the background and says so at once
 * ("已清理图片缓存"), as SwitchTask3's opcode 10 (excluded bag) does with its clearing task.
 */
public final class ImageCacheClearAction implements ActionCallback {
    public final NodeViewModel viewModel;
    public final Context context;

    public ImageCacheClearAction(NodeViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        java.io.File dir = new java.io.File(context.getCacheDir(), "image_cache");
        new Thread(() -> deleteContents(dir), "image-cache-clear").start();
        // The toast shows right after launch, before the clearing job has finished.
        Toast.makeText(context, "\u5df2\u6e05\u7406\u56fe\u7247\u7f13\u5b58", 0).show();
        return kotlin.Unit.INSTANCE;
    }

    private static void deleteContents(java.io.File dir) {
        java.io.File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (java.io.File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
