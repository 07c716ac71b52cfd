// Stand-in for androidx.activity.compose setContent: hosts a composition in the activity's content view.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ComposeSetup {
    private ComposeSetup() {
    }

    /** Composes content into the activity: into the compose view already there, else into a new one. */
    public static AndroidOwner setContent(Activity activity, Object content) {
        ViewGroup frame = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = frame != null && frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
        if (existing instanceof AndroidOwner) {
            ((AndroidOwner) existing).setContent(content);
            return (AndroidOwner) existing;
        }
        AndroidOwner view = new AndroidOwner(activity);
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
