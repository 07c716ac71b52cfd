// Stand-in for androidx.compose.ui.platform AndroidComposeView (renamed alias of of).
package unnamed;

import android.content.Context;

public class AndroidOwner extends of {
    public AndroidOwner(Context context) {
        super(context);
    }
}
