// Stand-in for kotlinx.serialization.json element casts (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonObject asObjectOrNull(JsonElement element) {
        return JsonAccess.asObject(element);
    }
}
