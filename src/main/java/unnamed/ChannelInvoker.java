package unnamed;

import kotlin.Unit;

/**
 * Calls {@link OnboardingViews#mascot} again with the captured arguments (its restart).
 */
public final class ChannelInvoker implements SuspendFunction2
{
    public final MascotState source;
    public final boolean enabled;
    public final byte flags;
    public final byte count;

    public ChannelInvoker(MascotState source, boolean enabled, int flags, int count)
    {
        this.source = source;
        this.enabled = enabled;
        this.flags = ((byte) (flags));
        this.count = ((byte) (count));
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer composer2 = (Composer) composer;
        changed.getClass();
        OnboardingViews.mascot(source, enabled, composer2, Bits.updateChangedFlags(flags | 1), count);
        return Unit.INSTANCE;
    }
}
