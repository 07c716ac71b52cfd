/*
 * Keeps a chip call's arguments, its changed mask and its defaults mask so the same chip can be
 * called again when its scope restarts; invoke picks the chip function by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelComponents.showOptionChip (icon, label, onClick, modifier, enabled), showToggleChip (kind 1) or
 * showTagChip (kind 2) (label, onClick, modifier, enabled, icon) with the arguments they were called with: the restart
 * lambda of their scopes.
 */
public final class ChipRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ChipRestart(IconAsset icon, String label, ActionCallback onClick, Config2 modifier, boolean enabled, int changed, int defaults) {
        // Both constructors store the same layout, with label first and icon at index 4, so invoke
        // reads every kind from the same slots whatever the constructor's parameter order.
        this.a = new Object[] {label, onClick, modifier, enabled, icon, changed, defaults};
        this.kind = 0;
    }

    public ChipRestart(String label, ActionCallback onClick, Config2 modifier, boolean enabled, IconAsset icon, int changed, int defaults, byte kind) {
        this.a = new Object[] {label, onClick, modifier, enabled, icon, changed, defaults};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Bit 0 is set on the stored changed mask before updateChangedFlags, which forces the
        // restarted call; the defaults mask at index 6 is passed on unchanged.
        int flags = Bits.updateChangedFlags((int) a[5] | 1);
        switch (this.kind) {
            case 0:
                ChannelComponents.showOptionChip(flags, (int) a[6], (ActionCallback) a[1], (UiComposer) composer, (IconAsset) a[4], (Config2) a[2], (String) a[0], (boolean) a[3]);
                break;
            case 1:
                ChannelComponents.showToggleChip(flags, (int) a[6], (ActionCallback) a[1], (UiComposer) composer, (IconAsset) a[4], (Config2) a[2], (String) a[0], (boolean) a[3]);
                break;
            // Any kind other than 0 or 1 ends up here, not only kind 2.
            default:
                ChannelComponents.showTagChip(flags, (int) a[6], (ActionCallback) a[1], (UiComposer) composer, (IconAsset) a[4], (Config2) a[2], (String) a[0], (boolean) a[3]);
                break;
        }
        return Unit.INSTANCE;
    }
}
