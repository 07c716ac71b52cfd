// Stand-in for kotlinx.serialization.json element accessors (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    public static final JsonRpcClient json = Json.DEFAULT;

    private JsonValues() {
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonAccess.asObject(element);
    }

    public static String asString(JsonElement element) {
        return JsonAccess.asString(element);
    }

    public static Double asDouble(JsonElement element) {
        return element instanceof JsonPrimitive ? kotlinx.serialization.json.JsonElementKt.getDoubleOrNull((JsonPrimitive) element) : null;
    }

    public static JsonPrimitive ofString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(long value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static Boolean asBoolean(JsonElement element) {
        return element instanceof JsonPrimitive ? kotlinx.serialization.json.JsonElementKt.getBooleanOrNull((JsonPrimitive) element) : null;
    }
}
