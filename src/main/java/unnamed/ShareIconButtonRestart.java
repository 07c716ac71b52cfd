/*
 * Keeps the arguments of one ShareIconButton call, all but extra, and calls ShareIconButton again
 * with them whenever invoked with a new composer.
 */
package unnamed;

import kotlin.Unit;

/** ShareComponentsKt.ShareIconButton's restart (BiConsumerTask kind 1, moved unchanged): calls it again with its arguments. */
public final class ShareIconButtonRestart implements Function2 {
    public final Object owner;
    public final String name;
    public final long delay;
    public final boolean flag;
    public final Object handler;
    public final boolean enabled;
    public final byte mode;

    public ShareIconButtonRestart(ImageVector holder, String name, long delay, boolean flag, ActionCallback action, boolean enabled, int extra, int mode) {
        this.owner = holder;
        this.name = name;
        this.delay = delay;
        this.flag = flag;
        this.handler = action;
        this.enabled = enabled;
        // Narrowed to a byte, so only the low eight bits reach ShareIconButton; for example, 257
        // becomes 1.
        this.mode = (byte) mode;
    }

    @Override  // unnamed.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer2 = (Composer) composerArg;
        // The flags always come from Bits.mask(49), whatever changed value is passed in.
        int mask2 = Bits.mask(49);
        ShareComponentsKt.ShareIconButton((ImageVector) this.owner, this.name, this.delay, this.flag, (ActionCallback) this.handler, this.enabled, composer2, mask2, this.mode);
        return Unit.INSTANCE;
    }
}
