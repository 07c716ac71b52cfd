package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tool calls of the open session for the resolved agent, in the order the gateway sent them. */
public final class ToolTimeline {
    private ToolTimeline() {
    }

    public static ArrayList build(String sessionKey, String scope, String agentId, List toolCalls) {
        ArrayList result = new ArrayList();
        for (Object call : toolCalls) {
            if (call instanceof kotlinx.serialization.json.JsonObject) {
                Object key = ((kotlinx.serialization.json.JsonObject) call).get("sessionKey");
                if (key instanceof kotlinx.serialization.json.JsonPrimitive && sessionKey != null
                        && !sessionKey.equals(((kotlinx.serialization.json.JsonPrimitive) key).getContent())) {
                    continue;
                }
            }
            result.add(call);
        }
        return result;
    }
}
