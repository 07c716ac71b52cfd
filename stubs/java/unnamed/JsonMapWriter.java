// Stand-in for kotlinx.serialization.json's JsonObjectBuilder.put(key, String) (renamed): puts the string as a
// JsonPrimitive under the key.
package unnamed;

import java.util.Map;

public final class JsonMapWriter {
    private JsonMapWriter() {
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.json.JsonElement putString(String value, Map map, String key) {
        return (kotlinx.serialization.json.JsonElement) map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }
}
