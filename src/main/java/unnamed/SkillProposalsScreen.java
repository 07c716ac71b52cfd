package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Skill Workshop (settings route Updates): lists the agent's skill proposals while the gateway is connected (again
 * when the agent changes), and shows the page body (SkillProposalsContent) over the page's states: the status filter,
 * the search, the agent, the open proposal and a review decision waiting for confirmation, which is shown below the
 * page with a note field, Confirm and Cancel (or the system Back), until another agent is chosen or gateway connected.
 */
public final class SkillProposalsScreen {
    private SkillProposalsScreen() {
    }

    public static void show(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1526360201);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        SnapshotMutableState listed = StateUtils.collectAsState(viewModel.skillProposals, composer);
        SnapshotMutableState loading = StateUtils.collectAsState(viewModel.skillProposalsLoading, composer);
        SnapshotMutableState error = StateUtils.collectAsState(viewModel.skillProposalsError, composer);
        SnapshotMutableState notice = StateUtils.collectAsState(viewModel.skillProposalsNotice, composer);
        SnapshotMutableState inspecting = StateUtils.collectAsState(viewModel.skillProposalInspecting, composer);
        // Read as a state, so that a decision starting or ending recomposes the page (listedSkillProposalDecisions reads it below).
        StateUtils.collectAsState(viewModel.skillProposalDecisions, composer).getValue();
        SnapshotMutableState agents = StateUtils.collectAsState(viewModel.getAgents(), composer);
        // The page opens on the pending proposals, as the filter state starts (DefaultValueProvider kind 19, a rememberSaveable
        // init): the filter picked is saved with the activity's state, so the activity built again (a turn) lists the same proposals.
        SnapshotMutableState filter = OnboardingFlowKt.rememberSaved(composer, "pending");
        // The opened proposal, the search and the agent typed are saved too, as their states are (DefaultValueProvider kinds 22, 20, 21).
        // The opened one is the listing gateway's: another gateway (whose proposals may use the same ids) opens with none, as the decision below goes.
        Object gatewayId = StateUtils.collectAsState(viewModel.serverIdFlow, composer).getValue();
        SnapshotMutableState selection = OnboardingFlowKt.rememberSaved(composer, gatewayId, null);
        SnapshotMutableState search = OnboardingFlowKt.rememberSaved(composer, "");
        SnapshotMutableState agentText = OnboardingFlowKt.rememberSaved(composer, "");
        SnapshotMutableState pending = OnboardingFlowKt.remember(composer, null);
        // The open proposal is being decided while its decision (one of the listed agent's) is on its way or waits behind another's (the content
        // compares it with the open proposal only): its buttons stay off.
        Object open = selection.getValue();
        SnapshotMutableState deciding = new SnapshotMutableState(viewModel.listedSkillProposalDecisions().contains(open) ? open : null);

        // currentAgentId is the selected agent, else the default one: both are read as states here, so that a change of
        // the active agent recomposes the page and its effect loads that agent's proposals.
        StateUtils.collectAsState(viewModel.getSelectedAgentId(), composer).getValue();
        StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer).getValue();
        // Blank is as the list judges it (Kotlin's trim, which takes in the full-width space, unlike String.trim).
        String typedAgent = kotlin.text.StringsKt.trim((CharSequence) agentText.getValue()).toString();
        String agentId = typedAgent.isEmpty() ? viewModel.currentAgentId() : typedAgent;
        // On entering the page, on each reconnect and when the agent changes.
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect(new SuspendFunction2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if ((Boolean) connected.getValue()) {
                    viewModel.refreshSkillProposals(agentId);
                }
                return Unit.INSTANCE;
            }
        }, composer, Arrays.asList(connected.getValue(), generation, agentId));
        // A decision waiting for confirmation is on a proposal of the agent and gateway listed: another agent puts it away, as it
        // does the open one, and so does another gateway (whose proposals may use the same ids).
        Effects.launchedEffect(new SuspendFunction2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                pending.setValue(null);
                return Unit.INSTANCE;
            }
        }, composer, Arrays.asList(agentId, gatewayId));

        // Each list load comes without the open proposal's draft (a Refresh, a decision's reload, one restored open in a new process):
        // the draft is inspected once it is in, as the effect on the open proposal (MediaActionTask kind 10) does while it has none.
        // Keyed by the load too, so that a load answered before the page showed it loading counts, and opening a proposal does not.
        Object load = StateUtils.collectAsState(viewModel.skillProposalsGeneration, composer).getValue();
        Effects.launchedEffect(new SuspendFunction2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if ((Boolean) connected.getValue() && !(Boolean) loading.getValue() && selection.getValue() != null) {
                    viewModel.selectSkillProposal((String) selection.getValue(), agentId);
                }
                return Unit.INSTANCE;
            }
        }, composer, Arrays.asList(loading.getValue(), load));

        List proposals = ((UpdateList) listed.getValue()).items;
        List visible = visibleProposals(proposals, (String) filter.getValue(), (String) search.getValue());
        UpdateItem selected = null;
        for (Object item : proposals) {
            if (((UpdateItem) item).id.equals(selection.getValue())) {
                selected = (UpdateItem) item;
            }
        }
        new SkillProposalsContent(proposals, filter, selection, viewModel, search, agentText, agentId, visible, selected, agents,
                new SnapshotMutableState(viewModel.currentAgentId()), loading, connected, error, notice, inspecting, deciding, loading,
                pending).invoke(composer, 0);

        ApprovalRequest request = (ApprovalRequest) pending.getValue();
        if (request != null) {
            composer.startReplaceGroup(31 * request.requestId.hashCode() + request.kind.ordinal());
            // The system Back puts the decision away, as Cancel does.
            BackHandlers.backHandler(true, (Function0<Object>) () -> {
                pending.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            // The note is the shown decision's own: each decision asked for (another proposal's, or another on this one) starts with an empty one.
            SnapshotMutableState note = OnboardingFlowKt.remember(composer, "");
            MaterialText.text(actionLabel(request.kind) + ": " + request.title, null, composer);
            MaterialTextField.field(note.getValue(), (Function1<Object, Object>) text -> {
                note.setValue(text);
                return Unit.INSTANCE;
            }, SkillProposalWidgets.described(LocalizedStringsKt.getAppString("Note")), true, null, null, composer);
            ProposalDecisionAction confirm = new ProposalDecisionAction(request, viewModel, (String) note.getValue(), pending);
            MaterialButton.button((Function0<Object>) () -> {
                note.setValue("");
                return confirm.invoke();
            }, null, (Boolean) connected.getValue(), (Function2<Object, Object, Object>) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Confirm"), null, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            MaterialButton.button((Function0<Object>) () -> {
                pending.setValue(null);
                return Unit.INSTANCE;
            }, null, true, (Function2<Object, Object, Object>) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Cancel"), null, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The proposals under the status filter ("all": every one) whose title, summary or id contain the search (any case). */
    static List visibleProposals(List proposals, String filter, String search) {
        // Blank is as the Sessions search judges it (Kotlin's trim, which takes in the full-width space, unlike String.trim).
        String needle = kotlin.text.StringsKt.trim((CharSequence) search).toString().toLowerCase(Locale.ROOT);
        List visible = new ArrayList();
        for (Object entry : proposals) {
            UpdateItem item = (UpdateItem) entry;
            if (!filter.equals("all") && !SkillProposalWidgets.statusEquals(item.status, filter)) {
                continue;
            }
            String text = (item.title + "\n" + (item.subtitle == null ? "" : item.subtitle) + "\n" + item.id).toLowerCase(Locale.ROOT);
            if (text.contains(needle)) {
                visible.add(item);
            }
        }
        return visible;
    }

    private static String actionLabel(PairingDecision action) {
        switch (action) {
            case Apply: return LocalizedStringsKt.getAppString("Apply");
            case Reject: return LocalizedStringsKt.getAppString("Reject");
            default: return LocalizedStringsKt.getAppString("Quarantine");
        }
    }
}
