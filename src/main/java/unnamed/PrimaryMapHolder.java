/*
 * MapHolderBase subclass that returns its stored map from both getMap and getReadOnlyMap. DEFAULT
 * wraps the empty ArrayReadOnlyMap with 0.
 */
package unnamed;

import java.util.Map;

public final class PrimaryMapHolder extends MapHolderBase {
    public static final PrimaryMapHolder DEFAULT = new PrimaryMapHolder(ArrayReadOnlyMap.EMPTY, 0);

    public PrimaryMapHolder(ArrayReadOnlyMap s, int i) {
        super(s, i);
    }

    @Override
    public final Map getMap() {
        return map;
    }

    @Override
    public final ReadOnlyMap getReadOnlyMap() {
        return map;
    }
}
