// Stand-in for androidx.compose.ui.hapticfeedback HapticFeedback (renamed): hands a feedback on to the host view.
package unnamed;

import android.view.View;

public final class FeedbackController {
    public final View view;

    public FeedbackController(View view) {
        this.view = view;
    }

    public void performHapticFeedback(int type) {
        if (view != null) {
            view.performHapticFeedback(type);
        }
    }
}
