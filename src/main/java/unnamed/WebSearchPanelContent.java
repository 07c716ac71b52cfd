/*
 * Holds the arguments of one FlowLayout.layout call and replays them when invoked with a composer,
 * returning Unit. Constructor arguments map to fields by position, not by name, and mask is
 * narrowed to a byte. invoke sets bit 0 of the stored flags, passes the result through
 * Bits.updateFlags, and hands the byte mask over as the last argument.
 */
package unnamed;

import kotlin.Unit;

public final class WebSearchPanelContent implements SuspendFunction2 {
    public final Config2 modifier;
    public final RowArrangement style;
    public final ColumnArrangement shape;
    public final VerticalBias contentPadding;
    public final int rowCount;
    public final int columnCount;
    public final ComposableLambdaImpl background;
    public final int flags;
    public final byte mask;

    public WebSearchPanelContent(Config2 modifier, RowArrangement item, ColumnArrangement label, VerticalBias row, int column, int count, ComposableLambdaImpl background, int flags, int mask) {
        this.modifier = modifier;
        this.style = item;
        this.shape = label;
        this.contentPadding = row;
        this.rowCount = column;
        this.columnCount = count;
        this.background = background;
        this.flags = flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        Composer composer = (Composer)c;
        ((Integer)i).getClass();
        Config2 searchMod = this.modifier;
        RowArrangement webSearchItem = this.style;
        ColumnArrangement debugLabel = this.shape;
        VerticalBias searchRow = this.contentPadding;
        int queryCount = this.rowCount;
        int resultCount = this.columnCount;
        ComposableLambdaImpl errorContent = this.background;
        // Widened back from the byte, so a mask of 200 given to the constructor arrives here as
        // -56.
        int styleChanged = this.mask;
        int r2 = Bits.updateFlags(this.flags | 1);
        FlowLayout.layout(
                searchMod,
                webSearchItem,
                debugLabel,
                searchRow,
                queryCount,
                resultCount,
                errorContent,
                composer,
                r2,
                styleChanged
        );
        return Unit.INSTANCE;
    }
}
