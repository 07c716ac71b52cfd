/*
 * Wraps a Map as a MapProvider; the constructor stores the reference it is given.
 */
package unnamed;

import java.util.Map;

public final class MapHolder implements MapProvider {

    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
