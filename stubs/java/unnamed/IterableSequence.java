// Stand-in for kotlin.collections' Iterable.asSequence() (renamed): a sequence over an iterable.
package unnamed;

public class IterableSequence implements kotlin.sequences.Sequence {
    private final Iterable source;

    public IterableSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public java.util.Iterator iterator() {
        return source.iterator();
    }
}
