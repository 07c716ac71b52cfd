package unnamed;

import kotlin.Unit;

/**
 * Calls {@link IconRenderer#renderIcon} again with the captured arguments.
 */
public final class ActionInvoker implements SuspendFunction2
{
    public final Client2 layout;
    public final Config2 config;
    public final long duration;
    public final float scale;
    public final int flags;

    public ActionInvoker(Client2 layout, Config2 config, long duration, float scale, int flags)
    {
        this.layout = layout;
        this.config = config;
        this.duration = duration;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer composer2 = (Composer) composer;
        changed.getClass();
        IconRenderer.renderIcon(layout, config, duration, scale, composer2, Bits.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
