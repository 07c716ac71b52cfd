/*
 * Iterator adapter whose `transformItem` passes each item given to it by `IteratorBase` through
 * the `Transformer`, wrapping the supplied iterator.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator extends IteratorBase {

    public final Transformer transformer;

    public TransformingIterator(Iterator iterator, Transformer transformer) {
        super(iterator);
        this.transformer = transformer;
    }

    @Override
    public final Object transformItem(Object obj) {
        return this.transformer.apply(obj);
    }
}
