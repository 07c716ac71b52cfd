// Stand-in for androidx.compose.ui Modifier (renamed alias); INSTANCE is the empty modifier.
package unnamed;

public interface Config2 extends Modifier3 {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;

    default ModifierChain chain(androidx.compose.ui.Modifier other) {
        return then(other);
    }

    default ModifierChain thenElement(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
