// Stand-in for kotlin.sequences.FilteringSequence: the same as FilteredSequence.
package unnamed;

public class FilteringSequence extends FilteredSequence {
    public FilteringSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
