// Stand-in for kotlinx.serialization.json's JsonElement serializer (renamed): hands on to kotlinx.
package unnamed;

public final class SerializerConstants extends SerialBridge.Ser {
    public static final SerializerConstants INSTANCE = new SerializerConstants();
    public static final SerializerConstants JSON_VALUE = INSTANCE;

    private SerializerConstants() {
        super(kotlinx.serialization.json.JsonElement.Companion.serializer());
    }
}
