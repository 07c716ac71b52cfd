// Stand-in for androidx.compose.foundation.interaction MutableInteractionSource (renamed): the interactions a component
// emits (press, focus, hover), kept in order; readers see the list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InteractionSource {
    public final List interactions = new ArrayList();
}
