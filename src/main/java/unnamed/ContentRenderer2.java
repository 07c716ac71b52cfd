/*
 * Captures every argument of one Emitter2.renderText call and replays them when render is invoked
 * with a composer. render casts its second argument to Integer without using the value, and
 * returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ContentRenderer2 implements SuspendFunction2 {
    public final String text;
    public final Config2 modifier;
    public final long fontSize;
    public final TextSizeSpec textStyle;
    public final long letterSpacing;
    public final FontWeightSpec fontWeight;
    public final Options fontFamily;
    public final long background;
    public final IndentSpec textIndent;
    public final long lineHeight;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final Callback3 onTextLayout;
    public final Callback5 color;
    public final int minLines;
    public final int paddingValues;
    public final int flags;

    /**
     * Two arguments are narrowed on the way in. i is kept as a byte in overflow, and i3 becomes
     * the boolean singleLine, which render turns back into 1 or 0, so an i3 of 2 is replayed as 1.
     */
    public ContentRenderer2(
            String text, Config2 modifier, long j, TextSizeSpec textStyle, long j2,
            FontWeightSpec fontWeight, Options options, long j3, IndentSpec textIndent, long j4,
            int i, boolean z, int i2, int i3, Callback3 callback3,
            Callback5 callback5, int i4, int i5, int i6) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = j;
        this.textStyle = textStyle;
        this.letterSpacing = j2;
        this.fontWeight = fontWeight;
        this.fontFamily = options;
        this.background = j3;
        this.textIndent = textIndent;
        this.lineHeight = j4;
        this.overflow = (byte) i;
        this.softWrap = z;
        this.maxLines = i2;
        this.singleLine = i3 != 0;
        this.onTextLayout = callback3;
        this.color = callback5;
        // Used only as the first flag word of the renderText call, with bit 0 forced on before
        // Bits.mergeFlags.
        this.minLines = i4;
        // Used only as the second flag word, passed through Bits.mergeFlags as stored.
        this.paddingValues = i5;
        this.flags = i6;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // flags itself goes to renderText without mergeFlags. A null second argument passes the
        // cast but throws on getClass.
        int b = Bits.mergeFlags(this.minLines | 1);
        int b2 = Bits.mergeFlags(this.paddingValues);
        Emitter2.renderText(
                this.text,
                this.modifier,
                this.fontSize,
                this.textStyle,
                this.letterSpacing,
                this.fontWeight,
                this.fontFamily,
                this.background,
                this.textIndent,
                this.lineHeight,
                this.overflow,
                this.softWrap,
                this.maxLines,
                this.singleLine ? 1 : 0,
                this.onTextLayout,
                this.color,
                composer, b, b2, this.flags);
        return UnitResult.INSTANCE;
    }
}
