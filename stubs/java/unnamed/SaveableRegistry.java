// Stand-in for androidx.compose.runtime.saveable SaveableStateRegistry (renamed), kept by the activity (BaseActivity) as ComponentActivity keeps it in its SavedStateRegistry.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The values the rememberSaveable calls of an activity's compositions hold, under the compound key hash of each call and its
 * slot in its group; calls that still share that are told apart by their order ("hash:slot:index"). The activity saves them into its instance state and hands them
 * back on its next onCreate, where each call takes its own back once.
 */
public final class SaveableRegistry {
    private final Map<String, Object> restored = new HashMap<>();
    private final Map<String, List<Function0>> providers = new LinkedHashMap<>();

    /** The values saved before (null: none). */
    void restore(Bundle saved) {
        restored.clear();
        if (saved != null) {
            for (String key : saved.keySet()) {
                restored.put(key, saved.get(key));
            }
        }
    }

    /** Registers a call at hash and slot with the way to read its value now; gives its key. */
    String register(long hash, int slot, Function0 provider) {
        String at = Long.toString(hash, 36) + ":" + slot;
        List<Function0> list = providers.computeIfAbsent(at, k -> new ArrayList<>());
        list.add(provider);
        return at + ":" + (list.size() - 1);
    }

    void unregister(String key, Function0 provider) {
        List<Function0> list = providers.get(key.substring(0, key.lastIndexOf(':')));
        if (list != null) {
            list.remove(provider);
        }
    }

    /** Whether a value was saved under key; consume then gives it, once. */
    boolean has(String key) {
        return restored.containsKey(key);
    }

    Object consume(String key) {
        return restored.remove(key);
    }

    /** The current values, those a Bundle can hold. */
    Bundle save() {
        Bundle out = new Bundle();
        for (Map.Entry<String, List<Function0>> e : providers.entrySet()) {
            for (int i = 0; i < e.getValue().size(); i++) {
                Object value = e.getValue().get(i).invoke();
                String key = e.getKey() + ":" + i;
                if (value instanceof Parcelable) {
                    out.putParcelable(key, (Parcelable) value);
                } else if (value == null || value instanceof Serializable) {
                    out.putSerializable(key, (Serializable) value);
                }
            }
        }
        return out;
    }
}
