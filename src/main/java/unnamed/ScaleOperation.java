/*
 * One-argument callback whose kind selects an operation on the stored factor. It can convert
 * factor to pixels through a FocusNode, multiply an Integer by factor, scale a negated Integer by
 * a quarter of factor, or enqueue a run of consecutive numbers starting at factor into an
 * EntryBuffer.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleOperation implements Callback3 {
    public final byte kind;
    public final int factor;

    /**
     * The node argument is ignored. This constructor always sets kind 7, which falls through to
     * the default branch.
     */
    public ScaleOperation(LayoutNode node, int factor) {
        this.kind = 7;
        this.factor = factor;
    }

    public ScaleOperation(int factor, byte kind) {
        this.kind = kind;
        this.factor = factor;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        int factor = this.factor;
        switch (kind) {
            case 0:
                return ((FocusNode) obj).toPx(factor);
            case 1:
                return ((FocusNode) obj).toPx(factor);
            case 2:
                return ((Integer) obj).intValue() * factor;
            case 3:
                // Example: obj 8 and factor 2 give -8 * 0.25 * 2 = -4.0 before fromFloat.
                return NumericUtils.fromFloat((-((Integer) obj).intValue()) * 0.25F * factor);
            case 4:
                return ((FocusNode) obj).toPx(factor);
            case 5:
                return ((FocusNode) obj).toPx(factor);
            case 6:
                return ((FocusNode) obj).roundToPx(factor);
            default:
                EntryBuffer buffer = (EntryBuffer) obj;
                CurrentSnapshot snapshot = SnapshotKt.currentSnapshot();
                Callback3 modifiedCallback = snapshot != null ? snapshot.getDelegate() : null;
                SnapshotKt.restore(snapshot, SnapshotKt.makeCurrent(snapshot), modifiedCallback);
                int sequenceNum = buffer.sequence;
                // A sequence of -1 is treated as 2, so with factor 10 the buffer receives 10 and
                // then 11. A sequence of 0 or any other negative value enqueues nothing.
                if (sequenceNum == -1) {
                    sequenceNum = 2;
                }
                for (int i = 0; i < sequenceNum; i++) {
                    buffer.enqueue(factor + i);
                }
                return Unit.INSTANCE;
        }
    }
}
