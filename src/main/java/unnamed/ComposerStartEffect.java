package unnamed;

import kotlin.Unit;

public final class ComposerStartEffect implements Function2 {
    public final float delayMillis;
    public final boolean isComposing;
    public final long mode;

    public ComposerStartEffect(float delayMillis, int i, long mode, boolean isComposing) {
        this.delayMillis = delayMillis;
        this.isComposing = isComposing;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int flags = Bits.flags(55);
        ChatComposablesKt.PreviewBar(this.delayMillis, this.isComposing, this.mode, composer, flags);
        return Unit.INSTANCE;
    }
}
