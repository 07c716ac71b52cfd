// Stand-in for CameraX ScreenFlashView (renamed): a plain View whose alpha the flash animation sets.
package unnamed;

import android.content.Context;
import android.view.View;

public class ScreenFlashView extends View {
    public ScreenFlashView(Context context) {
        super(context);
    }
}
