// Stand-in for kotlinx.serialization.json.Json (renamed): see Json.
package unnamed;

public class JsonRpcClient extends JsonCodec {
    public JsonRpcClient(JsonSettings settings, Clock clock) {
        super(settings, clock);
    }
}
