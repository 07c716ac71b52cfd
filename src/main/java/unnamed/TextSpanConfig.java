/*
 * Captures the arguments of one MiuixComponentsKt.ItemWithSwitchFull call so a composer can run it
 * later as a Function2. invoke ignores its Integer argument and passes the stored values back in a
 * fixed order. flags, or-ed with 1, and alignment each go through Bits.updateChangedFlags. Field
 * names do not match the argument slots they fill.
 */
package unnamed;

import kotlin.Unit;

public final class TextSpanConfig implements Function2 {
    public final String label;
    public final ColorOps layout;
    public final ItemPadding padding;
    public final boolean bold;
    public final boolean italic;
    public final ActionBlock color;
    public final boolean underline;
    public final Holder font;
    public final Modifier3 margin;
    public final short size;
    public final int flags;
    public final byte alignment;
    public final String title;
    public final String subtitle;
    public final Modifier3 icon;

    /**
     * The two trailing ints are narrowed, i2 to byte and i3 to short, so out-of-range values wrap.
     * For example, i2 = 200 is stored as -56 and reaches updateChangedFlags as -56.
     */
    public TextSpanConfig(String str, String str2, Modifier3 modifier3, String str3, ColorOps colorOps, ItemPadding itemPadding, boolean z, boolean z2, ActionBlock actionBlock, boolean z3, Holder holder, Modifier3 modifier32, int i, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.icon = modifier3;
        this.label = str3;
        this.layout = colorOps;
        this.padding = itemPadding;
        this.bold = z;
        this.italic = z2;
        this.color = actionBlock;
        this.underline = z3;
        this.font = holder;
        this.margin = modifier32;
        this.flags = i;
        this.alignment = (byte) i2;
        this.size = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, or the cast or getClass throws before
        // anything renders; its value is never used.
        int b = Bits.updateChangedFlags(this.flags | 1);
        int b2 = Bits.updateChangedFlags(this.alignment);
        MiuixComponentsKt.ItemWithSwitchFull(this.title, this.subtitle, this.icon, this.label, this.layout, this.padding, this.bold, this.italic, this.color, this.underline, this.font, this.margin, composer, b, b2, this.size);
        return Unit.INSTANCE;
    }
}
