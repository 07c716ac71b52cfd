package unnamed;

import kotlin.Unit;

/**
 * The content of the 48-unit round option (ChannelComponents.showOptionGroup, showOptionChip): the icon, described by the
 * label, in the accent colour when the option is selected, muted when the chip is disabled.
 */
public final class OptionContentLambda implements ComposableFunction {
    public final IconAsset icon;
    public final String label;
    public final boolean selected;
    public final boolean enabled;

    /** showOptionGroup's content. */
    public OptionContentLambda(boolean selected, IconAsset icon, String label) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.enabled = true;
    }

    /** showOptionChip's content. */
    public OptionContentLambda(IconAsset icon, String label, boolean enabled, byte kind) {
        this.icon = icon;
        this.label = label;
        this.selected = false;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SizeInfo colors = (SizeInfo) composer.consume(LocalProvider.COLORS);
            long tint = selected ? colors.accent : enabled ? colors.textPrimary : colors.textMuted;
            IconViews.icon(icon, label, SizeModifiers.size(Colors.INSTANCE, 22.0F), tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
