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
    /** The status filter's keys, in the order its options are offered. */
    public static final List<String> statusKeys = java.util.Arrays.asList("all", "pending", "held", "applied", "rejected");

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
     * The controls: the agent field (blank: the default agent, defaultAgent), Refresh ("Refreshing" while loading, enabled
     * while online), the status filter's options and the search field.
     */
    public static void renderControls(List agents, String defaultAgent, String statusFilter, Callback3 onStatusFilter, String search,
            Callback3 onSearch, String agent, Callback3 onAgent, boolean loading, boolean online, ActionCallback onRefresh,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1208114571);
        MaterialTextField.field(agent, onAgent, described(LocalizedStringsKt.getAppString("Agent")), true, null, null, composer);
        if (defaultAgent != null && !defaultAgent.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("Default agent: ") + defaultAgent, null, composer);
        }
        MaterialButton.button((Function0<Object>) onRefresh::invoke, null, online && !loading, (Function2<Object, Object, Object>) (c, ch) -> {
            MaterialText.text(loading ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh"), null, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        for (String key : statusKeys) {
            composer.startReplaceGroup(key.hashCode());
            boolean chosen = key.equals(statusFilter);
            MaterialButton.button((Function0<Object>) () -> onStatusFilter.invoke(key), described(chosen ? LocalizedStringsKt.getAppString("Selected") : null),
                    true, (Function2<Object, Object, Object>) (c, ch) -> {
                MaterialText.text(statusLabel(key), null, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        MaterialTextField.field(search, onSearch, described(LocalizedStringsKt.getAppString("Search proposals")), true, null, null, composer);
        composer.endReplaceGroup();
    }

    /** An empty state: the title over the message. */
    public static void renderEmptyState(String title, String message, Composer composer, int changed) {
        Scaffold.emptyState(title, message, null, null, composer, changed, 0);
    }

    /**
     * The proposal rows: the title, the summary (else the fallback), the status ("Loading…" while the proposal is inspected
     * or decided), when it was updated, and Open ("Selected", disabled, for the open one) handing the proposal to onOpen.
     */
    public static void renderProposalList(List proposals, String selectedId, String inspectingId, String decidingId, Callback3 onOpen,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1208114572);
        for (Object entry : proposals) {
            UpdateItem item = (UpdateItem) entry;
            composer.startReplaceGroup(item.id.hashCode());
            boolean selected = item.id.equals(selectedId);
            boolean loading = item.id.equals(inspectingId) || item.id.equals(decidingId);
            MaterialText.text(item.title, null, composer);
            MaterialText.text(item.subtitle == null ? item.fallbackSubtitle : item.subtitle, null, composer);
            MaterialText.text(statusLabel(loading ? "loading" : item.status), null, composer);
            if (!item.info.isEmpty()) {
                MaterialText.text(item.info, null, composer);
            }
            MaterialButton.button((Function0<Object>) () -> onOpen.invoke(item), null, !selected, (Function2<Object, Object, Object>) (c, ch) -> {
                MaterialText.text(selected ? LocalizedStringsKt.getAppString("Selected") : LocalizedStringsKt.getAppString("Open"), null, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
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
        MaterialButton.container(described(LocalizedStringsKt.getAppString("Skill Workshop inspect and apply actions")), (Function2<Object, Object, Object>) (c, ch) -> {
            action(onInspect, inspecting ? LocalizedStringsKt.getAppString("Inspecting…") : LocalizedStringsKt.getAppString("Inspect"), enabled, (Composer) c);
            action(onApply, LocalizedStringsKt.getAppString("Apply"), enabled, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        MaterialButton.container(described(LocalizedStringsKt.getAppString("Skill Workshop reject and quarantine actions")), (Function2<Object, Object, Object>) (c, ch) -> {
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
