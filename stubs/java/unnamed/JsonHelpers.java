// Stand-in for kotlinx.serialization.json element casts (renamed): JsonAccess under another name (asObject, asString), and contentOrNull.
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonHelpers extends JsonAccess {
    private JsonHelpers() {
    }

    /** The content of a primitive (null for JsonNull), else null. */
    public static String contentOrNull(JsonElement element) {
        return asString(element);
    }
}
