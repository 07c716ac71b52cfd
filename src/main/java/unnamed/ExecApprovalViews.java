/*
 * Static functions that emit the approvals panel's pieces into a Composer. Each one wraps its
 * output in a replace group that it opens first and closes last. approvalDetail and
 * pendingApprovalList both draw an approval through summaryLines, which shows the command line, a
 * joined location line, and the warning and error lines when present. pendingApprovalList adds one
 * button per allowed decision, labelled by decisionLabel; a click passes the approval's id and
 * that decision to resolve.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

/** The gateway overview's parts: the stats row, the active approval prompt, the pending approvals and the thread activity. */
public final class ExecApprovalViews {
    private ExecApprovalViews() {
    }

    /** One tile a stat (an InfoRow: label over value), in a row across the width. */
    public static void statsRow(List items, Composer composer, int changed) {
        // Every startReplaceGroup here has a matching endReplaceGroup; an unbalanced pair would
        // break the composer's group structure for everything emitted after it.
        composer.startReplaceGroup(-1390516273);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            for (Object item : items) {
                // Items are cast unchecked, so any element that is not an InfoRow throws
                // ClassCastException while composing.
                InfoRow stat = (InfoRow) item;
                AgentStatusViews.statTile(stat.a, stat.b, ModifierRoot.INSTANCE, (Composer) c, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The approval the agent waits on: its command and where it runs, and Dismiss (onDismiss). */
    public static void approvalDetail(ExecApprovalPrompt prompt, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1390516274);
        // The approval is read once, outside the lambda, and captured by the container's content.
        GatewayExecApprovalSummary approval = prompt.approval;
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(LocalizedStringsKt.getAppString("Waiting for approval"), null, comp);
            summaryLines(approval, comp);
            // This button is always enabled, unlike the decision buttons, so a prompt can be
            // dismissed even while a decision is on its way.
            MaterialButton.button((Function0) () -> onDismiss.invoke(), null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Dismiss"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, comp);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** Each pending approval with one button per allowed decision; a click answers it through resolve(id, decision). */
    public static void pendingApprovalList(List pending, SuspendFunction2 resolve, Composer composer, int changed) {
        composer.startReplaceGroup(-1390516275);
        for (Object item : pending) {
            GatewayExecApprovalSummary approval = (GatewayExecApprovalSummary) item;
            // Keying the group by the id's hash lets the composer match each approval's content by
            // identity rather than by list position.
            composer.startReplaceGroup(approval.id.hashCode());
            MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
                Composer comp = (Composer) c;
                summaryLines(approval, comp);
                for (Object decision : approval.allowedDecisions) {
                    // This is keyed per decision for the same reason, nested inside the approval's
                    // group on the inner composer.
                    comp.startReplaceGroup(decision.hashCode());
                    // Enabled only while resolvingDecision is null, so once any decision is sent,
                    // every button of that approval is disabled until the state changes.
                    MaterialButton.button((Function0) () -> resolve.invoke(approval.id, decision), null, approval.resolvingDecision == null,
                            (Function2) (c2, ch2) -> {
                                MaterialText.text(decisionLabel((String) decision), null, (Composer) c2);
                                return UnitValue.INSTANCE;
                            }, comp);
                    comp.endReplaceGroup();
                }
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The tool calls of the active thread: name and status of each. */
    public static void threadActivityList(List toolCalls, Composer composer, int changed) {
        composer.startReplaceGroup(-1390516276);
        for (Object item : toolCalls) {
            // Items that are not JSON objects are shown through String.valueOf; a null item shows
            // as "null".
            String line = String.valueOf(item);
            if (item instanceof JsonObject) {
                JsonObject call = (JsonObject) item;
                String name = RepositoryViewsKt.jsonText(call, "name");
                String status = RepositoryViewsKt.jsonText(call, "status");
                // For {"name":"bash","status":"done"} this gives "bash · done". With no name and a
                // status of "running" it gives "Tool call · running", and with neither it gives
                // just "Tool call".
                line = (name != null ? name : LocalizedStringsKt.getAppString("Tool call")) + (status != null ? " · " + status : "");
            }
            MaterialText.text(line, null, composer);
        }
        composer.endReplaceGroup();
    }

    private static void summaryLines(GatewayExecApprovalSummary approval, Composer composer) {
        // The command text is resolved on every call, even though it is shown only when
        // commandPreview is null.
        String command = LocalizedStringsKt.resolveNativeText(approval.commandText);
        MaterialText.text(approval.commandPreview != null ? approval.commandPreview : command, null, composer);
        StringBuilder where = new StringBuilder();
        // Null and empty parts are skipped, and the separator goes only between kept parts: host
        // "gw1", nodeId null and agentId "main" give "gw1 · main".
        for (String part : new String[]{approval.host, approval.nodeId, approval.agentId}) {
            if (part != null && !part.isEmpty()) {
                where.append(where.length() == 0 ? "" : " · ").append(part);
            }
        }
        // No location line is emitted when all three parts are missing or empty.
        if (where.length() > 0) {
            MaterialText.text(where.toString(), null, composer);
        }
        if (approval.warningText != null) {
            MaterialText.text(approval.warningText, null, composer);
        }
        if (approval.errorText != null) {
            MaterialText.text(approval.errorText, null, composer);
        }
    }

    /** allow-once, allow-always and deny under their labels; any other decision under its own name. */
    static String decisionLabel(String decision) {
        // A switch on a String calls its hashCode, so a null decision throws NullPointerException
        // here.
        switch (decision) {
            case "allow-once":
                return LocalizedStringsKt.getAppString("Allow once");
            case "allow-always":
                return LocalizedStringsKt.getAppString("Always allow");
            case "deny":
                return LocalizedStringsKt.getAppString("Deny");
            default:
                return decision;
        }
    }
}
