package unnamed;

import java.util.Iterator;

/**
 * Iterable group identified by its scope, index and key.
 */
public final class KeyedIterable implements GroupNode, Iterable, IterableSource
{
    public final int index;
    public final CollectionScope scope;
    public final SupplierKey key;

    // The path argument is not kept.
    public KeyedIterable(CollectionScope scope, int index, GroupPath path, SupplierKey key)
    {
        this.scope = scope;
        this.index = index;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj)
    {
        return (obj instanceof KeyedIterable) && (((KeyedIterable) obj).index == index)
                && (((KeyedIterable) obj).scope == scope)
                && ((KeyedIterable) obj).key.equals(key);
    }

    @Override
    public final int hashCode()
    {
        return (((Integer.hashCode(index) * 31) + scope.hashCode()) * 31) + key.hashCode();
    }

    @Override
    public final Iterator iterator()
    {
        return new GroupNodeIterator(scope, index, null, key);
    }
}
