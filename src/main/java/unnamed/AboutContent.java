package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

/** Helpers of the settings and detail pages. */
public abstract class AboutContent {
    /** True when foreground location (precise or approximate) is granted. */
    public static final boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /** Puts the value of an info row on the clipboard as plain text under the row's label. */
    public static final void copyToClipboard(Context context, String label, String value) {
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value));
        }
    }

    /**
     * The name shown for the default agent: the name of the agent with that id, else the id
     * itself; 无 when there is no default agent.
     */
    public static final String resolveAssistantName(String agentId, List agents) {
        if (agentId == null || agentId.trim().isEmpty()) {
            return "无";
        }
        for (Object item : agents) {
            GatewayAgentSummary agent = (GatewayAgentSummary) item;
            if (agent.id.equals(agentId)) {
                return agent.name != null && !agent.name.trim().isEmpty() ? agent.name : agentId;
            }
        }
        return agentId;
    }
}
