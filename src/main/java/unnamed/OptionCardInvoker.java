/*
 * Captures every argument of one option card call. When invoked with a composer, it calls
 * ChatOptionsSheetKt.optionCard again with those same stored arguments and returns Unit. The
 * stored values never change, so each invocation draws the card with identical inputs.
 */
package unnamed;

import kotlin.Unit;

public final class OptionCardInvoker implements SuspendFunction2 {
    public final IconAsset icon;

    public final String title;

    public final String subtitle;

    public final boolean selected;

    public final boolean enabled;

    public final IconAsset trailingIcon;

    public final ActionCallback onClick;

    public final ModifierChain modifier;

    /**
     * These are the flags of the original call. Every invoke passes them through Bits.changedFlags
     * before use.
     */
    public final int changed;

    public OptionCardInvoker(IconAsset icon, String title, String subtitle, boolean selected, boolean enabled, IconAsset trailingIcon,
                             ActionCallback onClick, ModifierChain modifier, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument) {
        // Only the first argument is used, and it must be a ComposerScope. The second argument is
        // ignored.
        ComposerScope composerScope = (ComposerScope)composer;
        // Bit 0 is forced on before conversion. For example, a stored value of 6 is passed to
        // changedFlags as 7.
        int flags = Bits.changedFlags(this.changed | 1);
        ChatOptionsSheetKt.optionCard(this.icon, this.title, this.subtitle, this.selected, this.enabled, this.trailingIcon, this.onClick, this.modifier, composerScope, flags);
        return Unit.INSTANCE;
    }
}
