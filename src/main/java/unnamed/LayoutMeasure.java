/*
 * A measure lambda that measures the child and then reports a size with a placement for it. During
 * lookahead, the reported size becomes zero unless the predicate accepts the current state value;
 * outside lookahead the measured size is always used.
 */
package unnamed;

public final class LayoutMeasure extends Lambda implements ComposableFunction {
    public final Callback3 predicate;
    public final StateSource source;

    public LayoutMeasure(Callback3 callback3, StateSource stateSource) {
        super(3);
        this.predicate = callback3;
        this.source = stateSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutReceiver receiver = (LayoutReceiver) obj;
        // The child is measured with the value wrapped in the third argument.
        MeasuredItem measuredItem = ((MeasureScope) obj2).measure(((MillisWrapper) obj3).value);
        long packedSize;
        if (receiver.isLookahead()) {
            Object value = this.source.state.getValue();
            if (!(Boolean) this.predicate.invoke(value)) {
                packedSize = 0L;
            } else {
                // The two offsets are packed into one long, X in the high half and Y in the low
                // half. The mask keeps a negative Y from spilling into the high half.
                packedSize = (long) measuredItem.offsetX << 32 | measuredItem.offsetY & 0xffffffffL;
            }
        } else {
            packedSize = (long) measuredItem.offsetX << 32 | measuredItem.offsetY & 0xffffffffL;
        }
        // Unpacks the halves again; offsets 100 and 40 give width 100 and height 40, and a zero
        // pack gives 0 by 0.
        int width = (int) (packedSize >> 32);
        int height = (int) (0xffffffffL & packedSize);
        // The placement lambda receives the measured item even when the reported size is zero.
        PlacementLambda placement = new PlacementLambda(measuredItem, (byte) 0);
        return receiver.placeAt(width, height, ConnectionState.DEFAULT, placement);
    }
}
