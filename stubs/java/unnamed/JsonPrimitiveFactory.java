// Stand-in for kotlinx.serialization.json.JsonElementKt (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveFactory {
    public static final JsonMarker MARKER = new JsonMarker();
    public static final Object DEFAULT = MARKER;

    private JsonPrimitiveFactory() {
    }

    public static JsonPrimitive fromBoolean(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive fromString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive stringOf(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive numberOf(Number value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static Boolean toBoolean(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(primitive);
    }

    public static JsonObject getJsonObject(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    /** JsonElement.jsonObject: the element as an object; IllegalArgumentException when it is none. */
    public static JsonObject asObject(JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
    }
}
