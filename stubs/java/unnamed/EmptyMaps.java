// Stand-in for kotlin.collections.EmptyMap (renamed): the one empty map, handed on from kotlin's emptyMap().
package unnamed;

import java.util.Map;

public final class EmptyMaps {
    public static final Map map = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
