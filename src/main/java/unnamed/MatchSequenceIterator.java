package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, KMappedMarker {
    public IntRange nextItem;
    public int counter;
    public final MatchInput matchInput;
    public int state;
    public int currentStart;
    public int nextSearchIndex;

    public MatchSequenceIterator(MatchInput rx) {
        this.matchInput = rx;
        this.state = -1;
        this.nextSearchIndex = this.currentStart = MathUtils2.clamp(0, 0, rx.input.length());
    }

    public final void computeNext() {
        MatchInput matchInput = this.matchInput;
        CharSequence charSequence = matchInput.input;
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        int limit = matchInput.limit;
        if (limit > 0 && ++this.counter >= limit || this.nextSearchIndex > charSequence.length()) {
            this.nextItem = new IntRange(this.currentStart, charSequence.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            Pair found = (Pair) matchInput.nextMatch.invoke(charSequence, this.nextSearchIndex);
            if (found == null) {
                this.nextItem = new IntRange(this.currentStart, charSequence.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                int start = ((Number) found.first).intValue();
                int length = ((Number) found.second).intValue();
                this.nextItem = MathUtils2.rangeUntil(this.currentStart, start);
                this.currentStart = start + length;
                // An empty match moves the search on by one so it cannot repeat forever.
                this.nextSearchIndex = this.currentStart + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            IntRange intRange = this.nextItem;
            this.nextItem = null;
            this.state = -1;
            return intRange;
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
