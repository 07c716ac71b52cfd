// Stand-in for androidx.compose.material3 InteractiveComponentSizeKt's local (renamed holder).
package unnamed;

public final class InteractiveSizeLocals {
    private InteractiveSizeLocals() {
    }

    public static final InteractionKey ENFORCEMENT = new InteractionKey();
}
