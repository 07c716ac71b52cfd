// Stand-in for androidx.compose.foundation.layout ColumnScope: what a column's content is called on; weight gives a
// child a share of the column's space.
package unnamed;

import androidx.compose.ui.Modifier;

public interface ColumnScope {
    default ModifierChain weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }
}
