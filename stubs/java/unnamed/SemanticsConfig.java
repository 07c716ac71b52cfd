// Stand-in for androidx.compose.ui.semantics SemanticsConfiguration (renamed): the properties of one semantics node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig implements SemanticsReceiver {
    public final Map<SemanticsPropertyKey, Object> props = new LinkedHashMap<>();
    public boolean isClearingSemantics;
    public boolean isMergingSemanticsOfDescendants;

    @Override
    public void set(SemanticsPropertyKey key, Object value) {
        props.put(key, value);
    }

    /**
     * An unset key gives null here; Compose's get throws instead.
     */
    public Object get(SemanticsPropertyKey key) {
        return props.get(key);
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + props;
    }
}
