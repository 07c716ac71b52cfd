/*
 * Stores the arguments of one of three composer calls and replays it from l: kind 0 calls
 * AboutContent.InfoRow, kind 1 calls SectionLayouts.PaddedSection, and any other kind calls
 * AgentViewsKt.SectionHeader. The three Object fields are cast back to the chosen target's
 * parameter types, so a stored kind must match what its fields hold or the casts fail.
 */
package unnamed;

public final class SwitchLambda implements cb3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * mask keeps only the low 16 bits of the int given (e.g. 0x12345 becomes 0x2345) and level
     * keeps the low 8. Both are passed on, mask after bit 0 is set and b2a.b applied.
     */
    public final short mask;
    public final byte level;

    /**
     * This constructor always produces kind 1, the PaddedSection form, with first as a v85 and
     * second as an n06.
     */
    public SwitchLambda(v85 first, n06 second, boolean flag, ComposableLambdaX third, int mask, int level) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.mask = (short) mask;
        this.level = (byte) level;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        short mask = this.mask;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String label = (String) first;
                String value = (String) second;
                ma3 action = (ma3) third;
                ComposerScope composer = (ComposerScope) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = b2a.b(mask | 1);
                AboutContent.InfoRow(label, value, action, flag, composer, changedBits, this.level);
                return unit;
            }
            case 1: {
                v85 modifier = (v85) first;
                n06 paddingValues = (n06) second;
                ComposableLambdaX content = (ComposableLambdaX) third;
                ComposerScope composer = (ComposerScope) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = b2a.b(mask | 1);
                SectionLayouts.PaddedSection(modifier, paddingValues, flag, content, composer, changedBits, this.level);
                return unit;
            }
            default: {
                String text = (String) first;
                HeaderStyle style = (HeaderStyle) second;
                v85 modifier = (v85) third;
                ComposerScope composer = (ComposerScope) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = b2a.b(mask | 1);
                AgentViewsKt.SectionHeader(text, style, modifier, flag, composer, changedBits, this.level);
                return unit;
            }
        }
    }

    /**
     * Takes kind explicitly; a String first fits kinds 0 and 2, whose targets read first as a
     * String.
     */
    public SwitchLambda(String first, Object second, Object third, boolean flag, int mask, int level, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.mask = (short) mask;
        this.level = (byte) level;
    }
}
