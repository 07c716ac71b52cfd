/*
 * Coroutine body that, depending on how it was built, either tries to send the pending message for
 * one session or stores the current job detail for one job id. Both modes read their inputs from
 * four MutableState2 values at run time, not at construction, and act only while the enabled state
 * is true. create copies all captured state into a fresh instance, and invoke runs that copy. The
 * send mode claims the view model's pending flag under sessionLock before launching a SuspendTask.
 * The store mode clears enabled after writing, so it acts once per enable.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * One class, two jobs. Mode 0, built with a SessionRef, may send a pending message. Mode 1, built
 * with a String id, stores a job detail.
 */
public final class ChatSyncJob extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 selects the send branch in invoke, create and invokeSuspend; any other value, set to 1 by
     * the second constructor, selects the store branch.
     */
    public final byte mode;
    /**
     * A SessionRef in mode 0 and the job id String in mode 1; the cast in each branch depends on
     * this pairing.
     */
    public final Object argument;
    public final NodeViewModel session;
    /**
     * Boolean state; false makes either mode do nothing, and mode 1 resets it to false after
     * storing.
     */
    public final MutableState2 enabled;
    /**
     * Holds a SessionSelection in mode 0 and a JobDetails in mode 1; mode 1 also passes the holder
     * itself to storeJobDetail.
     */
    public final MutableState2 selectedState;
    /**
     * A Number in mode 0, where any value above 0 blocks sending; a Boolean in mode 1, where false
     * makes a modified status be stored as a copyDefault copy.
     */
    public final MutableState2 limit;
    /**
     * A String action text in mode 0 and a JobEdit in mode 1; both must be non-null when read.
     */
    public final MutableState2 action;

    public ChatSyncJob(SessionRef weatherConditionKey, NodeViewModel nodeViewModel, MutableState2 stateFlow, MutableState2 stateFlow2, MutableState2 stateFlow3, MutableState2 stateFlow4, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.argument = weatherConditionKey;
        this.session = nodeViewModel;
        this.enabled = stateFlow;
        this.selectedState = stateFlow2;
        this.limit = stateFlow3;
        this.action = stateFlow4;
    }

    /**
     * Mode 1 constructor; its parameter order differs from the mode 0 one, with the continuation
     * first and the id last.
     */
    public ChatSyncJob(Continuation continuation, NodeViewModel nodeViewModel, MutableState2 stateFlow, MutableState2 stateFlow2, MutableState2 stateFlow3, MutableState2 stateFlow4, String str) {
        super(2, continuation);
        this.mode = (byte) 1;
        this.argument = str;
        this.enabled = stateFlow;
        this.selectedState = stateFlow2;
        this.limit = stateFlow3;
        this.action = stateFlow4;
        this.session = nodeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ChatSyncJob) create((Continuation) obj2, (ScopeHolder) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((ChatSyncJob) create((Continuation) obj2, (ScopeHolder) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                SessionRef weatherConditionKey = (SessionRef) this.argument;
                MutableState2 stateFlow = this.limit;
                MutableState2 stateFlow2 = this.action;
                return new ChatSyncJob(weatherConditionKey, this.session, this.enabled, this.selectedState, stateFlow, stateFlow2, continuation);
            default:
                String str = (String) this.argument;
                MutableState2 stateFlow3 = this.action;
                return new ChatSyncJob(continuation, this.session, this.enabled, this.selectedState, this.limit, stateFlow3, str);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NodeViewModel nodeViewModel = this.session;
        boolean z = true;
        JobDetails detail = null;
        switch (this.mode) {
            case 0:
                // Rethrows if the value this body was resumed with is a failure.
                ResultKt.throwOnFailure(obj);
                if (((Boolean) this.enabled.getValue()).booleanValue()) {
                    SessionSelection sessionSelection = (SessionSelection) this.selectedState.getValue();
                    SessionRef weatherConditionKey = (SessionRef) this.argument;
                    boolean isEnabled = ((Boolean) this.enabled.getValue()).booleanValue();
                    int pendingCount = ((Number) this.limit.getValue()).intValue();
                    // The selection is dropped when it is null, its text is blank, it belongs to a
                    // session other than argument, enabled is false, or the pending count is above
                    // 0. For example, a count of 1 yields null even with a matching, non-blank
                    // selection.
                    SessionSelection selection = (sessionSelection == null || StringsKt.isBlank(sessionSelection.text) || !sessionSelection.key.equals(weatherConditionKey) || (!isEnabled || pendingCount > 0)) ? null : sessionSelection;
                    if (selection != null) {
                        String actionText = (String) this.action.getValue();
                        actionText.getClass();
                        // The trimmed text, not the raw selection text, is what gets passed to the
                        // SuspendTask.
                        String string = StringsKt.trim(selection.text).toString();
                        // Sending also requires the view model's ready flag to be true, its busy
                        // count to be at most 0, and the selection's session to be the current
                        // one.
                        if (string.length() != 0 && ((Boolean) nodeViewModel.readyFlow.state.getValue()).booleanValue() && ((Number) nodeViewModel.busyCountFlow.state.getValue()).intValue() <= 0 && nodeViewModel.isCurrentSession(selection.key)) {
                            ChatRepository chatViewState = (ChatRepository) nodeViewModel.activeSessionState.getValue();
                            // The active session must exist and its index must already contain the
                            // selection's key.
                            if (chatViewState != null && chatViewState.sessionIndex.hasKey(selection.key)) {
                                PendingRequest pendingRequest = null;
                                // Claims the pending flag; released again when the message or its draft no longer matches.
                                synchronized (nodeViewModel.sessionLock) {
                                    // compareAndSet from false to true lets only one caller hold
                                    // the flag. If the flag is already true, nothing here runs,
                                    // pendingRequest stays null and no task is launched.
                                    if (nodeViewModel.pendingFlagState.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
                                        // The view model's pending message must still equal this
                                        // selection; otherwise the flag is set back to false.
                                        if (!ComparisonUtil.areEqual(nodeViewModel.pendingMessageState.getValue(), selection)) {
                                            MutableFlowState flagState = nodeViewModel.pendingFlagState;
                                            flagState.getClass();
                                            flagState.updateState(null, Boolean.FALSE);
                                        } else {
                                            String draft = nodeViewModel.draftStore.getDraft(selection.key);
                                            // With no draft for the session, the flag is set back
                                            // to false and no request is built.
                                            if (draft == null) {
                                                MutableFlowState flagState = nodeViewModel.pendingFlagState;
                                                flagState.getClass();
                                                flagState.updateState(null, Boolean.FALSE);
                                            } else {
                                                // The request is recorded on the view model while
                                                // the lock is held, so whenever this path leaves the
                                                // flag claimed, a request is stored.
                                                pendingRequest = new PendingRequest(selection.key, selection.payload, draft);
                                                nodeViewModel.pendingRequest = pendingRequest;
                                            }
                                        }
                                    }
                                }
                                if (pendingRequest != null) {
                                    // Launched in the view model's scope after the lock is
                                    // released; this method does not release the flag after
                                    // launching.
                                    SuspendTask suspendTask = new SuspendTask(nodeViewModel, selection, string, actionText, pendingRequest, null, (byte) 5);
                                    CoroutineStarters.launch(ScheduleIconKt.viewModelScope(nodeViewModel), null, null, suspendTask, 3);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The job id this instance was built for.
                String str2 = (String) this.argument;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) this.enabled.getValue()).booleanValue()) {
                    // A null status skips the checks below, and null is stored.
                    JobDetails status = (JobDetails) this.selectedState.getValue();
                    if (status != null) {
                        boolean statusItem = ((Boolean) this.limit.getValue()).booleanValue();
                        JobEdit value = (JobEdit) this.action.getValue();
                        value.getClass();
                        // An unmodified status is stored as it is, whatever the current edit.
                        if (status.modified) {
                            if (value instanceof JobEditSave) {
                                JobEditSave jobEditSave = (JobEditSave) value;
                                // A save edit counts only when it targets this job id and its mode
                                // is EditMode.Save.
                                if (!jobEditSave.id.equals(str2) || jobEditSave.mode != EditMode.Save) {
                                    z = false;
                                }
                            } else if (value instanceof JobEditField) {
                                // A field edit counts when its id equals this job's id.
                                z = ComparisonUtil.areEqual(((JobEditField) value).id, str2);
                            } else {
                                // JobEditNone never counts; any other JobEdit subtype reaches
                                // Assertions2.unreachable and the method returns null.
                                if (!value.equals(JobEditNone.INSTANCE)) {
                                    Assertions2.unreachable();
                                    return null;
                                }
                                z = false;
                            }
                            // Keeps the detail only while this job's save is the active edit.
                            if (!statusItem || !z) {
                                // The stored copy is derived from status by copyDefault with these
                                // fixed arguments.
                                detail = JobDetails.copyDefault(status, null, false, false, false, 19);
                            } else {
                                detail = status;
                            }
                        } else {
                            detail = status;
                        }
                    }
                    // Writes the chosen detail, possibly null, for this job id through the
                    // selectedState holder.
                    JobDetailUpdater.storeJobDetail(nodeViewModel, str2, this.selectedState, detail);
                    // Cleared after storing, so a later run does nothing until enabled is set true
                    // again.
                    this.enabled.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
