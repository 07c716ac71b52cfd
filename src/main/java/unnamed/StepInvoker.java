/*
 * Captures every argument for ActionButtons.actionButton so the button call can run later. invoke
 * takes a Composer as its first argument, ignores the second, and makes the call with the stored
 * values.
 */
package unnamed;

import kotlin.Unit;

public final class StepInvoker implements SuspendFunction2 {
    public final ActionCallback action;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ShapeStyle shape;
    public final ButtonColorSet colors;
    public final BorderStyle border;
    public final RowContent content;
    public final int changedFlags;
    public final short defaultFlags;

    public StepInvoker(ActionCallback action, UiModifier modifier, boolean enabled, ShapeStyle shape, ButtonColorSet colors, BorderStyle border, RowContent content, int changedFlags, int defaultFlags) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.content = content;
        this.changedFlags = changedFlags;
        // Narrowed to a short, so only the low 16 bits of the given int are kept.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = Bits.updateChangedFlags(this.changedFlags | 1);
        ActionButtons.actionButton(this.action, this.modifier, this.enabled, this.shape, this.colors, this.border, this.content, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
