package unnamed;

import kotlinx.serialization.json.JsonObject;

/** A tool call or result in a chat message: see ToolResultInfo. */
public final class ProgressUpdate extends ToolResultInfo {
    public ProgressUpdate(String id, String toolName, String summary, String output, boolean isError, JsonObject params) {
        super(id, toolName, summary, output, isError, params);
    }

    /** copy$default: mask bit 0..5 keeps the current id, toolName, summary, output, isError or params. */
    public static ProgressUpdate copy(ProgressUpdate update, String id, String toolName, String summary, String output,
            boolean isError, JsonObject params, int mask) {
        return new ProgressUpdate((mask & 1) != 0 ? update.id : id, (mask & 2) != 0 ? update.toolName : toolName,
                (mask & 4) != 0 ? update.summary : summary, (mask & 8) != 0 ? update.output : output,
                (mask & 16) != 0 ? update.isError : isError, (mask & 32) != 0 ? update.params : params);
    }
}
