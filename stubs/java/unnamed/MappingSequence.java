// Stand-in for kotlin.sequences.TransformingSequence: the same as MappedSequence.
package unnamed;

public class MappingSequence extends MappedSequence {
    public MappingSequence(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transformer) {
        super(sequence, transformer);
    }
}
