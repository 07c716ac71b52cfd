/*
 * Holds a label, a tooltip, a bold flag and two small codes. When invoked with a composer, it
 * renders the flagged text through LogFieldsList.
 */
package unnamed;

import kotlin.Unit;

public final class LabeledTextContent implements SuspendFunction2 {
    public final String label;
    public final String tooltip;
    public final boolean bold;
    public final short sizeCode;
    public final byte weight;

    public LabeledTextContent(final String label, final String tooltip, final boolean bold, final int sizeCode, final int weight) {
        super();
        this.label = label;
        this.tooltip = tooltip;
        this.bold = bold;
        // Narrowing wraps out-of-range values; a weight of 300 is stored as 44.
        this.sizeCode = (short) sizeCode;
        this.weight = (byte) weight;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Sets the low bit before conversion, so sizeCode 4 becomes 5.
        final int bits = Bits.of(sizeCode | 1);
        LogFieldsList.renderFlaggedText(this.label, tooltip, bold, composer, bits, weight);
        return Unit.INSTANCE;
    }
}
