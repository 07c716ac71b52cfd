// Stand-in for androidx.compose.ui.semantics SemanticsPropertyReceiver: what a semantics block sets properties on.
package unnamed;

public interface SemanticsReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
