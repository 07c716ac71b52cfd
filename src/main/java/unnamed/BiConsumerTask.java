/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer and change flags. The type byte is fixed by the constructor that ran and picks the
 * call. Type 0 passes the stored name, colour, delay, flag, modifier, enabled and mode to
 * ShimmerEffects.apply. Type 1 rebuilds a ShareIconButtonRestart from the same fields and forwards
 * both invoke arguments to it. The owner and handler fields are untyped and are cast back inside
 * invoke, so each must hold the type its constructor accepted.
 */
package unnamed;

import kotlin.Unit;

public final class BiConsumerTask implements Function2 {
    /**
     * 0 selects the shimmer call in invoke; every other value takes the default branch.
     */
    public final byte type;
    public final Object owner;
    public final String name;
    public final long delay;
    public final boolean flag;
    public final Object handler;
    public final boolean enabled;
    public final byte mode;

    /**
     * The int enabled becomes a boolean, so any nonzero value counts as true; e.g. 2 is stored as
     * true and later passed on as 1.
     */
    public BiConsumerTask(String name, Color2 color, long delay, boolean flag, Modifier3 modifier, int enabled, int mode, int extra) {
        this.type = 0;
        this.name = name;
        this.owner = color;
        this.delay = delay;
        this.flag = flag;
        this.handler = modifier;
        this.enabled = enabled != 0;
        // Narrowing to byte wraps values outside -128..127; e.g. 300 is stored as 44.
        this.mode = (byte) mode;
    }

    /**
     * Here owner must be an ImageVector and handler an ActionCallback, because the default branch
     * of invoke casts them to those types.
     */
    public BiConsumerTask(Holder holder, String name, long delay, boolean flag, ActionBlock action, boolean enabled, int extra, int mode) {
        this.type = 1;
        this.owner = holder;
        this.name = name;
        this.delay = delay;
        this.flag = flag;
        this.handler = action;
        this.enabled = enabled;
        this.mode = (byte) mode;
    }

    @Override  // unnamed.Function2
    public final Object invoke(Object composerArg, Object changed) {
        byte kind = this.type;
        Unit unit = Unit.INSTANCE;
        Object handler = this.handler;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int mask = Bits.mask(1);
                // The boolean is turned back into 1 or 0 for this call, and the first invoke
                // argument must be a Composer or the cast throws.
                ShimmerEffects.apply(this.name, (Color2) owner, this.delay, this.flag, (Modifier3) handler, this.enabled ? 1 : 0, this.mode, composer, mask);
                return unit;
            default:
                // Kind 1 (ShareComponentsKt.ShareIconButton's restart) moved unchanged to ShareIconButtonRestart.
                return new ShareIconButtonRestart((ImageVector) owner, this.name, this.delay, this.flag, (ActionCallback) handler, this.enabled, 0, this.mode).invoke(composerArg, changed);
        }
    }
}
