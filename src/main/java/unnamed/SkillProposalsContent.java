/*
 * Renders the Skill Workshop proposals screen body as a composable lambda: a summary row of
 * per-status counts, filter and agent controls, optional error and notice banners, then an offline
 * or empty state or the proposal list with a detail panel for the selected proposal. The
 * constructor captures fixed lists and ids plus state holders, and render reads the holders on
 * each pass. Callbacks are taken from the composer's remembered-value cache and rebuilt only when
 * their captured inputs change. Each conditional section opens a replace group whose key differs
 * between its branches.
 */
package unnamed;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class SkillProposalsContent implements SuspendFunction2 {
    /**
     * Only the status counts read this list, so the summary totals come from it rather than from
     * visibleProposals.
     */
    public final List proposals;
    public final MutableState2 statusFilter;
    public final MutableState2 selection;
    public final NodeViewModel scope;
    public final MutableState2 search;
    public final MutableState2 agent;
    public final String agentId;
    /**
     * When this is empty and the gateway is online, the No proposals empty state replaces the
     * list.
     */
    public final List visibleProposals;
    /**
     * Null hides the detail panel and passes a null selected id to the list.
     */
    public final UpdateItem selectedProposal;
    public final AnimatedState agents;
    public final AnimatedState defaultAgent;
    public final AnimatedState loading;
    /**
     * Read three times per pass: as the controls flag, to choose the offline empty state, and as
     * the details flag.
     */
    public final MutableState2 gatewayOnline;
    public final AnimatedState errorMessage;
    public final AnimatedState noticeMessage;
    public final AnimatedState inspectingId;
    public final AnimatedState decidingId;
    public final AnimatedState busy;
    /**
     * Shared by all three SelectedActionCallback instances built for the detail panel.
     */
    public final MutableState2 pendingAction;

    /**
     * Stores references only; the state holders are read during render, so their current values
     * show, while the lists, the selected proposal and agentId stay as passed for this instance.
     */
    public SkillProposalsContent(List list, MutableState2 mutableState2, MutableState2 mutableState22, NodeViewModel nodeViewModel, MutableState2 mutableState23, MutableState2 mutableState24, String str, List list2, UpdateItem updateItem, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27, MutableState2 mutableState28, MutableState2 mutableState29, MutableState2 mutableState210, MutableState2 mutableState211, MutableState2 mutableState212, MutableState2 mutableState213, MutableState2 mutableState214) {
        this.proposals = list;
        this.statusFilter = mutableState2;
        this.selection = mutableState22;
        this.scope = nodeViewModel;
        this.search = mutableState23;
        this.agent = mutableState24;
        this.agentId = str;
        this.visibleProposals = list2;
        this.selectedProposal = updateItem;
        this.agents = mutableState25;
        this.defaultAgent = mutableState26;
        this.loading = mutableState27;
        this.gatewayOnline = mutableState28;
        this.errorMessage = mutableState29;
        this.noticeMessage = mutableState210;
        this.inspectingId = mutableState211;
        this.decidingId = mutableState212;
        this.busy = mutableState213;
        this.pendingAction = mutableState214;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The composer decides from the low two flag bits whether the body runs; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String appString = LocalizedStringsKt.getAppString("Pending");
            List list = this.proposals;
            // intValue is reused as the counter once the flags are consumed. Example: statuses
            // pending, applied, pending give "2" for Pending and "0" for Held and Rejected.
            if (list.isEmpty()) {
                intValue = 0;
            } else {
                Iterator it = list.iterator();
                intValue = 0;
                while (it.hasNext()) {
                    // The count only turns negative after wrapping past Integer.MAX_VALUE, which
                    // triggers the overflow error.
                    if (((UpdateItem) it.next()).status.equals("pending") && (intValue = intValue + 1) < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            InfoRow infoRow = new InfoRow(appString, String.valueOf(intValue), false);
            String appString2 = LocalizedStringsKt.getAppString("Held");
            if (list.isEmpty()) {
                intValue = 0;
            } else {
                Iterator it2 = list.iterator();
                intValue = 0;
                while (it2.hasNext()) {
                    // Held is matched through the statusEquals helper, while the other three
                    // statuses use exact String.equals.
                    if (SkillProposalWidgets.statusEquals(((UpdateItem) it2.next()).status, "held") && (intValue = intValue + 1) < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            InfoRow infoRow2 = new InfoRow(appString2, String.valueOf(intValue), false);
            String appString3 = LocalizedStringsKt.getAppString("Applied");
            if (list.isEmpty()) {
                intValue = 0;
            } else {
                Iterator it3 = list.iterator();
                intValue = 0;
                while (it3.hasNext()) {
                    if (((UpdateItem) it3.next()).status.equals("applied") && (intValue = intValue + 1) < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            InfoRow infoRow3 = new InfoRow(appString3, String.valueOf(intValue), false);
            String appString4 = LocalizedStringsKt.getAppString("Rejected");
            if (list.isEmpty()) {
                intValue = 0;
            } else {
                Iterator it4 = list.iterator();
                intValue = 0;
                while (it4.hasNext()) {
                    if (((UpdateItem) it4.next()).status.equals("rejected") && (intValue = intValue + 1) < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The four rows are passed in a fixed order: Pending, Held, Applied, Rejected.
            SummaryRow.render(ListFactory.listOf(infoRow, infoRow2, infoRow3, new InfoRow(appString4, String.valueOf(intValue), false)), composer, 0);
            List list2 = (List) this.agents.getValue();
            String str = (String) this.defaultAgent.getValue();
            MutableState2 mutableState2 = this.statusFilter;
            String str2 = (String) mutableState2.getValue();
            // The status filter callback captures the filter state, the selection state and the
            // view model, so a change to any of them rebuilds it.
            boolean zF = composer.changed(mutableState2) | composer.changed(this.selection);
            NodeViewModel scope = this.scope;
            boolean zH = zF | composer.changedInstance(scope);
            Object objS = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // EMPTY marks a slot with nothing stored yet, so the first pass always builds the
            // callback.
            if (zH || objS == empty) {
                objS = new ProposalListCallback(scope, mutableState2, this.selection, (byte) 12);
                composer.updateRememberedValue(objS);
            }
            Callback3 callback3 = (Callback3) objS;
            MutableState2 mutableState22 = this.search;
            String str3 = (String) mutableState22.getValue();
            boolean zF2 = composer.changed(mutableState22) | composer.changed(this.selection);
            Object objS2 = composer.rememberedValue();
            if (zF2 || objS2 == empty) {
                // This callback and the agent one share a class and differ only in the state they
                // write and their tag byte.
                objS2 = new DraftUpdateCallback(mutableState22, this.selection, (byte) 8);
                composer.updateRememberedValue(objS2);
            }
            Callback3 callback32 = (Callback3) objS2;
            MutableState2 mutableState23 = this.agent;
            String str4 = (String) mutableState23.getValue();
            boolean zF3 = composer.changed(mutableState23) | composer.changed(this.selection);
            Object objS3 = composer.rememberedValue();
            if (zF3 || objS3 == empty) {
                objS3 = new DraftUpdateCallback(mutableState23, this.selection, (byte) 9);
                composer.updateRememberedValue(objS3);
            }
            Callback3 callback33 = (Callback3) objS3;
            boolean zBooleanValue = ((Boolean) this.loading.getValue()).booleanValue();
            boolean zBooleanValue2 = ((Boolean) this.gatewayOnline.getValue()).booleanValue();
            String str5 = this.agentId;
            // The agent action is keyed on the view model instance and agentId.
            boolean zF4 = composer.changedInstance(scope) | composer.changed(str5);
            Object objS4 = composer.rememberedValue();
            if (zF4 || objS4 == empty) {
                objS4 = new AgentActionCallback(scope, str5, (byte) 1);
                composer.updateRememberedValue(objS4);
            }
            SkillProposalWidgets.renderControls(list2, str, str2, callback3, str3, callback32, str4, callback33, zBooleanValue, zBooleanValue2, (ActionCallback) objS4, composer, 0);
            String str6 = (String) this.errorMessage.getValue();
            // A null message still opens and closes a group, using a key one lower than the shown
            // branch.
            if (str6 == null) {
                composer.startReplaceGroup(-1904168016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1904168015);
                Scaffold.render(null, null, ComposeUtils.rememberTransition(-2086986341, new ProposalBannerText(str6, (byte) 18), composer), composer, 384, 3);
                composer.end(false);
            }
            // The notice banner follows the same pattern as the error banner, with its own group
            // keys.
            String notice = (String) this.noticeMessage.getValue();
            if (notice == null) {
                composer.startReplaceGroup(-1904013264);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1904013263);
                Scaffold.render(null, null, ComposeUtils.rememberTransition(-991474172, new ProposalBannerText(notice, (byte) 19), composer), composer, 384, 3);
                composer.end(false);
            }
            // The offline state takes precedence, so no list or details render while the gateway
            // is down, even if visibleProposals has items.
            if (!((Boolean) this.gatewayOnline.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1903837989);
                SkillProposalWidgets.renderEmptyState(LocalizedStringsKt.getAppString("Gateway offline"), LocalizedStringsKt.getAppString("Connect to a Gateway to load Skill Workshop proposals."), composer, 0);
                composer.end(false);
            } else {
                List list3 = this.visibleProposals;
                if (list3.isEmpty()) {
                    composer.startReplaceGroup(-1903606202);
                    SkillProposalWidgets.renderEmptyState(LocalizedStringsKt.getAppString("No proposals"), LocalizedStringsKt.getAppString("Matching proposals will appear here after agents create reusable skill drafts."), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1903327264);
                    UpdateItem updateItem = this.selectedProposal;
                    String selectedName;
                    if (updateItem == null) {
                        selectedName = null;
                    } else {
                        selectedName = updateItem.id;
                    }
                    String str7 = (String) this.inspectingId.getValue();
                    // The decision set is fetched from the view model on every pass rather than
                    // remembered.
                    java.util.Set str8 = scope.listedSkillProposalDecisions();
                    // The list selection callback also depends on agentId, so switching agents
                    // rebuilds it.
                    boolean zF5 = composer.changed(this.selection) | composer.changedInstance(scope) | composer.changed(str5);
                    Object objS5 = composer.rememberedValue();
                    if (zF5 || objS5 == empty) {
                        objS5 = new ProposalListCallback(scope, str5, this.selection, (byte) 13);
                        composer.updateRememberedValue(objS5);
                    }
                    SkillProposalWidgets.renderProposalList(list3, selectedName, str7, str8, (Callback3) objS5, composer, 0);
                    // Without a selection the panel is skipped, but its group is still opened and
                    // closed.
                    if (updateItem == null) {
                        composer.startReplaceGroup(-1902872960);
                        composer.end(false);
                    } else {
                        String str9 = updateItem.id;
                        composer.startReplaceGroup(-1902872959);
                        // These flags record whether the open proposal is being inspected or
                        // decided.
                        boolean zD = Objects2.areEqual((String) this.inspectingId.getValue(), str9);
                        boolean zD2 = Objects2.areEqual((String) this.decidingId.getValue(), str9);
                        boolean zBooleanValue3 = ((Boolean) this.gatewayOnline.getValue()).booleanValue();
                        boolean zBooleanValue4 = ((Boolean) this.busy.getValue()).booleanValue();
                        // The inspect action captures the view model, the selected proposal and
                        // agentId.
                        boolean zH2 = composer.changedInstance(scope) | composer.changedInstance(updateItem) | composer.changed(str5);
                        Object objS6 = composer.rememberedValue();
                        if (zH2 || objS6 == empty) {
                            objS6 = new ProposalInspectAction(scope, updateItem, str5, (byte) 7);
                            composer.updateRememberedValue(objS6);
                        }
                        ActionCallback actionCallback = (ActionCallback) objS6;
                        MutableState2 mutableState24 = this.pendingAction;
                        // These three callbacks are keyed only on the proposal instance and differ
                        // only by their tag byte.
                        boolean zH3 = composer.changedInstance(updateItem);
                        Object objS7 = composer.rememberedValue();
                        if (zH3 || objS7 == empty) {
                            objS7 = new SelectedActionCallback(updateItem, mutableState24, (byte) 1);
                            composer.updateRememberedValue(objS7);
                        }
                        ActionCallback actionCallback2 = (ActionCallback) objS7;
                        boolean zH4 = composer.changedInstance(updateItem);
                        Object objS8 = composer.rememberedValue();
                        if (zH4 || objS8 == empty) {
                            objS8 = new SelectedActionCallback(updateItem, mutableState24, (byte) 2);
                            composer.updateRememberedValue(objS8);
                        }
                        ActionCallback actionCallback3 = (ActionCallback) objS8;
                        boolean zH5 = composer.changedInstance(updateItem);
                        Object objS9 = composer.rememberedValue();
                        if (zH5 || objS9 == empty) {
                            objS9 = new SelectedActionCallback(updateItem, mutableState24, (byte) 0);
                            composer.updateRememberedValue(objS9);
                        }
                        // The detail panel receives both busy flags and the gateway flag alongside
                        // the four actions.
                        SkillProposalWidgets.renderDetails(updateItem, zD, zD2, zBooleanValue3, zBooleanValue4, actionCallback, actionCallback2, actionCallback3, (ActionCallback) objS9, composer, 8);
                        composer.end(false);
                    }
                    // Closes the group opened for the list branch, after any nested detail group
                    // has closed.
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Nothing is returned beyond the Unit marker; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
