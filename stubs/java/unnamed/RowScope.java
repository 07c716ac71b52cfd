// Stand-in for androidx.compose.foundation.layout RowScope: what a row's content is called on; weight gives a child a
// share of the row's space.
package unnamed;

import androidx.compose.ui.Modifier;

public interface RowScope {
    default ModifierChain weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }
}
