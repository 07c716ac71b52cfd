// Stand-in for kotlinx.serialization.json element casts (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonInput {
    private JsonInput() {
    }

    public static JsonObject readAsMapTyped(JsonElement element) {
        return JsonAccess.asObject(element);
    }

    public static String readString(JsonElement element) {
        return JsonAccess.asString(element);
    }
}
