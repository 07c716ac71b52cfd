// Stand-in for androidx.compose.ui.focus FocusRequester (renamed): the nodes that carry it (the stand-in has no focus
// system to hand requests to).
package unnamed;

import java.util.ArrayList;

public class FocusEnabled {
    public final ArrayList<Object> registry = new ArrayList<>();
}
