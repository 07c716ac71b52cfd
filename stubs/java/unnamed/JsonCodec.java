// Stand-in for kotlinx.serialization.json.Json (renamed): see Json.
package unnamed;

public class JsonCodec extends Json {
    public JsonCodec(JsonSettings settings, Clock clock) {
        super(settings, clock);
    }
}
