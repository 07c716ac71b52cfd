// Stand-in for kotlinx.serialization.json.JsonElementKt (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementKt {
    private JsonElementKt() {
    }

    public static JsonPrimitive getJsonPrimitive(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }

    public static Boolean getBooleanOrNull(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(primitive);
    }
}
