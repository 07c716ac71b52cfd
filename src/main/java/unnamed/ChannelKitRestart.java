package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChannelComponents.showTitleText (kind 20) or showStatusIcon (kind 22) with the arguments it was called with: the restart lambda of its scope. */
public final class ChannelKitRestart implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object value;
    private final Config2 modifier;

    public ChannelKitRestart(byte kind, int changed, Object value, Config2 modifier) {
        this.kind = kind;
        this.changed = changed;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 20:
                ChannelComponents.showTitleText((String) value, modifier, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                ChannelComponents.showStatusIcon((IconAsset) value, modifier, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
