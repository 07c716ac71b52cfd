package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TransformedMap extends AbstractMap {
    public final Map delegate;
    public final BinaryOperation valueTransform;

    public TransformedMap(Map map, BinaryOperation binaryOperation) {
        map.getClass();
        this.delegate = map;
        this.valueTransform = binaryOperation;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return new SetView(this, (byte) 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Map map = this.delegate;
        Object value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return this.valueTransform.apply2(key, value);
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        Map map = this.delegate;
        if (map.containsKey(key)) {
            return this.valueTransform.apply2(key, map.remove(key));
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return new CollectionView(this, (byte) 3);
    }
}
