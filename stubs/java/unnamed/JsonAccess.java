// Stand-in for kotlinx.serialization.json element casts (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class JsonAccess {
    protected JsonAccess() {
    }

    /** The element if it is an object, else null. */
    public static JsonObject asObject(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    /** The content of a primitive (null for JsonNull), else null. */
    public static String asString(JsonElement element) {
        return element instanceof JsonPrimitive ? kotlinx.serialization.json.JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }
}
