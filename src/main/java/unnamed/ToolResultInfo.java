package unnamed;

import java.util.Objects;
import kotlinx.serialization.json.JsonObject;

/**
 * A tool call or tool result in a chat message (ContentBlock.toolActivity): the call id, the tool name, a one-line
 * summary of its main argument ("command: ls"), the result text, whether it failed, and the argument details. The
 * one implementation is ProgressUpdate (what ChatPayloadParser builds); the other names are the same values as other
 * callers read them (failed = isError, arguments = params, input = detail = summary).
 */
public abstract class ToolResultInfo {
    public final String id;
    public final String toolName;
    public final String summary;
    public final String output;
    public final boolean isError;
    public final JsonObject params;

    public final boolean failed;
    public final JsonObject arguments;
    public final String input;
    public final String detail;

    ToolResultInfo(String id, String toolName, String summary, String output, boolean isError, JsonObject params) {
        this.id = id;
        this.toolName = toolName;
        this.summary = summary;
        this.output = output;
        this.isError = isError;
        this.params = params;
        this.failed = isError;
        this.arguments = params;
        this.input = summary;
        this.detail = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolResultInfo)) {
            return false;
        }
        ToolResultInfo o = (ToolResultInfo) other;
        return Objects.equals(id, o.id) && Objects.equals(toolName, o.toolName) && Objects.equals(summary, o.summary)
                && Objects.equals(output, o.output) && isError == o.isError && Objects.equals(params, o.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, toolName, summary, output, isError, params);
    }

    @Override
    public String toString() {
        return "ProgressUpdate(id=" + id + ", toolName=" + toolName + ", summary=" + summary + ", output=" + output
                + ", isError=" + isError + ", params=" + params + ')';
    }
}
