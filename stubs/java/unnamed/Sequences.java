// Stand-in for kotlin.sequences.SequencesKt (renamed): hands on to the real sequence functions.
package unnamed;

public class Sequences {
    protected Sequences() {
    }

    public static MappedSequence map(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return new MappedSequence(sequence, transform);
    }
}
