// Stand-in for kotlin.sequences.TransformingSequence (renamed): each element of the source passed through the mapper.
package unnamed;

public class MappedSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final kotlin.jvm.functions.Function1 transformer;

    public MappedSequence(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public java.util.Iterator iterator() {
        return new MappedSequenceIterator(this);
    }
}
