/*
 * Holds a mutable start and end pair with a fixed kind byte, and exposes them as an index span.
 * The same two fields also serve getTypeCode, which switches on end, and updateFromView, which
 * stores a view's left and top positions in them. toString gives a span description only for kind
 * 5.
 */
package unnamed;

import android.view.View;

public final class SpanRange implements IndexSpan {
    public final byte kind;
    public int start;
    public int end;

    public SpanRange(int start, int end, byte kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    /**
     * start and end stay 0 until set.
     */
    public SpanRange(byte kind) {
        this.kind = kind;
    }

    /**
     * Switches on end rather than kind; any unlisted value gives 0.
     */
    public int getTypeCode() {
        switch (this.end) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    /**
     * start receives left and end receives top; the right and bottom values are read but not kept.
     */
    public void updateFromView(ViewHolder viewHolder) {
        View holder = viewHolder.itemView;
        this.start = holder.getLeft();
        this.end = holder.getTop();
        holder.getRight();
        holder.getBottom();
    }

    @Override
    public int getBeginIndex() {
        return this.start;
    }

    @Override
    public int getEndIndex() {
        return this.end;
    }

    @Override
    public String toString() {
        // Example: kind 5 with start 2 and end 7 prints "Span{beginIndex=2, endIndex=7}".
        switch (this.kind) {
            case 5:
                return "Span{beginIndex=" + this.start + ", endIndex=" + this.end + "}";
            default:
                return super.toString();
        }
    }
}
