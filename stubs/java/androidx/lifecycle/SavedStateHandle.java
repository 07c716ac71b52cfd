// Stand-in for androidx.lifecycle.SavedStateHandle: a key-value map a ViewModel keeps across restarts.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> values;

    public SavedStateHandle() {
        this.values = new LinkedHashMap<>();
    }

    public SavedStateHandle(Map<String, ?> initial) {
        this.values = new LinkedHashMap<>(initial);
    }

    public Set<String> keys() {
        return new LinkedHashSet<>(values.keySet());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    /**
     * Any value is stored here, while the library's set throws IllegalArgumentException for a type
     * a Bundle cannot hold.
     */
    public <T> void set(String key, T value) {
        values.put(key, value);
    }
}
