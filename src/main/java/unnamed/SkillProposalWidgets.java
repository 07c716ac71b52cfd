package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Skill Workshop page's parts (SkillProposalsContent): the controls (the agent, Refresh, the status filter, the search
 * field), an empty state, the proposal list (a row per proposal with Open) and the open proposal's details with its
 * review actions (Inspect and Apply; Reject and Quarantine).
 */
public final class SkillProposalWidgets {
    /** The status filter's options (RefreshStatusBlock shows them localized; MultiCaseCallback kind 9 maps a label back to its key). */
    public static final List<String> statusKeys = java.util.Arrays.asList("All", "Pending", "Held", "Applied", "Rejected");

    private SkillProposalWidgets() {
    }

    /** Whether a proposal's status falls under a filter key: "held" also covers the quarantined and stale proposals. */
    public static boolean statusEquals(String status, String key) {
        if (key.equals("held")) {
            return status.equals("held") || status.equals("quarantined") || status.equals("stale");
        }
        return status.equals(key);
    }

    /** The label of a status (a status the app does not know shows as given). */
    static String statusLabel(String status) {
        switch (status) {
            case "all": return LocalizedStringsKt.getAppString("All");
            case "pending": return LocalizedStringsKt.getAppString("Pending");
            case "held": return LocalizedStringsKt.getAppString("Held");
            case "applied": return LocalizedStringsKt.getAppString("Applied");
            case "rejected": return LocalizedStringsKt.getAppString("Rejected");
            case "quarantined": return LocalizedStringsKt.getAppString("Quarantined");
            case "stale": return LocalizedStringsKt.getAppString("Stale");
            case "loading": return LocalizedStringsKt.getAppString("Loading…");
            default: return status;
        }
    }

    /**
     * The controls: RefreshStatusBlock (mode 0) lays them out: the agent summary (renderSummary) beside
     * Refresh, the status filter's options and the search field; its mode 1 restarts this.
     */
    public static void renderControls(List agents, String defaultAgent, String statusFilter, Callback3 onStatusFilter, String search,
            Callback3 onSearch, String agent, Callback3 onAgent, boolean loading, boolean online, ActionCallback onRefresh,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1208114571);
        new RefreshStatusBlock(statusFilter, onStatusFilter, search, onSearch, agents, defaultAgent, agent, onAgent, loading, onRefresh, online)
                .invoke(composer, 0);
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restart = new RefreshStatusBlock(agents, defaultAgent, statusFilter, onStatusFilter, search, onSearch, agent, onAgent,
                    loading, online, onRefresh, changed | 1);
        }
    }

    /** The agent field (blank: the default agent, defaultAgent), shown beside Refresh in the controls' first row. */
    public static void renderSummary(List agents, String defaultAgent, String agent, Callback3 onAgent, Object modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1208114574);
        MaterialTextField.field(agent, onAgent, described(LocalizedStringsKt.getAppString("Agent")), true, null, null, composer);
        if (defaultAgent != null && !defaultAgent.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("Default agent: ") + defaultAgent, null, composer);
        }
        composer.endReplaceGroup();
    }

    /** An empty state: the title over the message. */
    public static void renderEmptyState(String title, String message, Composer composer, int changed) {
        Scaffold.emptyState(title, message, null, null, composer, changed, 0);
    }

    /**
     * The proposal rows (one itemRow each): Open ("Selected", disabled, for the open one) hands the proposal to onOpen; the
     * status reads "Loading…" while the proposal is inspected or decided (its decision on its way or waiting behind another's).
     */
    public static void renderProposalList(List proposals, String selectedId, String inspectingId, java.util.Set decidingIds, Callback3 onOpen,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1208114572);
        for (Object entry : proposals) {
            UpdateItem item = (UpdateItem) entry;
            composer.startReplaceGroup(item.id.hashCode());
            boolean selected = item.id.equals(selectedId);
            boolean loading = item.id.equals(inspectingId) || decidingIds.contains(item.id);
            itemRow(item, selected, loading, new ActionCallback() {
                @Override
                public Object invoke() {
                    return onOpen.invoke(item);
                }
            }, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** A proposal's row: ItemSwitchLambda (kind 0 draws it, kind 1 restarts this). */
    public static void itemRow(UpdateItem item, boolean selected, boolean loading, ActionCallback onOpen, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1208114575);
        new ItemSwitchLambda(selected, onOpen, item, loading).invoke(composer, 0);
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restart = new ItemSwitchLambda(item, selected, loading, onOpen, changed | 1);
        }
    }

    /** A status badge's level: applied succeeded, rejected failed, held (quarantined, stale) waits on a warning, pending is neutral. */
    static StatusParserEnum statusColor(String status) {
        switch (status) {
            case "applied": return StatusParserEnum.Success;
            case "rejected": return StatusParserEnum.Error;
            case "held":
            case "quarantined":
            case "stale": return StatusParserEnum.Warning;
            default: return StatusParserEnum.Neutral;
        }
    }

    /** The row's info line: when the proposal was last updated, as the gateway gives it. */
    static String formatInfo(String info) {
        return info;
    }

    /**
     * The open proposal: title, status, summary and its draft (or how to load it), then Inspect ("Inspecting…" while it
     * runs) and Apply, then Reject and Quarantine; the actions wait for a connected gateway and for no load or decision
     * to be running.
     */
    public static void renderDetails(UpdateItem item, boolean inspecting, boolean deciding, boolean online, boolean busy,
            ActionCallback onInspect, ActionCallback onReject, ActionCallback onQuarantine, ActionCallback onApply,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1208114573);
        boolean enabled = online && !busy && !inspecting && !deciding;
        MaterialText.text(item.title, null, composer);
        MaterialText.text(statusLabel(item.status), null, composer);
        if (item.subtitle != null) {
            MaterialText.text(item.subtitle, null, composer);
        }
        if (item.content != null) {
            MaterialText.text(item.content, null, composer);
        } else if (!inspecting) {
            MaterialText.text(LocalizedStringsKt.getAppString("Inspect the proposal to load its draft."), null, composer);
        }
        MaterialButton.container(SemanticsModifiers.semantics(s85.a, false, new SkillActionsSemantics((byte) 19)), (Function2<Object, Object, Object>) (c, ch) -> {
            action(onInspect, inspecting ? LocalizedStringsKt.getAppString("Inspecting…") : LocalizedStringsKt.getAppString("Inspect"), enabled, (Composer) c);
            action(onApply, LocalizedStringsKt.getAppString("Apply"), enabled, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        MaterialButton.container(SemanticsModifiers.semantics(s85.a, false, new SkillActionsSemantics((byte) 20)), (Function2<Object, Object, Object>) (c, ch) -> {
            action(onReject, LocalizedStringsKt.getAppString("Reject"), enabled, (Composer) c);
            action(onQuarantine, LocalizedStringsKt.getAppString("Quarantine"), enabled, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    private static void action(ActionCallback onClick, String label, boolean enabled, Composer composer) {
        MaterialButton.button((Function0<Object>) onClick::invoke, null, enabled, (Function2<Object, Object, Object>) (c, ch) -> {
            MaterialText.text(label, null, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    static Object described(String description) {
        if (description == null) {
            return null;
        }
        return SemanticsModifiers.semantics(s85.a, false, (Function1<Object, Object>) receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(description));
            return Unit.INSTANCE;
        });
    }
}
