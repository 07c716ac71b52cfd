// Stand-in for kotlinx.serialization.json.JsonElementKt's JsonPrimitive factory (renamed): hands on to kotlinx.
package unnamed;

public final class JsonNodes {
    private JsonNodes() {
    }

    public static kotlinx.serialization.json.JsonPrimitive primitiveOf(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
