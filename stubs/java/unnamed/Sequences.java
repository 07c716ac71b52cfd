// Stand-in for kotlin.sequences.SequencesKt (renamed): hands on to the real sequence functions.
package unnamed;

public class Sequences {
    protected Sequences() {
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    public static IterableSequence asSequence(Iterable iterable) {
        return new IterableSequence(iterable);
    }

    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static MappedSequence map(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return new MappedSequence(sequence, transform);
    }
}
