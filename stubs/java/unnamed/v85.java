// Stand-in for androidx.compose.ui Modifier (R8 name): d = then.
package unnamed;

public interface v85 extends androidx.compose.ui.Modifier {
    default ModifierChain d(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
