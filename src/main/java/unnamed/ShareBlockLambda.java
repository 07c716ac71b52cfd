/*
 * Holds the arguments of one PermissionComposables.PermissionToolbar call and repeats that call
 * each time l is invoked with a composer, returning Unit.
 */
package unnamed;

public final class ShareBlockLambda implements cb3 {
    public final ComposableLambdaX messageState;
    public final v85 modifier;
    public final vn2 colors;
    public final boolean enabled;
    public final long seed;
    public final ComposableLambdaX theme;
    public final int flags;

    public ShareBlockLambda(ComposableLambdaX messageState, v85 modifier, vn2 colors, boolean enabled, long seed, ComposableLambdaX theme, int flags) {
        this.messageState = messageState;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.seed = seed;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        ((Integer) changedArg).getClass();
        // The flag word comes from the stored flags with bit 0 forced on, passed through b2a.b;
        // changedArg is only null-checked by getClass.
        int bits = b2a.b(flags | 1);
        PermissionComposables.PermissionToolbar(this.messageState, modifier, colors, enabled, seed, theme, composer, bits);
        return kotlin.Unit.INSTANCE;
    }
}
