// Stand-in for kotlin.sequences.FilteringSequence (renamed): the elements for which the predicate returns sendWhen.
package unnamed;

public class FilteredSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final boolean sendWhen;
    public final kotlin.jvm.functions.Function1 predicate;

    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public java.util.Iterator iterator() {
        return new FilteredSequenceIterator(this);
    }
}
