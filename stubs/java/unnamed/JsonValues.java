// Stand-in for kotlinx.serialization.json element accessors (renamed): hands on to kotlinx.
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonPrimitive ofString(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofNumber(long value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
